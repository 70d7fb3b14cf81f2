/*
 * Opens the post dialog, with post handled by ConfirmPostMeTask and cancel closing it. It then
 * sets the shared input field to multiline with a 140-character limit.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenPostMeTask implements Action {
    static {
        CalraRel.classLoaded("bbl");
    }

    OpenPostMeTask(MainScreen mainScreen) {
    }

    @Override // unnamed.Action
    public final void execute() {
        AppState.showDialog(Strings.getInstance().postMeAltLabel, new String[]{Strings.getInstance().post, Strings.getInstance().cancelLabel}, new Action[]{new ConfirmPostMeTask(this), AppState.closeAction}, 4);
        // Both settings are applied after showDialog, to the shared input field that the dialog's
        // actions read.
        AppState.inputField.multiline = true;
        AppState.inputField.setMaxLength(140);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
