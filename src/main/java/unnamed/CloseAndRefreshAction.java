/*
 * Action that closes the current dialog and then refreshes the home screen, in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAndRefreshAction implements Action {

	static {
		CalraRel.classLoaded("te");
	}

	public final void execute() {
		AppState.closeDialog();
		AppState.getHomeScreen().refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("te");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
