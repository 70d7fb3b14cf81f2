package unnamed;

import calrarel.CalraRel;

/**
 * The screen a list (ListScreen) is shown on: its rows, its commands in the menu, and fire on a
 * row running the list's listener.
 */
public final class ListView extends MenuBase {

    static {
        CalraRel.classLoaded("ListView");
    }

    public ListView(int x, int y, int width, int height) {
        // This only passes its bounds on; all behaviour comes from MenuBase.
        super(x, y, width, height);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListView");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
