/*
 * The first run while not busy sets the application busy; each run while busy toggles the state
 * instead. In both cases updateScreen is called afterwards.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleStateAction implements Action
{
    static
    {
        CalraRel.classLoaded("biz");
    }

    ToggleStateAction(ViewController controller) {}

    public void execute()
    {
        if (!AppState.busy)
        {
            AppState.setBusy(true);
        }
        else
        {
            AppState.toggleState();
        }

        AppState.updateScreen();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("biz");
    }

    public static void staticSuperCleaningRoutine() {}
}
