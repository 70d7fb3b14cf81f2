/*
 * Clears the pending flag shared through ComposeCanvas.state, then asks the owning canvas to
 * retry, so retry always starts with the flag false.
 */
package unnamed;

import calrarel.CalraRel;

final class RetryCommandAction implements Action {
    private ComposeCanvas owner;

    static {
        CalraRel.classLoaded("bey");
    }

    RetryCommandAction(ComposeCanvas canvas) {
        owner = canvas;
    }

    public final void execute() {
        if (ComposeCanvas.state.pending) {
            ComposeCanvas.state.pending = false;
        }
        owner.retry();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bey");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
