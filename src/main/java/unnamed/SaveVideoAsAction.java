package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/**
 * Save of the recording's name dialog: keeps the typed name in VideoPreviewForm.savedPath and
 * uploads the recorded bytes.
 */
final class SaveVideoAsAction implements Action {

    static {
        CalraRel.classLoaded("lf");
    }

    public final void execute()
    {
        // Input counts as empty when Fonts.clean gives null or an empty string; the unaltered
        // text is what gets stored.
        if(Fonts.clean(Navigator.inputBox.getText()) != null && Fonts.clean(Navigator.inputBox.getText()).length() > 0)
        {
            VideoPreviewForm.savedPath = Navigator.inputBox.getText();
            // The dialog closes before the canvas and the progress display are shown.
            Navigator.closeDialog();
            VideoPreviewForm.isBusy = true;
            OlaMEMIDlet.display.setCurrent(Navigator.getCanvas());
            Navigator.showProgress();
            Navigator.prepareSend();
            // Sends the bytes VideoRecordStopThread stored in recordedData; isBusy is already set when
            // the upload begins.
            Client.getInstance().upload(recorder.recordedData, false);
        }
    }

    /**
     * Keeps the form whose recordedData is uploaded.
     */
    SaveVideoAsAction(VideoPreviewForm form)
    {
        recorder = form;
    }

    private VideoPreviewForm recorder;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lf");
    }

    public static void staticSuperCleaningRoutine() {}
}
