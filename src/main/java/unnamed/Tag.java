package unnamed;

import calrarel.CalraRel;

/**
 * A tag of the catalog the CatalogAction shows (Navigator.tagList). The server sends none in this
 * tree, so no member of it is read.
 */
public final class Tag {

    static {
        CalraRel.classLoaded("Tag");
    }

    /**
     * Makes the same class-loaded call as the static block above.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Tag");
    }

    /**
     * Tag holds no static state, so there is nothing to clear.
     */
    public static void staticSuperCleaningRoutine() {
    }
}
