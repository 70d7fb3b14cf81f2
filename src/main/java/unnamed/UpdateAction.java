package unnamed;

import calrarel.CalraRel;

/**
 * Reloads the owner screen through MainScreen's static reload.
 */
final class UpdateAction implements Action {

    private MainScreen owner;

    static {
        CalraRel.classLoaded("bim");
    }

    UpdateAction(MainScreen parent) {
        this.owner = parent;
    }

    public final void execute() {
        MainScreen.reload(owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bim");
    }

    public static void staticSuperCleaningRoutine() {}
}
