package unnamed;

import calrarel.CalraRel;

/**
 * The Save of the transfer screen's name prompt (SaveTransferPromptAction) outside local mode: the file under
 * transfer (TransferScreen.fileName) is kept in the album under the name typed.
 */
final class SaveTransferAction implements Action {

    static {
        CalraRel.classLoaded("ChoiceConfirmAction");
    }

    /**
     * The prompt action is not kept; the name is read from Navigator.input.
     */
    SaveTransferAction(SaveTransferPromptAction menuAction) {
    }

    public final void execute() {
        // With a null or empty normalized name, no request is sent and the form stays up.
        if (Fonts.normalize(Navigator.input.getText()) != null && Fonts.normalize(Navigator.input.getText()).length() > 0) {
            // The raw text, not the normalized one, is sent and remembered.
            Client.getInstance().saveItemAs(Navigator.input.getText(), TransferScreen.fileName);
            Navigator.rememberName(Navigator.input.getText(), null);
            Navigator.hideForm();
            Navigator.showInfo(Strings2.getInstance().requestSent);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChoiceConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
