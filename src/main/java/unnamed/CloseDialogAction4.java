/*
 * An Action that closes the current dialog through AppState and ignores the context handed to its
 * constructor.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseDialogAction4 implements Action {
    static {
        CalraRel.classLoaded("bet");
    }

    CloseDialogAction4(PacketDispatcherB context) {

    }

    public final void execute() {
        AppState.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bet");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
