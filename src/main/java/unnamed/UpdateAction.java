package unnamed;

import calrarel.CalraRel;

/**
 * Reloads the owner screen through MainScreen2's static reload.
 */
final class UpdateAction implements Action {

    private MainScreen2 owner;

    static {
        CalraRel.classLoaded("bim");
    }

    UpdateAction(MainScreen2 parent) {
        this.owner = parent;
    }

    public final void execute() {
        MainScreen2.reload(owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bim");
    }

    public static void staticSuperCleaningRoutine() {}
}
