package unnamed;

import calrarel.CalraRel;

/** The pages opened one after another: items, and the index of the one shown. */
public final class PageHistory {

    /**
     * Starts empty rather than null, so its length can be read before any page is opened.
     */
    public Object[] items = new Object[0];
    public int index;

    static {
        CalraRel.classLoaded("PageHistory");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PageHistory");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
