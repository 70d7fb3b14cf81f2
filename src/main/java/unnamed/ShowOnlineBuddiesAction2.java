/*
 * Sets the screen's list to mode 1, resets the selection to row 0 and refreshes;
 * ShowAllBuddiesAction2 is the same with mode 0.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowOnlineBuddiesAction2 implements Action
{
    static
    {
        CalraRel.classLoaded("bdh");
    }

    ShowOnlineBuddiesAction2(BaseScreen baseScreen)
    {
        screen = baseScreen;
    }

    public final void execute()
    {
        screen.list.setMode(1);
        screen.list.setSelection(0);
        screen.screenManager.refresh();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bdh");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private BaseScreen screen;
}
