package unnamed;

import calrarel.CalraRel;

final class ExitAction implements Action2 {

    static {
        CalraRel.classLoaded("bh");
    }

    ExitAction(MainMenuScreen mainMenuScreen) {
    }

    /**
     * Goes back one screen; the menu argument is not kept.
     */
    public final void run() {
        Navigator.goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bh");
    }

    public static void staticSuperCleaningRoutine() {}
}
