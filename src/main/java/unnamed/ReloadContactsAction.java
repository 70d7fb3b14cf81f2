/*
 * Action that reloads the contacts through AppState; it holds no state.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadContactsAction implements Action {

	static {
		CalraRel.classLoaded("tc");
	}

	public final void execute() {
		AppState.reloadContacts();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("tc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
