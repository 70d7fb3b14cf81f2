package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Program A's values shared between screens and their actions: the state of the media screens (the
 * picture the image viewer shows, the media item it acts on, whether that picture came from the
 * phone's own files (localMode) and whether the viewer's confirm dialog is open), the home page
 * selected and the page walked into.
 */
public final class Constants {

    /** The picture ImageViewScreen draws. */
    public static Image currentImage;
    /** The media item the viewer's copy, move and delete act on. */
    public static ItemModel selectedEntry;
    /** True while the picture shown is a file of the phone, false for one of the server. */
    public static boolean localMode;
    public static boolean confirming;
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
        currentImage = null;
        selectedEntry = null;
        localMode = false;
        confirming = false;
        pageId = null;
        pageKey = 0L;
        currentId = 0L;
        currentName = null;
        saveMode = 0;
    }
}
