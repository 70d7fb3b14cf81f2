/*
 * Hides the waiting indicator and shows the thanks message. DonateAction passes a new instance to
 * sendSms, and the donate action given to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class PurchaseAction implements Action {

    static {
        CalraRel.classLoaded("rb");
    }

    PurchaseAction(DonateAction donateaction) {
    }

    public void execute() {
        Navigator.hideWaiting();
        Navigator.showMessage(Strings2.getInstance().thanks);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rb");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
