package unnamed;

import calrarel.CalraRel;

final class ClearScreenAction implements Action
{
    static
    {
        CalraRel.classLoaded("bcu");
    }

    /**
     * The form argument is not stored; perform works only on global state.
     */
    ClearScreenAction(MediaPreviewForm mediaPreviewForm)
    {
    }

    public final void execute()
    {
        AppState.clearScreen();
        // The screen is cleared before the state changes to 10.
        AppState.setState((short)10);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcu");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
