package unnamed;

import calrarel.CalraRel;

/**
 * The compose canvases' shared state (ComposeCanvas.state): pending while a send waits, cleared
 * before a retry (RetryCommandAction, ClearFlagRestartAction).
 */
public final class PendingState {

    static {
        CalraRel.classLoaded("PendingState");
    }

    /**
     * Starts false. One object is shared by the compose canvases, so a change made by one shows in
     * all of them.
     */
    public boolean pending;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PendingState");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
