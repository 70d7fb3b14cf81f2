package unnamed;

import calrarel.CalraRel;

/**
 * The home page walked into: the title of the group it was chosen from.
 */
public final class SelectionInfo {

    public static String parentTitle;

    static {
        CalraRel.classLoaded("SelectionInfo");
    }

    private SelectionInfo() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectionInfo");
    }

    public static void staticSuperCleaningRoutine() {
        // Reset to null, so readers must allow for no title until one is chosen.
        parentTitle = null;
    }
}
