/*
 * Opens MainScreen with an empty string and 0 when executed; the screen passed to the constructor
 * is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnToSessionAction implements Action {

    static {
        CalraRel.classLoaded("bgt");
    }

    ReturnToSessionAction(MainScreen baseScreen) {
    }

    public final void execute() {
        MainScreen.open("", 0L);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgt");
    }

    public static void staticSuperCleaningRoutine() {}
}
