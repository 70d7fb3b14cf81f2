/*
 * Offers a dialog for moving the selected PageLink row to another group; OK hands the move to
 * MoveBuddyCommand, which gets the same popup menu screen, and Cancel just closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * "Move to": asks for the group the selected buddy moves to (MoveBuddyCommand).
 */
final class MoveMenuAction implements Action {

    private PopupMenuScreen owner;

    static {
        CalraRel.classLoaded("MoveMenuAction");
    }

    MoveMenuAction(PopupMenuScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // Any other selected row, or none (null fails instanceof), shows no dialog.
        if (owner.model.getSelectedItem() instanceof PageLink) {
            // Type 6 makes Navigator build a group choice from the buddy list's groups, changed
            // with left and right, and no text field.
            Navigator.showDialog(Strings2.getInstance().moveGroup, new String[] { Strings2.getInstance().okLabel,
                    Strings2.getInstance().cancelLabel }, new Action[] { new MoveBuddyCommand(owner), Navigator.cancelAction }, 6);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MoveMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
