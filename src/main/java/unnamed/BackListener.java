package unnamed;

import calrarel.CalraRel;

/**
 * Back from the room browser (RoomListScreen) to the buddy list.
 */
final class BackListener implements Action {

    static {
        CalraRel.classLoaded("BackListener");
    }

    BackListener(RoomListScreen screen) {
    }

    public final void execute() {
        // Switches by tab name, so this works only while a tab is registered as "buddyList".
        AppState.tabBar.selectByName("buddyList");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BackListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
