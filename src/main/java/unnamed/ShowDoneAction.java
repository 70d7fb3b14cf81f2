/*
 * Callback given with SendCodeAction's SMS: it closes the dialog and shows the done message. The
 * SendCodeAction passed to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowDoneAction implements Action {
    static {
        CalraRel.classLoaded("bih");
    }

    ShowDoneAction(SendCodeAction parent) {
    }

    public final void execute() {
        AppState.closeDialog();
        AppState.showMessage(Strings.getInstance().doneMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bih");
    }

    public static void staticSuperCleaningRoutine() {}
}
