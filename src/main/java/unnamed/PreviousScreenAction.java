/*
 * Calls Navigator.goBack when executed; the constructor's screen argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class PreviousScreenAction implements Action {

    static {
        CalraRel.classLoaded("bh");
    }

    PreviousScreenAction(MainMenuScreen mainMenuScreen) {
    }

    public final void execute() {
        Navigator.goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bh");
    }

    public static void staticSuperCleaningRoutine() {}
}
