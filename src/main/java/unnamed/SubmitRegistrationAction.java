/*
 * Sends the register screen's username, password and phone fields to the client, with progress
 * shown first, but only when RegisterScreen.validate accepts the screen; otherwise it does
 * nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitRegistrationAction implements Action {

    private RegisterScreen owner;

    static {
        CalraRel.classLoaded("qw");
    }

    SubmitRegistrationAction(RegisterScreen screen) {
        owner = screen;
    }

    public void execute() {
        if (RegisterScreen.validate(owner)) {
            Navigator.showProgress();
            // new Long throws NumberFormatException for text that is not a decimal long, and by
            // then progress is already showing.
            Client.getInstance().register(RegisterScreen.getUsernameField(owner).getText(), RegisterScreen.getPasswordField(owner).getText(), new Long(RegisterScreen.getPhoneField(owner).getText()), null);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qw");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
