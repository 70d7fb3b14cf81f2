/*
 * Moves the selected contact to the group named in Navigator.targetField. The Client is told about
 * the move first, then the local model is changed to match: the contact is taken out of every
 * group that holds it and added to the target group. If the target name equals the selected item's
 * own name, nothing is sent and navigation is reset instead.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Moving user to a different buddy list group
 */
final class MoveBuddyCommand implements Action {

    private PopupMenuScreen owner;

    static {
        // Registers this class under the key "kz" with CalraRel.
        CalraRel.classLoaded("kz");
    }

    MoveBuddyCommand(PopupMenuScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // Compares the selected item's name, not its key, with the target name; the key is what is
        // sent to the server on the next line.
        if (!owner.model.getSelectedItem().getName().equals(Navigator.targetField.getTargetName())) {
            // Move to other group
            Client.getInstance().moveNick(owner.model.getSelectedItem().getKey(), Navigator.targetField.getTargetName(), owner.chatSession);

            Model model = owner.model;
            String nick = owner.model.getSelectedItem().getName();
            // Target = the new group, into which the item will be moved
            String target = Navigator.targetField.getTargetName();

            int i, j;

            Page page = null;

            // Scans all groups from last to first and removes each child matching nick by name. If
            // several groups hold it, page ends as the match in the lowest-indexed group.
            for (i = model.groups.length - 1; i >= 0; i--) {
                if (model.groups[i].getChildren() != null) {
                    for (j = model.groups[i].getChildren().length - 1; j >= 0; j--) {
                        if (model.groups[i].getChildren()[j].getName().equals(nick)) {
                            page = model.groups[i].getChildren()[j];
                            model.groups[i].removeChild(nick);
                        }
                    }
                }
            }

            // The model is rebuilt only after an add, into the first group from the end whose name
            // equals target.
            if (page != null) {
                for (i = model.groups.length - 1; i >= 0; i--) {
                    if (model.groups[i].getName().equals(target)) {
                        model.groups[i].addChild(page);
                        model.rebuild();
                        break;
                    }
                }
            }

            // Close the dialog
            Navigator.dismissDialog();
        } else {
            Navigator.resetNavigation();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kz");
    }

    public static void staticSuperCleaningRoutine() {}
}
