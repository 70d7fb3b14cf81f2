package unnamed;

import calrarel.CalraRel;

final class FolderDeleteAction implements Action {
    private SettingsForm owner;

    static {
        CalraRel.classLoaded("ao");
    }

    FolderDeleteAction(SettingsForm store) {
        this.owner = store;
    }

    public final void execute() {
        // Refreshes after the delete so the screen reflects the new state.
        SettingsForm.revert(this.owner);
        Navigator.refreshScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ao");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
