package unnamed;

import calrarel.CalraRel;

/**
 * Popup-menu action that asks for a new name for the selected buddy. RenameNickAction reads the
 * nick back from RenameState.selectedKey.
 */
final class RenameNickPromptAction  implements Action
{
    static {
        CalraRel.classLoaded("lk");
    }

    public final void execute() {
        // A group row (not a PageLink) has no nick to rename.
        if (!(state.model.getSelectedItem() instanceof PageLink)) {
            return;
        }
        // The key is stored in RenameState before the dialog opens. Labels and actions pair by index:
        // ok submits, cancel closes.
        RenameState.selectedKey = state.list.getSelected().getKey();
         String[] labels = {
            Strings2.getInstance().okLabel, Strings2.getInstance().cancelLabel
        };
         final Action[]   actions = {
            new RenameNickAction(this), Navigator.closeAction
        };
        // The title is renameTitle, then a space, then the nick. With nick "x" it reads
        // "<renameTitle> x".
        Navigator.showInputDialog((new StringBuffer()).append(Strings2.getInstance().renameTitle).append(" ").append(RenameState.selectedKey).toString(), labels, actions, 13);
        // The text is filled in after the dialog is shown; the selected entry's data must be a
        // PageLink.
        Navigator.inputBox.setText(((PageLink)state.list.getSelected().getData()).getName());
    }

    RenameNickPromptAction(PopupMenuScreen screenstate)
    {
        state = screenstate;
    }

    final PopupMenuScreen state;

    /**
     * Makes the same classLoaded call as the static block.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lk");
    }

    public static void staticSuperCleaningRoutine() {}
}
