/*
 * Shows the registration screen through AppState.showRegistration(true). It closes no dialog
 * first, and the screen passed to its constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenRegistrationAction implements Action {
    static {
        CalraRel.classLoaded("bek");
    }

    OpenRegistrationAction(RegistrationScreen saveDialog) {

    }

    public final void execute() {
        AppState.showRegistration(true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bek");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
