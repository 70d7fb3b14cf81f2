/*
 * Leaves for the main menu: the dialog is closed and the main screen is shown and reset, and only
 * after that does the client disconnect.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitToMenuAction implements Action {
    static {
        CalraRel.classLoaded("bev");
    }

    ExitToMenuAction(PacketDispatcherB context) {

    }

    public final void execute() {
        AppState.closeDialog();
        AppState.showMain();
        AppState.resetScreen();
        ClientB.getInstance().disconnect();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bev");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
