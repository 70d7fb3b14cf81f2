package unnamed;

import calrarel.CalraRel;

/**
 * The room browser bar's sixth command: the cursor one row down (program A's twin, ListScreen,
 * has Down in this place).
 */
final class MoveDownListener implements Action {

    static {
        CalraRel.classLoaded("ResetListener");
    }

    private RoomListScreen screen;

    MoveDownListener(RoomListScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // The list is handed the Down key as if it were pressed, so the cursor moves and wraps the
        // same way it does for the handset key.
        screen.list.handleKey(AppState.KEY_DOWN);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ResetListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
