/*
 * Switches to the main screen when run; the FeedScreen argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMainTask implements Action {
    static {
        CalraRel.classLoaded("bbc");
    }

    ShowMainTask(FeedScreen feedScreen) {
    }

    @Override // unnamed.Action
    public final void execute() {
        AppState.showMainScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
