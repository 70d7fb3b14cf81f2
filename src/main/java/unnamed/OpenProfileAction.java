/*
 * Asks the client to open the profile for the stored user name, then closes the dialog, so the
 * request is issued before the dialog goes away.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenProfileAction implements Action {
    private final String name;

    static {
        CalraRel.classLoaded("bep");
    }

    OpenProfileAction(PacketDispatcherB context, String userName) {
        name = userName;
    }

    public final void execute() {
        ClientB.getInstance().openProfile(name);
        AppState.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bep");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
