package unnamed;

import calrarel.CalraRel;

/**
 * The room browser's category command when the server offers one category: the room list is
 * asked for again.
 */
final class RoomListListener implements Action {

    static {
        CalraRel.classLoaded("SelectListener");
    }

    /**
     * The screen is not kept. Unlike RoomCategoryListener, this command is enabled from the start.
     */
    RoomListListener(RoomListScreen screen) {
    }

    public final void execute() {
        AppState.showProgress();
        ClientB.getInstance().requestRooms();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
