package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * The state of the media screens: the picture the image viewer shows, the media item it acts on,
 * whether that picture came from the phone's own files (localMode) and whether the viewer's
 * confirm dialog is open.
 */
public final class Constants {

    /** The picture ImageViewScreen draws. */
    public static Image currentImage;
    /** The media item the viewer's copy, move and delete act on. */
    public static ItemModel selectedEntry;
    /** True while the picture shown is a file of the phone, false for one of the server. */
    public static boolean localMode;
    public static boolean confirming;

    static {
        CalraRel.classLoaded("Constants");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Constants");
    }

    public static void staticSuperCleaningRoutine() {
        currentImage = null;
        selectedEntry = null;
        localMode = false;
        confirming = false;
    }
}
