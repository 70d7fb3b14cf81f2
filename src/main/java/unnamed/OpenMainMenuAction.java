/*
 * An action that shows the main menu through Navigator.showMainMenu; it holds no state and takes
 * no constructor arguments.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMainMenuAction implements Action {
    static {
        CalraRel.classLoaded("bv");
    }

    public final void execute() {
        Navigator.showMainMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
