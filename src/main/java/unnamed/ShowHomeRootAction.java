package unnamed;

import calrarel.CalraRel;

/**
 * The root item's OK: back to the first home page walked (the root).
 */
final class ShowHomeRootAction implements Action {

    static {
        CalraRel.classLoaded("BackAction2");
    }

    /**
     * The owner is not kept; the dialog closes before showHomeRoot, so the root page is left
     * showing.
     */
    ShowHomeRootAction(ConfirmSelectionAction owner) {
    }

    public final void execute() {
        Navigator.closeDialog();
        Navigator.showHomeRoot();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BackAction2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
