/*
 * Sends RecorderForm.lastRecord to the name typed in the shared input field, stores the record
 * under that name, closes the dialog and shows a saved message.
 */
package unnamed;

import calrarel.CalraRel;

final class SendRecordingAction implements Action {

    static {
        CalraRel.classLoaded("bca");
    }

    SendRecordingAction(RecorderForm recordScreen) {
    }

    public final void execute() {
        // Input that is empty after trimming does nothing and leaves the dialog open; the
        // untrimmed text is what gets sent and stored.
        if (StringUtil.trim(AppState.inputField.getText()) != null && StringUtil.trim(AppState.inputField.getText()).length() > 0) {
            ClientB.getInstance().sendItem(AppState.inputField.getText(), RecorderForm.lastRecord);
            AppState.storeRecord(AppState.inputField.getText(), RecorderForm.lastRecord);
            AppState.closeDialog();
            AppState.showMessage(Strings.getInstance().saved);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bca");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
