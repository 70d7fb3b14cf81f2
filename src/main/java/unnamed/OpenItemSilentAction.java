/*
 * Opens the route at a stored index of a stored array on the navigator's display. It passes false
 * as the last argument of Navigator.openItem, where OpenNoticeLinkAction passes true.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenItemSilentAction implements Action {
    private final Route[] items;
    private final int index;

    static {
        CalraRel.classLoaded("ca");
    }

    OpenItemSilentAction(LineList playlist, Route[] items, int index) {
        this.items = items;
        this.index = index;
    }

    public final void execute() {
        Navigator.openItem(this.items[this.index], Navigator.getDisplay(), false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ca");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
