package unnamed;

import calrarel.CalraRel;

final class ReloadAction3 implements Action {

    private MediaStore owner;

    static {
        CalraRel.classLoaded("ru");
    }

    ReloadAction3(MediaStore owner) {
        this.owner = owner;
    }

    /**
     * Reload comes first so applySettings sees the reloaded values.
     */
    public final void execute() {
        MediaStore.reload(owner);
        Navigator.applySettings();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ru");
    }

    public static void staticSuperCleaningRoutine() {}
}
