/*
 * Closes the dialog, returns to the main screen and prepares a session. Only then does it open the
 * registration screen, finishing with a relayout.
 */
package unnamed;

import calrarel.CalraRel;

final class ReopenRegistrationAction implements Action {
    static {
        CalraRel.classLoaded("beo");
    }

    ReopenRegistrationAction(PacketDispatcherB context) {

    }

    public final void execute() {
        AppState.closeDialog();
        AppState.returnToMain();
        AppState.prepareSession();
        AppState.showRegistration(true);
        AppState.relayout();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("beo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
