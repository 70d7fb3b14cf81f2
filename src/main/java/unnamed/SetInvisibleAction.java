/*
 * Sets the popup menu's account to status 1 through the client and records that status for the
 * account.
 */
package unnamed;

import calrarel.CalraRel;

final class SetInvisibleAction  implements Action
{
    static {
        CalraRel.classLoaded("ln");
    }

    public final void execute()
    {
        // An accountIndex of 0 updates primaryStatus, and any other index updates secondaryStatus.
        Client.getInstance().setStatus((short)1, (short)0, null, state.accountIndex);
        if(state.accountIndex == 0)
            Navigator.primaryStatus = 1;
        else
            Navigator.secondaryStatus = 1;
    }

    SetInvisibleAction(PopupMenuScreen screenstate)
    {
        state = screenstate;
    }

    /**
     * Read on each execute, so the index used is the one the screen holds at that time.
     */
    private PopupMenuScreen state;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ln");
    }

    public static void staticSuperCleaningRoutine() {}
}
