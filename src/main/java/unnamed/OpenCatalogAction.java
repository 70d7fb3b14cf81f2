package unnamed;

import calrarel.CalraRel;

/**
 * The buddy list menu's Homepage: opens the catalog at its root.
 */
final class OpenCatalogAction implements Action {

    public final void execute() {
        // No state is held, so every instance opens the catalog the same way.
        CatalogScreen.open();
    }

    static {
        CalraRel.classLoaded("OpenCatalogAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenCatalogAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
