/*
 * Saves the typed name, either as a new entry or as an update to an existing record, then stores
 * it locally, closes the dialog and shows the saved message.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveNameAction2 implements Action {

    /**
     * Zero means there is no existing record.
     */
    private final long recordId;

    static {
        CalraRel.classLoaded("bhi");
    }

    SaveNameAction2(final long recordId) {
        this.recordId = recordId;
    }

    public final void execute() {
        if (AppState.input.getText() == null || StringUtil.trim(AppState.input.getText()).length() <= 0) {
            // no null name
        } else {
            // A recordId of 0 goes to saveName with a null id; any other value, such as 42, goes
            // to updateName with that id.
            if (recordId == 0) {
                ClientB.getInstance().saveName(AppState.input.getText(), null);
            } else {
                ClientB.getInstance().updateName(AppState.input.getText(), recordId);
            }
            // The local copy is stored with a null id in both branches.
            AppState.setLocalName(AppState.input.getText(), null);
            AppState.closeDialog();
            AppState.showMessage(Strings.getInstance().saved);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhi");
    }

    public static void staticSuperCleaningRoutine() {}
}
