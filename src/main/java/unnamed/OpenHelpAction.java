/*
 * An action that opens the help view through Navigator.showHelp when run; it keeps no state of its
 * own.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenHelpAction implements Action {
    static {
        CalraRel.classLoaded("bw");
    }

    public final void execute() {
        Navigator.showHelp();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
