package unnamed;

import calrarel.CalraRel;

/**
 * Adds a group with the trimmed name unless it is blank or already exists, showing the busy screen
 * first: the server's answer, which hides it, may come before the request returns.
 */
final class CreateGroupAction implements Action {

    private ShowAddDialogAction parent;

    static {
        CalraRel.classLoaded("bhr");
    }

    CreateGroupAction(ShowAddDialogAction parent) {
        this.parent = parent;
    }

    public final void execute() {
        // A blank or whitespace-only name shows a prompt and leaves the dialog open.
        if (StringUtil.trim(AppState.input.getText()) == null || StringUtil.trim(AppState.input.getText()).length() <= 0) {
            AppState.showMessage(Strings.getInstance().enterNickPromptText, 5);
        } else if (parent.parent.model.containsGroup(StringUtil.trim(AppState.input.getText()))) {
            AppState.showMessage(Strings.getInstance().duplicatedNickText, 5);
        } else {
            // The order is close, then progress, then send. If the progress screen came after
            // addGroup, it could end up over an answer that was already handled.
            AppState.closeDialog();
            AppState.showProgress();
            ClientB.getInstance().addGroup(StringUtil.trim(AppState.input.getText()), (short) 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhr");
    }

    public static void staticSuperCleaningRoutine() {}
}
