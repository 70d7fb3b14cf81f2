package unnamed;

import calrarel.CalraRel;

final class LoadListAction implements Action {

    static {
        CalraRel.classLoaded("rs");
    }

    /**
     * The target is not kept; loading always goes through Controller.listStore.
     */
    LoadListAction(MenuCanvas target) {
    }

    public final void execute() {
        Controller.listStore.load("olaList");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rs");
    }

    public static void staticSuperCleaningRoutine() {}
}
