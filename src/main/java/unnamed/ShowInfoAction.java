/*
 * Callback given with SendChannelNameAction's SMS: it closes the dialog and shows the SMS-sent
 * message. The sender passed to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowInfoAction implements Action {
    static {
        CalraRel.classLoaded("bho");
    }

    ShowInfoAction(SendChannelNameAction parent) {
    }

    public final void execute() {
        AppState.closeDialog();
        AppState.showMessage(Strings.getInstance().smsSentOkText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bho");
    }

    public static void staticSuperCleaningRoutine() {}
}
