/*
 * Shows a yes/no exit prompt after clearing LoginState.confirmed.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Exit prompt. The first choice runs ShowPhoneFilesAction and the second runs CancelAction.
 */
final class ConfirmExitVideoAction implements Action {
    static {
        CalraRel.classLoaded("bie");
    }

    ConfirmExitVideoAction(LoginState parent) {
    }

    public final void execute() {
        // Cleared before the prompt is built, so whichever choice runs later finds confirmed
        // false.
        LoginState.confirmed = false;
        final String[] choices = { Strings.getInstance().yesLabel, Strings.getInstance().no };
        final Action[] actions = new Action[2];
        actions[1] = new CancelAction(this);
        actions[0] = new ShowPhoneFilesAction(this);
        AppState.showDialog(Strings.getInstance().exitLabel, choices, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bie");
    }

    public static void staticSuperCleaningRoutine() {}
}
