package unnamed;

import calrarel.CalraRel;

final class RevertSettingsAction implements Action {

    private MediaStore owner;

    static {
        CalraRel.classLoaded("ru");
    }

    RevertSettingsAction(MediaStore owner) {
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
