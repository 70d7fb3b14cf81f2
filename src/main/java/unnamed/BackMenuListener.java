package unnamed;

import calrarel.CalraRel;

/**
 * A catalog page's Back item: back one page; from the root, back to the buddy list.
 */
final class BackMenuListener implements Action {

    /**
     * The owner is not kept. Back follows CatalogScreen's own page history, not the HomeScreen
     * passed in.
     */
    BackMenuListener(HomeScreen owner) {
    }

    public final void execute() {
        CatalogScreen.goBack();
    }

    static {
        CalraRel.classLoaded("BackMenuListener");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BackMenuListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
