/*
 * Abandons a sign-in: the current screen is reset, then the client instance is reset. The
 * LoginScreen passed to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelSignInAction implements Action {

    static {
        CalraRel.classLoaded("bbw");
    }

    CancelSignInAction(LoginScreen loginScreen) {
    }

    public final void execute() {
        AppState.resetScreen();
        ClientB.getInstance().reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbw");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
