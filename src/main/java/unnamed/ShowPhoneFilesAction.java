/*
 * Yes choice of the exit prompt: it closes the dialog and asks AppState to show screen 9. The
 * parent passed in is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowPhoneFilesAction implements Action {
    static {
        CalraRel.classLoaded("bic");
    }

    ShowPhoneFilesAction(ConfirmExitVideoAction parent) {
    }

    public final void execute() {
        AppState.closeDialog();
        AppState.showScreen((short) 9);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bic");
    }

    public static void staticSuperCleaningRoutine() {}
}
