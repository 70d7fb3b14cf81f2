package unnamed;

import calrarel.CalraRel;

final class SaveAction2 implements Action {

    private Settings4 owner;

    static {
        CalraRel.classLoaded("rz");
    }

    SaveAction2(Settings4 owner) {
        this.owner = owner;
    }

    /**
     * Saving comes first so applySettings acts on the stored values.
     */
    public final void execute() {
        Settings4.save(owner);
        Controller.applySettings();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rz");
    }

    public static void staticSuperCleaningRoutine() {}
}
