/*
 * Sends one registration request built from the dialog's text fields, once validation passes and a
 * progress message is up.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Submits the save dialog's fields through the downloader, but only after RegistrationScreen.isValid
 * accepts them.
 */
final class SubmitRegistrationAction2 implements Action {
    private RegistrationScreen source;

    static {
        CalraRel.classLoaded("bel");
    }

    SubmitRegistrationAction2(RegistrationScreen saveDialog) {
        source = saveDialog;
    }

    public final void execute() {
        // When isValid rejects the fields, nothing is sent and no progress message appears.
        if (RegistrationScreen.isValid(source)) {

            AppState.showProgress(Strings.getInstance().savingText);

            // The user name is lowercased, so "Alice" is sent as "alice". Birth-year text that is
            // not a decimal number makes new Long throw NumberFormatException here, after the
            // progress message is already shown.
            ClientB.getInstance().register(source.nameField.getText().
                    toLowerCase(), source.passwordField.getText(),
                    source.fullNameField.getText(), source.phoneField.getText(),
                    new Long(source.birthYearField.getText()),
                    source.codeField.getText());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
