/*
 * Saves the typed name against LoginState.videoId, both through the client and locally, then
 * closes the dialog and shows the saved message.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveEntryAction implements Action {
    static {
        CalraRel.classLoaded("bhv");
    }

    SaveEntryAction(SaveTransferPromptAction2 parent) {
    }

    public final void execute() {
        // Blank input keeps the dialog open. The untrimmed text is what gets saved, so ' clip ' is
        // stored with its spaces.
        if (StringUtil.trim(AppState.input.getText()) == null || StringUtil.trim(AppState.input.getText()).length() <= 0) {
            // no null name
        } else {
            ClientB.getInstance().saveName(AppState.input.getText(), LoginState.videoId);
            AppState.setLocalName(AppState.input.getText(), LoginState.videoId);
            AppState.closeDialog();
            AppState.showMessage(Strings.getInstance().saved);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhv");
    }

    public static void staticSuperCleaningRoutine() {}
}
