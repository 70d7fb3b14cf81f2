package unnamed;

import calrarel.CalraRel;

final class  LeaveRoomAction2 implements Action
{

    static {
        CalraRel.classLoaded("ll");
    }

    /**
     * Shows the wait text before closing the selected entry's key; needs a selection. Same steps
     * as LeaveRoomAction.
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
    LeaveRoomAction2(PopupMenuScreen screenstate)
    {
        state = screenstate;
    }

    private PopupMenuScreen state;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ll");
    }

    public static void staticSuperCleaningRoutine() {}
}
