/*
 * Starts uploading the recorder's sound data under the file name typed, if that name is not blank
 * after Fonts.normalize.
 */
package unnamed;

import calrarel.CalraRel;

/** The audio recorder's Send: the sound goes to the server's album under the name typed. */
final class SendSoundAction implements Action {
    private final Options recorder;

    static {
        CalraRel.classLoaded("SendSoundAction");
    }

    SendSoundAction(Options recorder) {
        this.recorder = recorder;
    }

    public final void execute() {
        // A name that normalizes to null or empty does nothing, and the prompt stays open.
        if (Fonts.normalize(Navigator.fileNameField.getText()) != null
                && Fonts.normalize(Navigator.fileNameField.getText()).length() > 0) {
            // The raw text, not the normalized one, is kept as the path, and the Options flags are
            // set before the upload is requested.
            Options.savedPath = Navigator.fileNameField.getText();
            Options.active = true;
            Options.isBusy = true;
            Navigator.showProgress();
            Navigator.prepareUpload();
            Client.getInstance().uploadSoundAs(recorder.data, false);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SendSoundAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
