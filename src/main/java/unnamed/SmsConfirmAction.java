package unnamed;

import calrarel.CalraRel;

/**
 * Runs once the BUYVIP message is sent: tells that the VIP request went out (VIP itself is not
 * granted here).
 */
final class SmsConfirmAction implements Action {

    static {
        CalraRel.classLoaded("SmsConfirmAction");
    }

    SmsConfirmAction(BuyVipAction owner) {
    }

    public final void execute() {
        // The owner is not stored; the dialog closes before showMessage, so the sent notice is the
        // last screen change.
        Navigator.closeDialog();
        Navigator.showMessage(Strings2.getInstance().sentVipMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SmsConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
