package unnamed;

import calrarel.CalraRel;

final class FolderRefreshAction implements Action {
    private MediaStore owner;

    static {
        CalraRel.classLoaded("at");
    }

    FolderRefreshAction(MediaStore store) {
        this.owner = store;
    }

    public final void execute() {
        // Refreshes after the folder update so the screen reflects it.
        MediaStore.refreshFolder(this.owner);
        Navigator.refreshScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("at");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
