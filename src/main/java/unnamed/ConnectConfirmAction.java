package unnamed;

import calrarel.CalraRel;

/**
 * OK of the "#" prompt ConnectPromptAction opens: enters the #channel typed (the server answers
 * 81 with it, which Context opens because the owner is marked dirty); "#" alone does nothing.
 */
final class ConnectConfirmAction implements Action {

    private ConnectPromptAction parent;

    static {
        CalraRel.classLoaded("ConnectConfirmAction");
    }

    ConnectConfirmAction(ConnectPromptAction parent) {
        this.parent = parent;
    }

    public final void execute() {
        if (StringUtil.trim(AppState.input.getText()).length() > 1) {
            AppState.closeDialog();
            AppState.showProgress();
            parent.owner.dirty = true;
            Downloader.getInstance().connect(AppState.input.getText(), 0, false);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ConnectConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {}
}
