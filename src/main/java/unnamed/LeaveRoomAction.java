package unnamed;

import calrarel.CalraRel;

final class LeaveRoomAction  implements Action
{

    static {
        CalraRel.classLoaded("lb");
    }

    /**
     * Shows the wait text before closing the selected entry's key; needs a selection. Same steps
     * as LeaveRoomAction2.
     */
    public final void execute()
    {
        Navigator.showProgress(Strings2.getInstance().pleaseWait);
        // The key is read from the popup's selection at run time. A null selection throws here,
        // after the wait text shows.
        Client.getInstance().leaveRoom(state.list.getSelected().getKey());
    }
    /**
     * Keeps the popup screen to read its selection when run.
     */
    LeaveRoomAction(PopupMenuScreen screenstate)
    {
        state = screenstate;
    }

    private PopupMenuScreen state;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lb");
    }

    public static void staticSuperCleaningRoutine() {}
}
