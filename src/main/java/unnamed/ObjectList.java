/*
 * A growable object list: items is allocated lazily with room for 10 and grows by 10 when full,
 * while count holds how many leading slots are in use. get returns null outside 0 to count - 1.
 * insert and removeAt throw ArrayIndexOutOfBoundsException on bad indexes, except that removeAt
 * returns null on a list that has never been filled.
 */
package unnamed;

import calrarel.CalraRel;

public final class ObjectList {

	private Object[] items;
	private int count;

	static {
		CalraRel.classLoaded("zh");
	}

	public ObjectList() {
		count = 0;
	}

	public ObjectList(int n)
	{
		this();
		items = new Object[n];
	}

	public final void add(Object o) {
		if (items == null) {
			items = new Object[10];
		}

		if (count >= items.length) {
			Object newItems[] = new Object[items.length + 10];
			System.arraycopy(items, 0, newItems, 0, items.length);
			items = newItems;
		}

		items[count++] = o;
	}

	/**
	 * index may equal count, which appends. A new array is built on every insert, with the tail
	 * shifted one slot right; for example, count 3 and index 1 move items 1 and 2 to slots 2 and
	 * 3.
	 */
	public final void insert(Object o, int index) {
		if (index < 0 || index > count) {
			throw new ArrayIndexOutOfBoundsException();
		}

		if (items == null) {
			items = new Object[10];
		}

		int l;
		if (count >= items.length) {
			l = items.length + 10;
		} else {
			l = items.length;
		}

		Object newItems[] = new Object[l];
		System.arraycopy(items, 0, newItems, 0, index);

      int secondpart = count-index;
      System.arraycopy(items, index, newItems, index+1, secondpart);

		items = newItems;
		items[index] = o;
		count++;
	}

	public final Object removeAt(int index) {
		if (items == null) {
			return null;
		} else if (index < 0 || index >= count) {
			throw new ArrayIndexOutOfBoundsException();
		}
		
		Object obj = items[index];
		items[index] = null;
		count--;
		// count is already reduced, so count - index items slide down over the removed slot.
		if (index < (items.length - 1)) {
			int f = count - index;
			System.arraycopy(items, index + 1, items, index, f);
		}
		return obj;
	}

	public final void clear() {
		// The array is dropped, so the next add allocates a fresh array of 10.
		items = null;
		count = 0;
	}

	public final Object last() {
		if (items == null || count <= 0) {
			return null;
      }
		return items[count - 1];
	}

	public final Object get(int i) {
		if (items == null) {
			return null;
      }
		if (i >= count || i < 0) {
			return null;
      }
		return items[i];
	}

	public final int size() {
		return count;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("zh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
