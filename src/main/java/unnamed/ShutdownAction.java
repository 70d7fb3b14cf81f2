/*
 * Shuts the application down. It archives the client's main screen if there is one, disconnects
 * the client and then exits through AppState. The constructor's context is not used.
 */
package unnamed;

import calrarel.CalraRel;

final class ShutdownAction implements Action {
	static {
		CalraRel.classLoaded("beg");
	}

	ShutdownAction(PacketDispatcherB context) {}

	public final void execute() {
		if (ClientB.getInstance().mainScreen != null) {
			ClientB.getInstance().mainScreen.archive();
		}
		// The connection is closed before the application exits.
		ClientB.getInstance().disconnect();
		AppState.exit();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("beg");
	}

	public static void staticSuperCleaningRoutine() {}
}
