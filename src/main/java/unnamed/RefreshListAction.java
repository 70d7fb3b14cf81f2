/*
 * Closes any open dialog first, so that the screen refreshed is the one beneath it, then refreshes
 * the current screen.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshListAction implements Action {
    static {
        CalraRel.classLoaded("bx");
    }

    public final void execute() {
        Navigator.closeDialog();
        Navigator.currentScreen().refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
