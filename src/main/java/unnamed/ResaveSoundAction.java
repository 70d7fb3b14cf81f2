/*
 * Saves the current item through Client under the name typed in the shared fileNameField, paired
 * with Options.savedName, records the same pair with Navigator.storePath and confirms with a saved
 * message.
 */
package unnamed;

import calrarel.CalraRel;

final class ResaveSoundAction implements Action {
    static {
        CalraRel.classLoaded("ax");
    }

    ResaveSoundAction(final FileBrowser3 browser) {
    }

    public final void execute() {
        // When Fonts.normalize of the text is null or empty, nothing runs and no message appears;
        // the raw field text, not the normalized one, is what gets saved.
        if (Fonts.normalize(Navigator.fileNameField.getText()) != null && Fonts.normalize(Navigator.fileNameField.getText()).length() > 0) {
            Client.getInstance().saveItemAs(Navigator.fileNameField.getText(), Options.savedName);
            Navigator.storePath(Navigator.fileNameField.getText(), Options.savedName);
            Navigator.hideMenu();
            Navigator.showMessage(Strings2.getInstance().savedMessage);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ax");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
