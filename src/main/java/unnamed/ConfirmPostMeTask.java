package unnamed;

import calrarel.CalraRel;

/**
 * The post dialog's Post (OpenPostMeTask): a blank post asks for a text; any other is sent as the
 * status text, which the buddies who list this user see.
 */
final class ConfirmPostMeTask implements Action {

    static {
        CalraRel.classLoaded("ConfirmAboutTask");
    }

    ConfirmPostMeTask(OpenPostMeTask owner) {
    }

    public final void execute() {
        // A blank or whitespace-only text keeps the dialog open and shows a prompt; nothing is
        // sent.
        if (StringUtil.trim(AppState.inputField.getText()) == null || StringUtil.trim(AppState.inputField.getText()).length() <= 0) {
            AppState.showMessage(Strings.getInstance().typeMeMessageText);
            return;
        }
        // The untrimmed text is both sent and kept as the status text. The dialog closes only
        // after that.
        ClientB.getInstance().sendStatus((short) 2, (short) 0, AppState.inputField.getText(), (short) 0);
        AppState.statusText = AppState.inputField.getText();
        AppState.closeDialog();
        AppState.showMessage(Strings.getInstance().postMeSuccessText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ConfirmAboutTask");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
