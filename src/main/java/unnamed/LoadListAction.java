package unnamed;

import calrarel.CalraRel;

final class LoadListAction implements Action {

    static {
        CalraRel.classLoaded("rs");
    }

    /**
     * The target is not kept; the screen is always shown by name through Navigator.screens.
     */
    LoadListAction(OlaListScreen target) {
    }

    public final void execute() {
        Navigator.screens.show("olaList");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rs");
    }

    public static void staticSuperCleaningRoutine() {}
}
