/*
 * Shows the main menu through AppState when executed; the screen passed to the constructor is not
 * kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMainMenuAction2 implements Action {

    static {
        CalraRel.classLoaded("bgs");
    }

    ShowMainMenuAction2(MainScreen baseScreen) {
    }

    public final void execute() {
        AppState.showMainMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgs");
    }

    public static void staticSuperCleaningRoutine() {}
}
