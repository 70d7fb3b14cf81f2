package unnamed;

import calrarel.CalraRel;

/**
 * A rectangle: the visible window of a board view (ScrollableView, ScrollableView2) and the box
 * of its cursor while it scrolls.
 */
public final class Rect {

    static {
        CalraRel.classLoaded("Rect");
    }

    public int x;
    public int y;
    public int width;
    public int height;

    /**
     * Stores the values as given. A negative width or height is not rejected, and the fields stay
     * publicly writable.
     */
    public Rect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Rect");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
