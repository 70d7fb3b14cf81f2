/*
 * Clears the pending flag shared through ComposeCanvas.state, then calls retry on the owning
 * canvas, so the flag is already false when retry runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearFlagRestartAction implements Action {
    private ComposeCanvas owner;

    static {
        CalraRel.classLoaded("bfa");
    }

    ClearFlagRestartAction(ComposeCanvas gameCanvas) {
        owner = gameCanvas;
    }

    public final void execute() {
        if (ComposeCanvas.state.pending) {
            ComposeCanvas.state.pending = false;
        }
        owner.retry();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfa");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
