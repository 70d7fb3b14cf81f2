/*
 * All the work is in MainScreen.reload, which gets the screen captured at construction, so the
 * same action can run any number of times.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Reloads the owner screen through MainScreen's static reload.
 */
final class ReloadRoomsAction2 implements Action {

    private MainScreen owner;

    static {
        CalraRel.classLoaded("bim");
    }

    ReloadRoomsAction2(MainScreen parent) {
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
