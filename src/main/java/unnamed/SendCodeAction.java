/*
 * Shows the busy screen and sends 'XT ' plus AppState.ownerTag by SMS, with ShowDoneAction as the
 * callback that closes the dialog and reports done.
 */
package unnamed;

import calrarel.CalraRel;

final class SendCodeAction implements Action {
    static {
        CalraRel.classLoaded("bii");
    }

    SendCodeAction(MainScreen parent) {
    }

    public final void execute() {
        AppState.showProgress();
        AppState.sendSms("XT " + AppState.ownerTag, "5551", new ShowDoneAction(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bii");
    }

    public static void staticSuperCleaningRoutine() {}
}
