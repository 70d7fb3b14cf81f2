/*
 * Confirms a delete, choosing between the selected group and the current name. A group that still
 * has children is refused with a message. An empty group, or a name, gets a yes/no dialog whose
 * yes runs DeleteGroupAction or RemoveFriendAction2, and both read their target back through
 * parent.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmRemoveAction implements Action {
    final BaseScreen parent;

    static {
        CalraRel.classLoaded("bhq");
    }

    ConfirmRemoveAction(BaseScreen parent) {
        this.parent = parent;
    }

    public final void execute() {
        if (parent.model.isGroupSelected()) {
            // A null children array counts as empty, so such a group can be deleted.
            if (parent.model.getSelected().getChildren() != null && parent.model.getSelected().getChildren().length > 0) {
                AppState.showMessage(Strings.getInstance().cannotDeleteGroupText);
            } else {
                final String[] choices2 = { Strings.getInstance().yesLabel, Strings.getInstance().no };
                // The prompt joins the question, a space, the name and '?'; with 'Delete' and
                // group 'Work' it reads 'Delete Work?'.
                AppState.showDialog(Strings.getInstance().deleteQuestion + " " + parent.model.getSelected().getName() + "?", choices2, new Action[] { new DeleteGroupAction(this), AppState.cancelAction }, 1);
            }
        } else {
            final String[] choices = { Strings.getInstance().yesLabel, Strings.getInstance().no };
            AppState.showDialog(Strings.getInstance().confirmDeleteNickText + " " + parent.model.getCurrentName() + "?", choices, new Action[] { new RemoveFriendAction2(this), AppState.cancelAction }, 1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhq");
    }

    public static void staticSuperCleaningRoutine() {}
}
