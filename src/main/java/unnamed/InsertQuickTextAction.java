/*
 * Inserts the snippet selected in the canvas's command menu into the input field. Then it returns
 * the canvas to normal typing with the same steps that cancelling uses.
 */
package unnamed;

import calrarel.CalraRel;

final class InsertQuickTextAction implements Action {
    private QuickTextMenuAction owner;

    static {
        CalraRel.classLoaded("bfb");
    }

    InsertQuickTextAction(QuickTextMenuAction menuAction) {
        owner = menuAction;
    }

    public final void execute() {
        // insert the chosen snippet and move the caret behind it
        owner.owner.inputField.insert(TextSnippets.values[ComposeCanvas.getCommandMenu(owner.owner).selectedIndex]);
        // This line moves the caret on by the snippet's length, for example from 5 to 8 for a
        // three-character snippet.
        owner.owner.inputField.caret += TextSnippets.values[ComposeCanvas.getCommandMenu(owner.owner).selectedIndex].length();

        owner.owner.refreshLayout();

        owner.owner.inputField.setFocused(true);
        owner.owner.inputMode = 0;

        ComposeCanvas.getCommandMenu(owner.owner).setVisible(false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
