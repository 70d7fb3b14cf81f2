package unnamed;

import calrarel.CalraRel;

/**
 * The shared Back/Cancel choice of Navigator's dialogs: it closes the dialog.
 */
final class DialogCloseAction implements Action {

    static {
        CalraRel.classLoaded("DialogCloseAction");
    }

    /**
     * It has no fields, so one instance can serve as the close choice of every dialog.
     */
    DialogCloseAction() {
    }

    public void execute() {
        Navigator.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DialogCloseAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
