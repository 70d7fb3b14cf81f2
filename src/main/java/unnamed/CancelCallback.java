/*
 * Action bound to one RoomScreen. When run, it passes that screen to the static RoomScreen.save
 * and then asks the same screen to refresh with arguments 13 and -1.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelCallback
implements Action
{

    CancelCallback(RoomScreen panel)
    {
        dialogOwner = panel;
    }

    public final void execute()
    {
        RoomScreen.save(dialogOwner);
        dialogOwner.refresh(13, -1);
    }

    private RoomScreen dialogOwner;

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("os");
    }

    public static void staticSuperCleaningRoutine()
    {

    }

    static
    {
        CalraRel.classLoaded("os");
    }
}
