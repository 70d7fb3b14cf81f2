/*
 * Action bound to one RoomScreen. When run, it passes that screen to the static RoomScreen.clear
 * and then asks the same screen to refresh with arguments 13 and -1.
 */
package unnamed;

import calrarel.CalraRel;

final class RetryCallback
implements Action
{

    RetryCallback(RoomScreen panel)
    {
        dialogOwner = panel;
    }

    public final void execute()
    {
        RoomScreen.clear(dialogOwner);
        dialogOwner.refresh(13, -1);
    }

    private RoomScreen dialogOwner;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("or");
    }

    public static void staticSuperCleaningRoutine()
    {

    }

    static
    {
        CalraRel.classLoaded("or");
    }
}
