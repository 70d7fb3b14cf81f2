package unnamed;

import calrarel.CalraRel;

/**
 * The shared cancel choice of dialogs (AppState.cancelAction): it closes the dialog.
 */
final class DismissDialogAction implements Action {

    static {
        CalraRel.classLoaded("DismissDialogAction");
    }

    /**
     * It holds no state, so the single AppState.cancelAction instance can be shared by every
     * dialog.
     */
    DismissDialogAction() {
    }

    public final void execute() {
        AppState.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DismissDialogAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
