/*
 * Puts the compose canvas into quick-text mode and wires the canvas's command menu back to this
 * action. The cancel and insert actions read this action's owner field to reach the canvas.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Opens the quick-text menu on the compose canvas, creating and attaching it the first time.
 */
final class QuickTextMenuAction implements Action {
    final ComposeCanvas owner;

    static {
        CalraRel.classLoaded("ben");
    }

    QuickTextMenuAction(ComposeCanvas canvas) {
        owner = canvas;
    }

    public final void execute() {
        if (ComposeCanvas.getCommandMenu(owner) == null) {
            ComposeCanvas.setCommandMenu(owner, new CommandMenu());
            owner.attach(ComposeCanvas.getCommandMenu(owner));
        }
        ComposeCanvas.getCommandMenu(owner).setVisible(true);
        // Both handlers are rebuilt on every call, so each reopening replaces the previous pair.
        ComposeCanvas.getCommandMenu(owner).onCancel = new CancelQuickTextAction(this);
        ComposeCanvas.getCommandMenu(owner).onSelect =
                new InsertQuickTextAction(this);
        owner.refreshLayout();
        ComposeCanvas.getCommandMenu(owner).setFocused(true);
        // Mode 4 holds while the menu is open, and both handlers set it back to 0.
        owner.inputMode = 4;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ben");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
