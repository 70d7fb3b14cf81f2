/*
 * Cancel button of LoginAction's confirmation dialog: closes the dialog and ends the waiting state
 * of the LoginScreen that started the login, reached through the LoginAction's owner.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginCancelAction implements Action {

    private LoginAction owner;

    static {
        CalraRel.classLoaded("bbv");
    }

    LoginCancelAction(LoginAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        AppState.closeDialog();
        this.owner.owner.setWaiting(false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbv");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
