/*
 * Asks Navigator to refresh the screen whenever it runs; the register screen passed to the
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class RedrawScreenAction implements Action {

    static {
        CalraRel.classLoaded("qv");
    }

    RedrawScreenAction(RegisterScreen screen) {
    }

    public void execute() {
        Navigator.refreshScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qv");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
