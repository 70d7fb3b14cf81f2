/*
 * Closes the active session only when its peer's name equals the stored name, then closes the
 * current screen in every case.
 */
package unnamed;

import calrarel.CalraRel;

final class ClosePeerSessionAction implements Action {
    private final String name;

    static {
        CalraRel.classLoaded("beu");
    }

    ClosePeerSessionAction(PacketDispatcherB context, String string) {
        name = string;
    }

    public final void execute() {
        // A null stored name never matches, because equals(null) is false, so in that case only
        // the screen is closed.
        if (AppState.activeSession != null &&
                AppState.activeSession.peer.getName().
                equals(name)) {
            AppState.activeSession.close();
        }
        AppState.closeScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("beu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
