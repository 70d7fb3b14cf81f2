/*
 * Resets the list screen for the short arguments 0, 1 and 11, then sets Navigator.pageIndex back
 * to 0.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetListsAction implements Action {
    private OlaListScreen owner;

    static {
        CalraRel.classLoaded("al");
    }

    ResetListsAction(OlaListScreen screen) {
        this.owner = screen;
    }

    public final void execute() {
        this.owner.reset((short) 0);
        this.owner.reset((short) 1);
        this.owner.reset((short) 11);
        Navigator.pageIndex = 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("al");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
