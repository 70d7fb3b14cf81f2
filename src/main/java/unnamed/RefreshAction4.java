package unnamed;

import calrarel.CalraRel;

/**
 * The screen argument is ignored; any instance triggers the same refresh.
 */
final class RefreshAction4 implements Action {

    static {
        CalraRel.classLoaded("qv");
    }

    RefreshAction4(RegisterScreen screen) {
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
