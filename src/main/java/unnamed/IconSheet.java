package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * The sheet of VIP symbols, one image the server sends and VipIconCache keeps in RMS; loadSheet
 * takes its bytes (PNG).
 */
public final class IconSheet {

    private static IconSheet instance;

    /** The VIP symbols, or null until a sheet loads. */
    public Image sheet;

    static {
        CalraRel.classLoaded("IconSheet");
    }

    public static IconSheet getInstance() {
        // The instance is made on first use. After staticSuperCleaningRoutine, the next call makes
        // a fresh one with no sheet.
        if (instance == null) {
            instance = new IconSheet();
        }
        return instance;
    }

    /** Bytes that are no image throw, as Image.createImage does. */
    public final void loadSheet(byte[] data) {
        // If the bytes fail to load, the throw comes before the assignment, so the earlier sheet
        // stays.
        sheet = Image.createImage(data, 0, data.length);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("IconSheet");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
