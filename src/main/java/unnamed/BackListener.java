package unnamed;

import calrarel.CalraRel;

/**
 * Back from the room browser (MenuScreen) to the buddy list.
 */
final class BackListener implements Action {

    static {
        CalraRel.classLoaded("BackListener");
    }

    BackListener(MenuScreen screen) {
    }

    public final void execute() {
        AppState.tabBar.selectByName("buddyList");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BackListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
