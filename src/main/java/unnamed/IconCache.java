package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Program B's VIP icon, the image VipIconStore keeps in its record store; setIcon takes its bytes
 * (PNG).
 */
public final class IconCache {

    private static IconCache instance;

    /** The VIP icon, or null until one loads. */
    public Image icon;

    static {
        CalraRel.classLoaded("IconCache");
    }

    public static IconCache getInstance() {
        // The instance is made on first use. After staticSuperCleaningRoutine, the next call makes
        // a fresh one with no icon.
        if (instance == null) {
            instance = new IconCache();
        }
        return instance;
    }

    /** Bytes that are no image throw, as Image.createImage does. */
    public final void setIcon(byte[] data) {
        // If the bytes fail to load, the throw comes before the assignment, so the earlier icon
        // stays.
        icon = Image.createImage(data, 0, data.length);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("IconCache");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
