package unnamed;

import calrarel.CalraRel;

/**
 * The OK of a catalog page's Functions dialog: back to the catalog's root page.
 */
final class ShowCatalogRootAction implements Action {

    /**
     * The owner argument is not stored; every instance behaves the same.
     */
    ShowCatalogRootAction(ShowOptionsAction2 owner) {
    }

    public final void execute() {
        AppState.closeDialog();
        CatalogScreen.showRoot();
    }

    static {
        CalraRel.classLoaded("ContactOptionsAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ContactOptionsAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
