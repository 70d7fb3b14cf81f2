package unnamed;

import calrarel.CalraRel;

final class FolderDeleteAction implements Action {
    private MediaStore owner;

    static {
        CalraRel.classLoaded("ao");
    }

    FolderDeleteAction(MediaStore store) {
        this.owner = store;
    }

    public final void execute() {
        // Refreshes after the delete so the screen reflects the new state.
        MediaStore.deleteFolder(this.owner);
        Navigator.refreshScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ao");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
