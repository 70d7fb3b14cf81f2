/*
 * Tells ClientB to mark the keyed item with the given type, sets the status of the matching inbox
 * entry to 0, then returns to the main view.
 */
package unnamed;

import calrarel.CalraRel;

final class MarkItemReadAction implements Action {

	private final int type;
	private final String key;

	static {
		CalraRel.classLoaded("vz");
	}

	MarkItemReadAction(String key, int type) {
		this.key = key;
		this.type = type;
	}

	public final void execute() {
		ClientB.getInstance().markItem(key, (short) type);
		
		// The inbox lookup always passes type 0, whatever type was sent to ClientB.
		InboxItem item = AppState.inbox.findItem(key, (short) 0);
		item.status = 0;
		AppState.showMain();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vz");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
