package unnamed;

import calrarel.CalraRel;

final class FolderRefreshAction implements Action {
    private SettingsForm owner;

    static {
        CalraRel.classLoaded("at");
    }

    FolderRefreshAction(SettingsForm store) {
        this.owner = store;
    }

    public final void execute() {
        // Refreshes after the folder update so the screen reflects it.
        SettingsForm.store(this.owner);
        Navigator.refreshScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("at");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
