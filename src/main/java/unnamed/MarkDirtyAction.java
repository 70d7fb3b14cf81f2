/*
 * Marks the shared input as changed and requests a repaint through AppState; the canvas passed to
 * the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class MarkDirtyAction implements Action {
    static {
        CalraRel.classLoaded("bfd");
    }

    MarkDirtyAction(ComposeCanvas gameCanvas) {

    }

    public final void execute() {
        AppState.input.changed = true;
        AppState.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
