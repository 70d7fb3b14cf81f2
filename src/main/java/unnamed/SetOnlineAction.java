/*
 * Sets the popup menu's account to status 2 through the client and records that status for the
 * account.
 */
package unnamed;

import calrarel.CalraRel;

final class  SetOnlineAction implements Action
{

    static {
        CalraRel.classLoaded("lm");
    }

    public final void execute()
    {
        // An accountIndex of 0 updates primaryStatus, and any other index updates secondaryStatus.
        Client.getInstance().setStatus((short)2, (short)0, null, state.accountIndex);
        if(state.accountIndex == 0)
            Navigator.primaryStatus = 2;
        else
            Navigator.secondaryStatus = 2;
    }

    SetOnlineAction(PopupMenuScreen screenstate)
    {
        state = screenstate;
    }

    /**
     * Read on each execute, so the index used is the one the screen holds at that time.
     */
    private PopupMenuScreen state;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lm");
    }

    public static void staticSuperCleaningRoutine() {}
}
