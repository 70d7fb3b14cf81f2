/*
 * Opens the status dialog for a room list screen, prefilled with the current status text. It wires
 * send to ConfirmStatusTask, which reaches the screen through owner.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowStatusDialogTask implements Action {
    /**
     * ConfirmStatusTask reads this field to store the new status text on the screen.
     */
    final RoomListScreen owner;

    static {
        CalraRel.classLoaded("bbb");
    }

    ShowStatusDialogTask(RoomListScreen menuScreen) {
        this.owner = menuScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        AppState.showDialog(Strings.getInstance().statusPrompt, new String[]{Strings.getInstance().sendLabel, Strings.getInstance().cancelLabel}, new Action[]{new ConfirmStatusTask(this), AppState.closeAction}, 4);
        // With no stored status, the field keeps whatever text it already had.
        if (AppState.statusText != null) {
            AppState.inputField.setText(AppState.statusText);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
