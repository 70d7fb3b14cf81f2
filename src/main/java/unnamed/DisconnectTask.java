/*
 * Shows the progress indicator and then asks ClientB to disconnect; the FeedScreen argument is not
 * kept.
 */
package unnamed;

import calrarel.CalraRel;

final class DisconnectTask implements Action {
    static {
        CalraRel.classLoaded("bbd");
    }

    DisconnectTask(FeedScreen feedScreen) {
    }

    @Override // unnamed.Action
    public final void execute() {
        AppState.showProgress();
        ClientB.getInstance().disconnect();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
