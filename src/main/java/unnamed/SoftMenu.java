package unnamed;

import calrarel.CalraRel;

/**
 * The items of a screen's soft-key menu (BaseScreen.softMenu).
 */
public final class SoftMenu {

    static {
        CalraRel.classLoaded("SoftMenu");
    }

    public MenuItem2[] items;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SoftMenu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
