/*
 * Opens the save dialog with an input capped at 140 characters. Its first choice depends on
 * LoginState.videoOpen: SaveEntryAction when the video is open, ConnectAction otherwise. The
 * second choice is always the shared cancel action.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveTransferPromptAction2 implements Action {
    static {
        CalraRel.classLoaded("bhh");
    }

    SaveTransferPromptAction2(LoginState parent) {
    }

    public final void execute() {
        if (LoginState.videoOpen) {
            final String[] choices = { Strings.getInstance().saveLabel, Strings.getInstance().confirm };
            AppState.showDialog(Strings.getInstance().saveTitle, choices, new Action[] { new SaveEntryAction(this), AppState.cancelAction }, 4);
            // The two branches differ only in the first action; the title, labels and the 140
            // limit are the same.
            AppState.input.setMaxLength(140);
        } else {
            final String[] choices = { Strings.getInstance().saveLabel, Strings.getInstance().confirm };
            AppState.showDialog(Strings.getInstance().saveTitle, choices, new Action[] { new ConnectAction(this), AppState.cancelAction }, 4);
            AppState.input.setMaxLength(140);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhh");
    }

    public static void staticSuperCleaningRoutine() {}
}
