package unnamed;

import calrarel.CalraRel;

/**
 * The same steps as EnterRoomAction in its own class; the popup screen's list must hold a
 * selection when this runs.
 */
final class EnterRoomAction2  implements Action
{

    static {
        CalraRel.classLoaded("lo");
    }

    /**
     * Opens the selected entry's key, so the list must have a selection. Same steps as
     * EnterRoomAction.
     */
    public final void execute()
    {
        Navigator.hideMenu();
        Navigator.showProgress();
        Client.getInstance().enterRoom(state.list.getSelected().getKey(), 0, false);
    }

    EnterRoomAction2(PopupMenuScreen screenstate)
    {
        state = screenstate;
    }

    private PopupMenuScreen state;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lo");
    }

    public static void staticSuperCleaningRoutine() {}
}
