package unnamed;

import calrarel.CalraRel;

/**
 * The room browser bar's fifth command: the cursor one row up (program A's twin, ListScreen, has
 * Up in this place).
 */
final class MoveUpListener implements Action {

    static {
        CalraRel.classLoaded("SaveListener");
    }

    private RoomListScreen screen;

    MoveUpListener(RoomListScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // The list is handed the Up key as if it were pressed, so the cursor moves the same way it
        // does for the handset key.
        screen.list.handleKey(AppState.KEY_UP);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SaveListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
