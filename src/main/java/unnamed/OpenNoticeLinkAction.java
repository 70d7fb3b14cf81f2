/*
 * Opens the route at a stored index of a stored array on the navigator's display. It passes true
 * as the last argument of Navigator.openItem, where OpenItemSilentAction passes false.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenNoticeLinkAction implements Action {
    private final Route[] items;
    private final int index;

    static {
        CalraRel.classLoaded("bz");
    }

    OpenNoticeLinkAction(LineList playlist, Route[] items, int index) {
        this.items = items;
        this.index = index;
    }

    public final void execute() {
        Navigator.openItem(this.items[this.index], Navigator.getDisplay(), true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
