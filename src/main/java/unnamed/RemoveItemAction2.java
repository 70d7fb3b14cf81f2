/*
 * Deletes the named item through ClientB, removes the cached entry for the same type from
 * recordCache, then refreshes the list.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveItemAction2 implements Action {

	private final String name;

	private final int type;

	static {
		CalraRel.classLoaded("wa");
	}

	RemoveItemAction2(String name, int type) {
		this.name = name;
		this.type = type;
	}

	public final void execute() {
		ClientB.getInstance().deleteItem(this.name, (short) this.type);
		// The cache removal uses only the type, not the name.
		AppState.recordCache.removeEntry((short) this.type);
		AppState.refreshList();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wa");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
