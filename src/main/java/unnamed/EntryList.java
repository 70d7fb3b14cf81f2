/*
 * Keeps objects in an array that grows ten slots at a time, with count marking the slots in use.
 * The Vector-style and short names all call add, insertAt, removeAt or get. Storage is made on the
 * first add unless the sized constructor preallocates it, and clear drops it again.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * A growable list of objects, with both the short and the Vector-style names its callers use.
 */
public final class EntryList {

    /**
     * Null until the first add or the sized constructor; slots at count and above hold nothing.
     */
    private Object[] items;
    private int count;

    static {
        CalraRel.classLoaded("EntryList");
    }

    public EntryList() {
        count = 0;
    }

    public EntryList(int n) {
        this();
        items = new Object[n];
    }

    public final void add(Object o) {
        if (items == null) {
            items = new Object[10];
        }
        // When full, the items are copied into an array ten longer, so 10 slots become 20.
        if (count >= items.length) {
            Object[] newItems = new Object[items.length + 10];
            System.arraycopy(items, 0, newItems, 0, items.length);
            items = newItems;
        }
        items[count++] = o;
    }

    public final void addElement(Object o) {
        add(o);
    }

    public final void insertAt(Object o, int index) {
        if (index < 0 || index > count) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // add appends and raises count, then the shift moves the tail right over that copy. For
        // example, inserting x at 0 into [a,b] gives [x,a,b].
        add(o);
        System.arraycopy(items, index, items, index + 1, count - 1 - index);
        items[index] = o;
    }

    public final void insertElementAt(Object o, int index) {
        insertAt(o, index);
    }

    public final Object removeAt(int index) {
        if (index < 0 || index >= count) {
            throw new ArrayIndexOutOfBoundsException();
        }
        Object obj = items[index];
        System.arraycopy(items, index + 1, items, index, count - 1 - index);
        // Nulls the freed last slot so the removed object is not still held.
        items[--count] = null;
        return obj;
    }

    public final void removeElementAt(int index) {
        removeAt(index);
    }

    public final void insert(Object o, int index) {
        insertAt(o, index);
    }

    public final Object remove(int index) {
        return removeAt(index);
    }

    public final void clear() {
        items = null;
        count = 0;
    }

    public final Object get(int i) {
        if (items == null || i < 0 || i >= count) {
            return null;
        }
        return items[i];
    }

    /**
     * Unlike get, this throws on a bad index; when count is 0 every index throws, so a null array
     * is never read.
     */
    public final Object elementAt(int i) {
        if (i < 0 || i >= count) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return items[i];
    }

    public final int size() {
        return count;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EntryList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
