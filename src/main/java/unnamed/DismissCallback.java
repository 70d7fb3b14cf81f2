/*
 * Action that hides the Navigator menu and disables Navigator.roomsWindow. The RoomScreen given to
 * the constructor is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class DismissCallback
implements Action
{

    DismissCallback(RoomScreen panel)
    {
    }

    public final void execute()
    {
        Navigator.hideMenu();
        Navigator.roomsWindow.enabled = false;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ot");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static
    {
        CalraRel.classLoaded("ot");
    }
}
