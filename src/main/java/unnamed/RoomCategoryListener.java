package unnamed;

import calrarel.CalraRel;

/**
 * The room browser's category command when the server offers several (it starts disabled): the
 * room list is asked for again.
 */
final class RoomCategoryListener implements Action {

    static {
        CalraRel.classLoaded("MultiSelectListener");
    }

    /**
     * The screen is not kept. Once enabled, this does the same as RoomListListener.
     */
    RoomCategoryListener(RoomListScreen screen) {
    }

    public final void execute() {
        AppState.showProgress();
        ClientB.getInstance().requestRooms();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MultiSelectListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
