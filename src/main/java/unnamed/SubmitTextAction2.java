/*
 * Checks the text typed into AppState.inputScreen. If it has at least 8 characters, it stores the
 * text, shows progress and saves it, then opens or downloads according to the action code: 9 uses
 * the LoginState download, 10 to 12 the media download, and any other code the recording download.
 */
package unnamed;

import javax.microedition.lcdui.TextBox;

import calrarel.CalraRel;

final class SubmitTextAction2 implements Action {
    private final short action;

    static {
        CalraRel.classLoaded("vw");
    }

    SubmitTextAction2(short action) {
        this.action = action;
    }

    public final void execute() {
        AppState.closeDialog();

        // Null text or text of 7 or fewer characters only shows the too-short message; 12345678
        // passes.
        if (((TextBox) AppState.inputScreen).getString() == null
                || ((TextBox) AppState.inputScreen).getString().length() < 8) {
            AppState.showMessage(Strings.getInstance().inputTooShortMessage);
        } else {
            AppState.inputText = ((TextBox) AppState.inputScreen).getString();
            AppState.showProgress(Strings.getInstance().downloadingText + " " + AppState.inputText);
            // The input is saved before any download starts.
            AppState.saveInput();

            if (action == 9) {
                // If the file is ready or downloaded it is opened at once; otherwise the
                // downloading flag is set before the request starts.
                if (LoginState.ready || LoginState.downloaded) {
                    AppState.openPath(LoginState.selectedValue);
                } else {
                    LoginState.downloading = true;
                    ClientB.getInstance().download(LoginState.downloadUrl, LoginState.downloadTarget);
                }
            } else if (action == 10
                    || action == 12
                    || action == 11) {

                // Same choice for media: open the saved path while playing, else set the recording
                // flag and request the download.
                if (MediaPreviewForm.playing) {
                    AppState.openPath(MediaPreviewForm.savedPath);
                } else {
                    MediaPreviewForm.recording = true;
                    ClientB.getInstance().downloadMedia(AppState.mediaTarget.path, false);
                }
            } else {
                // Any other code takes this recording branch, with the same open-or-download
                // choice.
                if (RecorderForm.available) {
                    AppState.openPath(RecorderForm.filePath);
                } else {
                    RecorderForm.requested = true;
                    ClientB.getInstance().downloadRecording(AppState.recordTarget.path,
                            RecorderForm.option);
                }
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("vw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
