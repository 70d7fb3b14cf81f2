package unnamed;

import calrarel.CalraRel;

/**
 * Shows the busy screen, marks the owner dirty, then asks for the room list (the room browser,
 * RoomListScreen, shows it).
 */
final class RoomListAction2 implements Action {

    private MainScreen owner;

    static {
        CalraRel.classLoaded("bil");
    }

    /**
     * The main screen is kept only so execute can set its dirty flag.
     */
    RoomListAction2(MainScreen parent) {
        this.owner = parent;
    }

    public final void execute() {
        AppState.showProgress();
        owner.dirty = true;
        ClientB.getInstance().requestRooms();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bil");
    }

    public static void staticSuperCleaningRoutine() {}
}
