package unnamed;

import calrarel.CalraRel;

/**
 * The screen that offers a feed's link to share in the status (OpenLinkAction), program B's
 * FeedScreen in this program. Only its type is used; nothing in the program makes one.
 */
public final class FeedScreenA {

    static {
        CalraRel.classLoaded("Parent");
    }

    /**
     * Must pass the same tag as the static block above.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Parent");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
