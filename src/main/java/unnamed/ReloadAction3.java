package unnamed;

import calrarel.CalraRel;

final class ReloadAction3 implements Action {

    private Settings4 owner;

    static {
        CalraRel.classLoaded("ru");
    }

    ReloadAction3(Settings4 owner) {
        this.owner = owner;
    }

    /**
     * Reload comes first so applySettings sees the reloaded values.
     */
    public final void execute() {
        Settings4.reload(owner);
        Controller.applySettings();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ru");
    }

    public static void staticSuperCleaningRoutine() {}
}
