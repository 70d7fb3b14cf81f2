/*
 * Clears the shown messages and shows one built from the user info prefix, a space and the text
 * last stored in Navigator.enteredText, as SubmitTextAction stores it.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowUserInfoAction implements Action {

    static {
        CalraRel.classLoaded("er");
    }

    ShowUserInfoAction() {
    }

    public final void execute() {
        Navigator.clearMessages();
        Navigator.showMessage(Strings2.getInstance().userInfoPrefix + ' ' + Navigator.enteredText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("er");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
