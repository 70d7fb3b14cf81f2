package unnamed;

import calrarel.CalraRel;

/**
 * Enters the room keyed by the selected entry of the popup list; the screen state comes in through
 * the constructor.
 */
final class EnterRoomAction implements Action {

    private PopupMenuScreen state;

    static {
        CalraRel.classLoaded("la");
    }

    /**
     * Opens the selected entry's key, so the list must have a selection. Same steps as
     * EnterRoomAction2.
     */
    public final void execute()
    {
        Navigator.hideMenu();
        Navigator.showProgress();
        Client.getInstance().enterRoom(state.list.getSelected().getKey(), 0, false);
    }
    EnterRoomAction(PopupMenuScreen screenstate)
    {
        state = screenstate;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("la");
    }

    public static void staticSuperCleaningRoutine() {}
}
