package unnamed;

import calrarel.CalraRel;

/**
 * The constructor argument is ignored. It returns to the menu and then shows panel 9.
 */
final class BackAction4 implements Action2 {
    static {
        CalraRel.classLoaded("gs");
    }

    BackAction4(ShowConfirmAction showConfirmAction) {
    }

    @Override // unnamed.Action2
    public final void run() {
        Navigator.returnToMenu();
        Navigator.showPanel((short) 9);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gs");
    }

    public static void staticSuperCleaningRoutine() {}
}
