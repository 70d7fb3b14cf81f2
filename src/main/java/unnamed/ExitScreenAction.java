/*
 * Ends the application through AppState.exit each time it runs, whichever screen created it.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitScreenAction implements Action
{
    static
    {
        CalraRel.classLoaded("bdk");
    }

    ExitScreenAction(BaseScreen baseScreen)
    {
    }

    public final void execute()
    {
        AppState.exit();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bdk");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
