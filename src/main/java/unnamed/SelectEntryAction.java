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

    /**
     * Closes all navigation, then selects the list's current item and records its id, name and
     * parent title.
     */
    public final void execute() {
        Navigator.closeAll();
        Page selectedObj = owner.list.getSelected();
        Flags.refreshNeeded = true;

        Client.getInstance().selectEntry(
                selectedObj.getId());

        // Types 10, 11 and 12 return early, but both branches store the same values.
        if (selectedObj.getType() != 9 &&
                (selectedObj.getType() == 10 ||
                selectedObj.getType() == 12 ||
                selectedObj.getType() == 11)) {
            TransferScreen.currentId = selectedObj.getId();
            TransferScreen.currentName = selectedObj.getName();
            SelectionInfo.parentTitle =
                    owner.list.getParent().getTitle();
            return;
        }
        TransferScreen.currentId = selectedObj.getId();
        TransferScreen.currentName = selectedObj.getName();
        SelectionInfo.parentTitle =
                owner.list.getParent().getTitle();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
