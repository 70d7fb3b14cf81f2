package unnamed;

import calrarel.CalraRel;

/**
 * The rows a list screen (MenuBase) shows, and which one is selected.
 */
public class Model {

    public Page[] rows = new Page[0];
    public int selected;

    static {
        CalraRel.classLoaded("Model");
    }

    public Model() {
    }

    public final Page getSelected() {
        return rows.length == 0 ? null : rows[selected];
    }

    /** Moves the selection by one row up (-1) or down (1), wrapping around. */
    public final void move(int step) {
        if (rows.length > 0) {
            selected = (selected + step + rows.length) % rows.length;
        }
    }

    /** Whether the selected row shows more rows under it. */
    public boolean isOpen() {
        return false;
    }

    public void close() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Model");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
