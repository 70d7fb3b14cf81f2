/*
 * Opens an OK/Cancel input dialog for the selected page. It hands the page's current key to
 * ListEditAction, so the rename knows which link to change, and prefills the box with that key.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The list's Edit: asks for a new name for the selected link (ListEditAction).
 */
final class EditCommandAction implements Action {
    private final ListScreen owner;

    static {
        CalraRel.classLoaded("EditCommandAction");
    }

    EditCommandAction(ListScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        Page selected = owner.pageList.getSelected();
        // With no selection the command does nothing and no dialog opens.
        if (selected != null) {
            Navigator.showInputDialog(Strings2.getInstance().namePrompt, new String[] { Strings2.getInstance().okLabel,
                    Strings2.getInstance().cancelLabel }, new Action[] { new ListEditAction(owner, selected.getKey()), Navigator.cancelAction }, 13);
            // Set after the dialog is shown, so the field starts with the current name to edit.
            Navigator.inputBox.setText(selected.getKey());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EditCommandAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
