/*
 * Holds one menu entry: its label, the action to run, and an enabled flag that starts true. The
 * constructor replaces the empty default label.
 */
package unnamed;

import calrarel.CalraRel;

public final class MenuItem {
    public String label = "";
    public Action action = null;
    public boolean enabled = true;

    static {
        CalraRel.classLoaded("bp");
    }

    public MenuItem(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
