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
    /** The marked item. */
    public int selectedIndex;

    /**
     * Up and down move the mark; select (fire) runs the marked item, as a screen's select key
     * forwarded here does (SoftMenuSelectAction).
     */
    public final void keyPressed(int key) {
        int n = items.length;
        if (key == AppState.KEY_UP) {
            // Adding n - 1 before the modulo keeps the index non-negative, so up from 0 wraps to n
            // - 1; n 5 gives 4. items must not be empty.
            selectedIndex = (selectedIndex + n - 1) % n;
        } else if (key == AppState.KEY_DOWN) {
            selectedIndex = (selectedIndex + 1) % n;
        } else if (key == AppState.KEY_FIRE) {
            items[selectedIndex].action.execute();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SoftMenu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
