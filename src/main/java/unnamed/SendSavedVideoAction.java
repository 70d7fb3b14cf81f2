package unnamed;

import calrarel.CalraRel;

/**
 * OK of the send question for a recorded clip: sends VideoPreviewForm.savedName to the nick typed.
 */
final class SendSavedVideoAction implements Action {

    static {
        CalraRel.classLoaded("lg");
    }

    public final void execute()
    {
        // Same emptiness test as SaveVideoAsAction; the raw text goes to both sendTo and recordSent,
        // each time with savedName.
        if(Fonts.clean(Navigator.inputBox.getText()) != null && Fonts.clean(Navigator.inputBox.getText()).length() > 0)
        {
            Client.getInstance().sendTo(Navigator.inputBox.getText(), VideoPreviewForm.savedName);
            Navigator.recordSent(Navigator.inputBox.getText(), VideoPreviewForm.savedName);
            Navigator.closeDialog();
            // The alert is shown only after the dialog has closed.
            Navigator.showAlert(Strings2.getInstance().sentSuccessfully);
        }
    }

    /**
     * The form is not kept; the clip name is read from the static field when execute runs.
     */
    SendSavedVideoAction(VideoPreviewForm form)
    {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lg");
    }

    public static void staticSuperCleaningRoutine() {}
}
