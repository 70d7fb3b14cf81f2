/*
 * Leaves the browser for the buddy list through Navigator.showBuddyList; the screen passed to the
 * constructor is not kept, so the action holds no state.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The browser's Exit: back to the buddy list.
 */
final class MenuExitAction implements Action {
    static {
        CalraRel.classLoaded("MenuExitAction");
    }

    MenuExitAction(BrowserScreen screen) {
    }

    public final void execute() {
        Navigator.showBuddyList();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuExitAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
