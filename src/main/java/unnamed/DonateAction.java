/*
 * Sends the donation SMS. It shows progress, then calls sendSms with "DONATE " followed by the
 * text field's content, "8731", and a new PurchaseAction. The invite action passed in is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class DonateAction implements Action {

    static {
        CalraRel.classLoaded("ra");
    }

    DonateAction(InviteAction inviteaction) {
    }

    public void execute() {
        Navigator.showProgress();
        Navigator.sendSms((new StringBuffer()).append("DONATE ").append(Navigator.textField.getText()).toString(), "8731", new PurchaseAction(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ra");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
