/*
 * Backs out of the quick-text menu without inserting anything. The compose canvas, reached through
 * the opening menu action, gets its layout refreshed, its input field refocused and its input mode
 * reset to 0, and the menu is hidden.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelQuickTextAction implements Action {
    private QuickTextMenuAction owner;

    static {
        CalraRel.classLoaded("bfc");
    }

    CancelQuickTextAction(QuickTextMenuAction menuAction) {
        owner = menuAction;
    }

    public final void execute() {
        owner.owner.refreshLayout();

        owner.owner.inputField.setFocused(true);
        owner.owner.inputMode = 0;

        ComposeCanvas.getCommandMenu(owner.owner).setVisible(false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
