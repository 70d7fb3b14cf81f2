package unnamed;

import calrarel.CalraRel;

/**
 * The Save of the transfer screen's name prompt (ChoiceMenuAction) outside local mode: the file under
 * transfer (Constants.fileName) is kept in the album under the name typed.
 */
final class ChoiceConfirmAction implements Action {

    static {
        CalraRel.classLoaded("ChoiceConfirmAction");
    }

    ChoiceConfirmAction(ChoiceMenuAction menuAction) {
    }

    public final void execute() {
        if (Settings.normalize(Navigator.input.getText()) != null && Settings.normalize(Navigator.input.getText()).length() > 0) {
            Client.getInstance().registerPath(Navigator.input.getText(), Constants.fileName);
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
