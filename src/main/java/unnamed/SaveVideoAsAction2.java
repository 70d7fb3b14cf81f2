/*
 * Accepts a save-as name for the recorded video. With non-blank input, it stores the typed path in
 * MediaPreviewForm.pendingPath and marks it saved. It then returns the display to the current
 * screen, refreshes, and uploads the form's media.
 */
package unnamed;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class SaveVideoAsAction2 implements Action
{
    static
    {
        CalraRel.classLoaded("bcw");
    }

    SaveVideoAsAction2(MediaPreviewForm mediaPreviewForm)
    {
        form = mediaPreviewForm;
    }

    public final void execute()
    {
        // Input that is blank, whitespace-only, or trims to null returns at once, leaving the
        // field untouched.
        if(StringUtil.trim(AppState.inputField.getText()) == null || StringUtil.trim(AppState.inputField.getText()).length() <= 0)
        {
            return;
        } else
        {
            // Stores the raw text, not the trimmed one, and reads it before clearInput empties the
            // field.
            MediaPreviewForm.pendingPath = AppState.inputField.getText();
            AppState.clearInput();
            MediaPreviewForm.saved = true;
            DisplayManager.display.setCurrent(AppState.getCurrent());
            AppState.refresh();
            AppState.refreshView();
            ClientB.getInstance().uploadVideoForNick(form.media, false);
            return;
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcw");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private MediaPreviewForm form;
}
