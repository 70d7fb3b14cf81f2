/*
 * Shows the busy screen, then asks the client for the list; it takes no constructor arguments and
 * keeps no state.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowListAction2 implements Action {
    static {
        CalraRel.classLoaded("bhu");
    }

    public final void execute() {
        AppState.showProgress();
        ClientB.getInstance().showList();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhu");
    }

    public static void staticSuperCleaningRoutine() {}
}
