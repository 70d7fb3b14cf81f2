/*
 * Logs out from the given screen: closes the dialog, marks the screen logged out and archives it,
 * then asks the network layer to log out with 0 and false.
 */
package unnamed;

import calrarel.CalraRel;

final class LogoutAction implements Action {
    private MainScreen owner;

    static {
        CalraRel.classLoaded("bgw");
    }

    LogoutAction(MainScreen baseScreen) {
        this.owner = baseScreen;
    }

    public final void execute() {
        AppState.closeDialog();
        this.owner.loggedOut = true;
        this.owner.archive();
        ClientB.getNetwork().logout(0, false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgw");
    }

    public static void staticSuperCleaningRoutine() {}
}
