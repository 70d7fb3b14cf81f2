/*
 * Sends an already saved video to the name typed in the input field. With non-blank input, it
 * passes that text and MediaPreviewForm.savedPath to the client, records the pair through
 * saveName, clears the input and shows the status text.
 */
package unnamed;

import calrarel.CalraRel;

final class SendSavedVideoAction2 implements Action
{
    static
    {
        CalraRel.classLoaded("bcx");
    }

    SendSavedVideoAction2(MediaPreviewForm mediaPreviewForm)
    {
    }

    public final void execute()
    {
        // Blank input returns early, leaving the field and screen unchanged.
        if(StringUtil.trim(AppState.inputField.getText()) == null || StringUtil.trim(AppState.inputField.getText()).length() <= 0)
        {
            return;
        } else
        {
            ClientB.getInstance().sendSavedVideo(AppState.inputField.getText(), MediaPreviewForm.savedPath);
            AppState.saveName(AppState.inputField.getText(), MediaPreviewForm.savedPath);
            // Cleared only after both calls above have read the text.
            AppState.clearInput();
            AppState.showMessage(Strings.getInstance().statusLabel);
            return;
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcx");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
