package unnamed;

import calrarel.CalraRel;

/**
 * The root item's OK: back to the first home page walked (the root).
 */
final class BackAction2 implements Action {

    static {
        CalraRel.classLoaded("BackAction2");
    }

    BackAction2(ConfirmSelectionAction owner) {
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
