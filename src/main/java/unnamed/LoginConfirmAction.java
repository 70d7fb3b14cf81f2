package unnamed;

import calrarel.CalraRel;

/**
 * OK of the "#" prompt LoginAction2 opens: enters the #channel typed (its history comes as 103).
 */
final class LoginConfirmAction implements Action {

    private LoginAction2 owner;

    static {
        CalraRel.classLoaded("LoginConfirmAction");
    }

    LoginConfirmAction(LoginAction2 owner) {
        this.owner = owner;
    }

    public final void execute() {
        if (Settings.normalize(Navigator.textField.getText()).length() > 1) {
            Navigator.hideForm();
            Navigator.showProgress();
            owner.owner.busy = true;
            Client.getInstance().join(Navigator.textField.getText(), 0, false);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
