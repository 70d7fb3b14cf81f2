/*
 * Clears the screen history and then shows screen 13. The RecorderForm passed to the constructor
 * is neither stored nor used.
 */
package unnamed;

import calrarel.CalraRel;

final class ReopenSoundRecorderAction implements Action
{
    static
    {
        CalraRel.classLoaded("bcj");
    }

    ReopenSoundRecorderAction(RecorderForm form)
    {
    }

    public final void execute()
    {
        AppState.clearHistory();
        AppState.showScreen((short) 13);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcj");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
