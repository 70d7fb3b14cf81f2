package unnamed;

import calrarel.CalraRel;

/**
 * The constructor argument is ignored; running this returns to the menu.
 */
final class ReturnToMenuAction2 implements Action2 {
    static {
        CalraRel.classLoaded("gp");
    }

    ReturnToMenuAction2(ShowConfirmAction showConfirmAction) {
    }

    @Override // unnamed.Action2
    public final void run() {
        Navigator.returnToMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gp");
    }

    public static void staticSuperCleaningRoutine() {}
}
