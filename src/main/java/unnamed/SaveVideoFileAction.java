/*
 * Uploads the file selected in a FileBrowser3 as a video under the name typed in fileNameField.
 * The whole file is read into memory first; then the file name goes to Flags and the typed path to
 * VideoPreviewForm, which is marked busy, with no active flag set unlike the sound variant. The
 * browser is stopped and its worker signalled, the main screen is shown and Client starts the
 * upload. A SecurityException shows access denied and any other Throwable a read failure.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class SaveVideoFileAction implements Action {
    private FileBrowser3 browser;

    static {
        CalraRel.classLoaded("au");
    }
    
    SaveVideoFileAction(final FileBrowser3 browser) {
        this.browser = browser;
    }


	public final void execute() {
        // Blank names, after Fonts.normalize, do nothing.
        if (Fonts.normalize(Navigator.fileNameField.getText()) != null && Fonts.normalize(Navigator.fileNameField.getText()).length() > 0) {
            try {
            	final int i = this.browser.getSelectedIndex();

                FileSystem2.getInstance();
                // Reading first means a failed read changes neither Flags, VideoPreviewForm nor
                // the browser.
                final byte[] fileData = FileSystem2.readFile(FileBrowser3.getEntries(browser)[i]);


                Flags.currentFileName = FileBrowser3.getEntries(browser)[i].name;

                VideoPreviewForm.savedPath = Navigator.fileNameField.getText();

                Navigator.hideMenu();

                VideoPreviewForm.isBusy = true;
                FileBrowser3.setStopped(this.browser, true);
                FileBrowser3.signalWorker(this.browser);

                OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

                Navigator.showProgress();
                Navigator.prepareUpload();
                Client.getInstance().uploadVideoAs(fileData, true);
            } catch (SecurityException se) {
                Navigator.showMessage(Strings2.getInstance().accessDenied);
            } catch (Throwable t) {
                Navigator.showMessage(Strings2.getInstance().fileReadFailed);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("au");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
