/*
 * Sends the typed text by SMS with the prefix 'ME '. A ShowMessageAction is passed as the
 * callback; it closes the dialog and shows the saved message.
 */
package unnamed;

import calrarel.CalraRel;

final class RegisterAction implements Action {
    static {
        CalraRel.classLoaded("big");
    }

    RegisterAction(ProfileMenuAction parent) {
    }

    public final void execute() {
        // Null or blank input is ignored and keeps the dialog open. Otherwise the untrimmed text
        // is sent, so ' bob' goes out as 'ME  bob'.
        if (AppState.input.getText() == null || StringUtil.trim(AppState.input.getText()).length() <= 0) {
            // do nothing
        } else {
            AppState.closeDialog();
            AppState.showProgress();
            AppState.sendSms(
                    "ME " + AppState.input.getText(),
                    "5551",
                    new ShowMessageAction(this));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("big");
    }

    public static void staticSuperCleaningRoutine() {}
}
