/*
 * Opens Flags.entries[0] with the same Navigator.open call that OpenEntryAction makes; the
 * MainMenu argument is ignored.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Opens the first entry on the current screen.
 */

final class OpenFirstEntryAction implements Action {
    static {
        CalraRel.classLoaded("ae");
    }

    OpenFirstEntryAction(MainMenu m) {
    }

    public final void execute() {
        // An empty entries array makes index 0 throw ArrayIndexOutOfBoundsException.
        Navigator.open(Flags.entries[0], Navigator.getCurrentScreen(), true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ae");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
