/*
 * Shows the busy screen and asks the client to refresh; it takes no constructor arguments and
 * keeps no state.
 */
package unnamed;

import calrarel.CalraRel;

final class RequestRefreshAction implements Action {
    static {
        CalraRel.classLoaded("bht");
    }

    public final void execute() {
        AppState.showProgress();
        ClientB.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bht");
    }

    public static void staticSuperCleaningRoutine() {}
}
