package unnamed;

import calrarel.CalraRel;

/**
 * OK of the question after a sound or a picture from a chat window is saved in the album: the
 * album's item goes to the nick typed, as SendSavedVideoAction sends a recorded clip.
 */
final class SendSavedAction implements Action {
    private final String name;

    static {
        CalraRel.classLoaded("SendSavedAction");
    }

    /**
     * The item is fixed when the action is built.
     */
    SendSavedAction(String name) {
        this.name = name;
    }

    public final void execute() {
        // Only text that cleans to something non-empty is sent; the raw text, not the cleaned one,
        // goes to both the server and the record.
        if (Fonts.clean(Navigator.inputBox.getText()) != null && Fonts.clean(Navigator.inputBox.getText()).length() > 0) {
            Client.getInstance().sendTo(Navigator.inputBox.getText(), name);
            Navigator.recordSent(Navigator.inputBox.getText(), name);
            Navigator.closeDialog();
            Navigator.showAlert(Strings2.getInstance().sentSuccessfully);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SendSavedAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
