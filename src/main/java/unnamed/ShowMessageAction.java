/*
 * Callback given with RegisterAction's SMS: it closes the dialog and shows the saved message. The
 * RegisterAction passed to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMessageAction implements Action {
    static {
        CalraRel.classLoaded("bif");
    }

    ShowMessageAction(RegisterAction parent) {
    }

    public final void execute() {
        AppState.closeDialog();
        AppState.showMessage(Strings.getInstance().saved);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bif");
    }

    public static void staticSuperCleaningRoutine() {}
}
