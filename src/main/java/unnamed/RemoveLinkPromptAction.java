/*
 * Opens a two-button dialog titled with the rename title string. Yes runs a ListConfirmAction
 * built from this action, and Cancel runs the shared cancel action. owner is package-visible and
 * final, so the list screen stays readable through this action.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveLinkPromptAction implements Action {
    final ListScreen owner;

    static {
        CalraRel.classLoaded("gy");
    }

    RemoveLinkPromptAction(ListScreen listScreen) {
        this.owner = listScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        String[] strings = new String[2];
        strings[0] = Strings2.getInstance().yes;
        strings[1] = Strings2.getInstance().cancelLabel;
        Action[] actions = new Action[2];
        actions[0] = new ListConfirmAction(this);
        actions[1] = Navigator.cancelAction;
        Navigator.showDialog(Strings2.getInstance().renameTitle, strings, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gy");
    }

    public static void staticSuperCleaningRoutine() {}
}
