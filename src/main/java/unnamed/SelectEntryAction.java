/*
 * Handles choosing an entry in the main menu's list. It closes open screens, asks the server to
 * select the entry, and records the entry's id and name and the title of the list's parent.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectEntryAction implements Action {
    private MainMenuScreen owner;

    static {
        CalraRel.classLoaded("bf");
    }

    SelectEntryAction(MainMenuScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        Navigator.closeAll();
        // The selection must be non-null, since its id is read without a check.
        Page selected = owner.list.getSelected();
        Flags.refreshNeeded = true;

        Client.getInstance().selectEntry(
                selected.getId());

        // Types 10, 11 and 12 return here, and every other type reaches the same three assignments
        // below, so any type leaves the id, name and parent title set.
        if (selected.getType() != 9 &&
                (selected.getType() == 10 ||
                selected.getType() == 12 ||
                selected.getType() == 11)) {
            TransferScreen.currentId = selected.getId();
            TransferScreen.currentName = selected.getName();
            SelectionInfo.parentTitle =
                    owner.list.getParent().getTitle();
            return;
        }
        TransferScreen.currentId = selected.getId();
        TransferScreen.currentName = selected.getName();
        SelectionInfo.parentTitle =
                owner.list.getParent().getTitle();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
