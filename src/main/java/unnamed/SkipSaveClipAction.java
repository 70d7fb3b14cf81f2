/*
 * Only clears the screen; unlike SaveClipAction, it neither changes the app state nor writes the
 * form's media.
 */
package unnamed;

import calrarel.CalraRel;

final class SkipSaveClipAction implements Action
{
    static
    {
        CalraRel.classLoaded("bcv");
    }

    SkipSaveClipAction(MediaPreviewForm mediaPreviewForm)
    {
    }

    public final void execute()
    {
        AppState.clearScreen();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcv");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
