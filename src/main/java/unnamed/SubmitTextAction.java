/*
 * Handles a text box submission: the screens are cleared first, input shorter than eight
 * characters only shows a too-short message, and otherwise the text is stored, shown in the title
 * and used to continue according to the mode.
 */
package unnamed;

import javax.microedition.lcdui.TextBox;

import calrarel.CalraRel;

final class SubmitTextAction implements Action {

    private final short mode;

    static {
        CalraRel.classLoaded("em");
    }

    SubmitTextAction(short m) {
        mode = m;
    }

    public final void execute() {
        Navigator.clearScreens();
        String value = ((TextBox) Navigator.textBox).getString();

        // A seven-character entry such as abcdefg is rejected, and so is null.
        if (value == null || value.length() < 8) {
            Navigator.showMessage(Strings2.getInstance().passwordTooShort);
            return;
        }

        // store the entered text
        Navigator.enteredText = ((TextBox) Navigator.textBox).getString();
        Navigator.showTitle(Strings2.getInstance().namePrefix + " " + Navigator.enteredText);
        Navigator.refreshScreen();

        // Each branch either reopens an existing screen, when a transfer is busy or pending, a
        // video is saved or an options request is in progress, or sets its started flag and sends
        // a new request: mode 9 uses TransferScreen, 10, 11 and 12 the video form, and every other
        // value the options form.
        if (mode == 9) {

            if (TransferScreen.busy || TransferScreen.pending) {
                Navigator.showScreen(TransferScreen.pageId);
            } else {

                // construct the request from current item
                TransferScreen.waiting = true;
                Client.getInstance().request(TransferScreen.requestKind, TransferScreen.requestParam);
            }
        } else {
            if (mode == 10 || mode == 12 || mode == 11) {
                if (VideoPreviewForm.isSaved) {
                    Navigator.showScreen(VideoPreviewForm.savedName);
                } else {
                    // start the remote request
                    VideoPreviewForm.isRecording = true;
                    Client.getInstance().requestVideo(Navigator.videoForm.id, false);
                }
            } else {
                if (Options.inProgress) {
                    Navigator.showScreen(Options.screenId);
                } else {
                    // start the remote request
                    Options.started = true;
                    Client.getInstance().requestOption(Navigator.optionsForm.id, Options.value);
                }
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("em");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
