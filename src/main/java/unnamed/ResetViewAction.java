package unnamed;

import calrarel.CalraRel;

final class ResetViewAction implements Action {
    private StartGameAction owner;

    static {
        CalraRel.classLoaded("bfc");
    }

    ResetViewAction(StartGameAction startGameAction) {
        owner = startGameAction;
    }

    /**
     * Cancel path: restores text input without inserting anything, then hides the command menu.
     */
    public final void execute() {
        owner.owner.refreshLayout();

        owner.owner.inputField.setFocused(true);
        owner.owner.inputMode = 0;

        GameCanvas.getCommandMenu(owner.owner).setVisible(false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
