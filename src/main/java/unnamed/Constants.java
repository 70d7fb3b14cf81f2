package unnamed;

import calrarel.CalraRel;

/**
 * Program A's values shared between screens and their actions: the home page selected and the page
 * walked into.
 */
public final class Constants {

    /** The id and key of the home page row selected (MainMenuScreen). */
    public static String pageId;
    public static long pageKey;
    /** The id and name of the home page last walked into (SelectSaveAction). */
    public static long currentId;
    public static String currentName;
    /** How the shared item's name is saved (SaveAndRefreshAction): 0, the user's own name for it. */
    public static int saveMode;

    static {
        CalraRel.classLoaded("Constants");
    }

    private Constants() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Constants");
    }

    public static void staticSuperCleaningRoutine() {
        pageId = null;
        pageKey = 0L;
        currentId = 0L;
        currentName = null;
        saveMode = 0;
    }
}
