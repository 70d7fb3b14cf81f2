/*
 * Clears the screen, sets the app state to 10, and hands the form's media bytes to
 * AppState.saveFile under a timestamped name.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveClipAction implements Action
{
    static
    {
        CalraRel.classLoaded("bcu");
    }

    private MediaPreviewForm form;

    /**
     * Saves the form's clip to the phone.
     */
    SaveClipAction(MediaPreviewForm mediaPreviewForm)
    {
        this.form = mediaPreviewForm;
    }

    public final void execute()
    {
        AppState.clearScreen();
        AppState.setState((short)10);
        // The name embeds the current millisecond, for example video123456.3gp, so saves made in
        // different milliseconds get different names.
        AppState.saveFile(this.form.media, "video" + System.currentTimeMillis() + ".3gp");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcu");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
