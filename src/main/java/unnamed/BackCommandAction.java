/*
 * A list screen's Back action: running it shows the buddy list, and the constructor ignores the
 * owner screen it is given.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The list's Back: to the buddy list.
 */
final class BackCommandAction implements Action {
    static {
        CalraRel.classLoaded("BackCommandAction");
    }

    BackCommandAction(ListScreen owner) {
    }

    public final void execute() {
        Navigator.showBuddyList();
    }

    /**
     * Repeats the static block's class-loaded report on demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BackCommandAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
