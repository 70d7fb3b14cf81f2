/*
 * Runs on yes in the remove-name prompt. It reports done, sends a remove request with the current
 * name and the selected entry's display name, drops that name from the local model and closes the
 * dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveFriendAction2 implements Action {
    private ConfirmRemoveAction parent;

    static {
        CalraRel.classLoaded("bhn");
    }

    RemoveFriendAction2(ConfirmRemoveAction parent) {
        this.parent = parent;
    }

    public final void execute() {
        AppState.showMessage(Strings.getInstance().doneMessage);
        ClientB.getInstance().removeBuddy(parent.parent.model.getCurrentName(), parent.parent.model.getSelected().getDisplayName(), (short) 0);
        // The local removal comes after the request, which has already read both names from the
        // model.
        parent.parent.model.removeByName(parent.parent.model.getCurrentName());
        AppState.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhn");
    }

    public static void staticSuperCleaningRoutine() {}
}
