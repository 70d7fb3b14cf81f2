/*
 * Sets the presence of the base screen's account slot to 1 through ClientB and records that mode
 * in AppState.
 */
package unnamed;

import calrarel.CalraRel;

final class SetInvisibleAction2 implements Action
{
    static
    {
        CalraRel.classLoaded("bde");
    }

    SetInvisibleAction2(BaseScreen baseScreen)
    {
        screen = baseScreen;
    }

    public final void execute()
    {
        // Slot 0 records the mode in firstMode, and any other slot in secondMode. The request and
        // the record use the same slot.
        ClientB.getInstance().setPresence((short)1, (short)0, null, screen.slot);
        if(screen.slot == 0)
        {
            AppState.firstMode = 1;
            return;
        } else
        {
            AppState.secondMode = 1;
            return;
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bde");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private BaseScreen screen;
}
