/*
 * Runs on yes in the group-delete prompt: it reports done, sends the removal, closes the dialog,
 * then drops the group from the local model.
 */
package unnamed;

import calrarel.CalraRel;

final class DeleteGroupAction implements Action {

    private ConfirmRemoveAction parent;

    static {
        CalraRel.classLoaded("bhp");
    }

    DeleteGroupAction(ConfirmRemoveAction parent) {
        this.parent = parent;
    }

    public final void execute() {
        AppState.showMessage(Strings.getInstance().doneMessage);
        // The request and the local removal each read the selected group's name, so the selection
        // must still be the group that was confirmed.
        ClientB.getInstance().removeGroup(parent.parent.model.getSelected().getName(), (short) 0);
        AppState.closeDialog();
        parent.parent.model.removeGroup(parent.parent.model.getSelected().getName());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhp");
    }

    public static void staticSuperCleaningRoutine() {}
}
