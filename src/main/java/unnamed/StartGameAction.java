package unnamed;

import calrarel.CalraRel;

/**
 * Opens the command menu on the game canvas, creating and attaching it the first time.
 */
final class StartGameAction implements Action {
    final GameCanvas owner;

    static {
        CalraRel.classLoaded("ben");
    }

    StartGameAction(GameCanvas bossAttack) {
        owner = bossAttack;
    }

    public final void execute() {
        if (GameCanvas.getCommandMenu(owner) == null) {
            GameCanvas.setCommandMenu(owner, new CommandMenu());
            owner.attach(GameCanvas.getCommandMenu(owner));
        }
        GameCanvas.getCommandMenu(owner).setVisible(true);
        // The cancel and select handlers are replaced on every run and point back to this action.
        GameCanvas.getCommandMenu(owner).onCancel = new ResetViewAction(this);
        GameCanvas.getCommandMenu(owner).onSelect =
                new RefreshLabelAction(this);
        owner.refreshLayout();
        GameCanvas.getCommandMenu(owner).setFocused(true);
        // Input mode 4 is set here. Both handlers set it back to 0.
        owner.inputMode = 4;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ben");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
