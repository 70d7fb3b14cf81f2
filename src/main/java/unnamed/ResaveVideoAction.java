/*
 * Counterpart of the sound resave for video: the typed name is paired with
 * VideoPreviewForm.savedName for both the Client save and Navigator.storePath, then a saved
 * message is shown.
 */
package unnamed;

import calrarel.CalraRel;

final class ResaveVideoAction implements Action {
    static {
        CalraRel.classLoaded("av");
    }

    ResaveVideoAction(final FileBrowser3 browser) {
    }

    public final void execute() {
        // A name that normalizes to null or empty is ignored silently; otherwise the unnormalized
        // text is used.
        if (Fonts.normalize(Navigator.fileNameField.getText()) != null && Fonts.normalize(Navigator.fileNameField.getText()).length() > 0) {
            Client.getInstance().saveItemAs(Navigator.fileNameField.getText(), VideoPreviewForm.savedName);
            Navigator.storePath(Navigator.fileNameField.getText(), VideoPreviewForm.savedName);
            Navigator.hideMenu();
            Navigator.showMessage(Strings2.getInstance().savedMessage);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("av");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
