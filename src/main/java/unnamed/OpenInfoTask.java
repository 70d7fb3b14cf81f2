package unnamed;

import calrarel.CalraRel;

/**
 * Opens the screen's selection at once, or first asks for confirmation while the model reports it
 * is busy.
 */
final class OpenInfoTask implements Action {
    final BaseScreen screen;

    static {
        CalraRel.classLoaded("bbk");
    }

    OpenInfoTask(BaseScreen baseScreen) {
        this.screen = baseScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        // While busy, a yes/no dialog names the selected entry's value. Yes runs ConfirmOpenAction
        // with this task, and no runs the shared close action.
        if (this.screen.model.isBusy()) {
            Action[] actions = new Action[2];
            actions[0] = new ConfirmOpenAction(this);
            actions[1] = AppState.closeAction;
            AppState.showDialog(new StringBuffer(String.valueOf(Strings.getInstance().confirmPrefix)).append(" ").append(this.screen.model.getSelected().getValue()).append(" ").append(Strings.getInstance().questionText).toString(), new String[]{Strings.getInstance().yesLabel, Strings.getInstance().no}, actions, 4);
            return;
        }
        // Only reached when the model is not busy.
        this.screen.open();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
