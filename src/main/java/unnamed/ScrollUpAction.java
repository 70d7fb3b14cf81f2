/*
 * Steps the selection of a BaseListScreen's page list one row up, then redraws the list.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Moves the selection of the home pages one row up.
 */
final class ScrollUpAction implements Action {

    private final BaseListScreen screen;

    static {
        CalraRel.classLoaded("ScrollUpAction");
    }

    ScrollUpAction(BaseListScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // A step of -1; the refresh that follows repaints the new selection.
        screen.pageList.move(-1);
        screen.pageList.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ScrollUpAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
