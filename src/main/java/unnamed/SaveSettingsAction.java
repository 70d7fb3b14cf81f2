package unnamed;

import calrarel.CalraRel;

final class SaveSettingsAction implements Action {

    private MediaStore owner;

    static {
        CalraRel.classLoaded("rz");
    }

    SaveSettingsAction(MediaStore owner) {
        this.owner = owner;
    }

    /**
     * Saving comes first so applySettings acts on the stored values.
     */
    public final void execute() {
        MediaStore.save(owner);
        Navigator.applySettings();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rz");
    }

    public static void staticSuperCleaningRoutine() {}
}
