/*
 * Uploads the file selected in a FileBrowser3 as a sound under the name typed in fileNameField. It
 * reads the whole file into memory first, then records the file name in Flags and the typed path
 * in Options, marks Options active and busy, stops the browser and signals its worker, returns to
 * the main screen and starts the upload through Client. A SecurityException becomes an
 * access-denied message and any other Throwable a read-failed message.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class SaveSoundFileAction implements Action {
    private FileBrowser3 browser;

    static {
        CalraRel.classLoaded("aw");
    }
    
    SaveSoundFileAction(final FileBrowser3 browser) {
        this.browser = browser;
    }

    public final void execute() {
        // A name that normalizes to null or empty skips the whole action.
        if (Fonts.normalize(Navigator.fileNameField.getText()) != null && Fonts.normalize(Navigator.fileNameField.getText()).length() > 0) {
            try {
            	final int i = this.browser.getSelectedIndex();

                FileSystem2.getInstance();
                // The read happens before any shared state changes, so a failed read leaves Flags,
                // Options and the browser untouched.
                final byte[] fileData = FileSystem2.readFile(FileBrowser3.getEntries(browser)[i]);

                Flags.currentFileName = FileBrowser3.getEntries(browser)[i].name;

                Options.active = true;
                Options.savedPath = Navigator.fileNameField.getText();

                Navigator.hideMenu();

                Options.isBusy = true;
                FileBrowser3.setStopped(this.browser,true);
                FileBrowser3.signalWorker(this.browser);

                // The upload starts only after the browser is stopped and the main screen is
                // current.
                OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());

                Navigator.showProgress();
                Navigator.prepareUpload();
                Client.getInstance().uploadSoundAs(fileData, true);
            } catch (SecurityException se) {
                Navigator.showMessage(Strings2.getInstance().accessDenied);
            } catch (Throwable t) {
                Navigator.showMessage(Strings2.getInstance().fileReadFailed);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("aw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
