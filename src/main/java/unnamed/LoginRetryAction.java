/*
 * OK button of LoginAction's confirmation dialog: closes it and logs in with the login type
 * captured when the dialog was built.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginRetryAction implements Action {

    private LoginAction owner;
    private final short type;

    static {
        CalraRel.classLoaded("bbu");
    }

    LoginRetryAction(LoginAction owner, short type) {
        this.owner = owner;
        this.type = type;
    }

    public final void execute() {
        AppState.closeDialog();
        // Username and password are read from the fields when the dialog is confirmed, not when it
        // was shown.
        ClientB.getInstance().login(this.owner.owner.usernameField.getText().toLowerCase(), this.owner.owner.passwordField.getText(), this.type);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbu");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
