/*
 * Handles the send choice of the status dialog that ShowStatusDialogTask opens: it reads the
 * shared input field, sends the status through ClientB, records the text on the owning room list
 * screen, and closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmStatusTask implements Action {
    private ShowStatusDialogTask owner;

    static {
        CalraRel.classLoaded("bbg");
    }

    ConfirmStatusTask(ShowStatusDialogTask showRssDialogTask) {
        this.owner = showRssDialogTask;
    }

    @Override // unnamed.Action
    public final void execute() {
        // Null, empty or whitespace-only input clears the status: null text is sent and an empty
        // string is stored. Any other input is sent and stored as typed, without trimming.
        if (StringUtil.trim(AppState.inputField.getText()) == null || StringUtil.trim(AppState.inputField.getText()).length() <= 0) {
            ClientB.getInstance().sendStatus((short) 2, (short) 0, null, (short) 0);
            this.owner.owner.setStatusText("");
        } else {
            ClientB.getInstance().sendStatus((short) 2, (short) 0, AppState.inputField.getText(), (short) 0);
            this.owner.owner.setStatusText(AppState.inputField.getText());
        }
        // Runs after either branch, so the dialog closes whether the status was set or cleared.
        AppState.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
