package unnamed;

import calrarel.CalraRel;

/**
 * The sign-in menu's Back: returns to the screen the menu was opened from.
 */
final class MainMenuBackAction implements Action {

    static {
        CalraRel.classLoaded("MainMenuBackAction");
    }

    MainMenuBackAction(MainMenu menu) {
    }

    public void execute() {
        // The target is read when Back runs, not when the action is built.
        Navigator.showScreen(Navigator.backTarget);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MainMenuBackAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
