/*
 * An Action that only closes the current dialog through AppState; the context passed to its
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class BackAction implements Action {
    static {
        CalraRel.classLoaded("bew");
    }

    BackAction(PacketDispatcherB context) {

    }

    public final void execute() {
        AppState.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bew");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
