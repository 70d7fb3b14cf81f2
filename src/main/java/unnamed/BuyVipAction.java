/*
 * Closes the dialog, then sends an SMS text made of BUYVIP, the stored VIP code and the label
 * picked in the option panel, joined by single spaces: code 7 with label Gold gives "BUYVIP 7
 * Gold".
 */
package unnamed;

import calrarel.CalraRel;

final class BuyVipAction implements Action {

    static {
        CalraRel.classLoaded("eg");
    }

    public final void execute() {
        Navigator.closeDialog();
        StringBuffer message = new StringBuffer();
        message.append("BUYVIP").append(" ");
        message.append(Navigator.vipCode).append(" ");
        message.append(Navigator.optionPanel.labels[Navigator.optionPanel.selectedIndex]);
        Navigator.sendSms(message.toString(), "0000", new SmsConfirmAction(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
