/*
 * Dialog choice that only closes the current dialog; the parent passed in is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelAction implements Action {
    static {
        CalraRel.classLoaded("bid");
    }

    CancelAction(ConfirmExitVideoAction parent) {
    }

    public final void execute() {
        AppState.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bid");
    }

    public static void staticSuperCleaningRoutine() {}
}
