package unnamed;

import calrarel.CalraRel;

final class ResetAction implements Action {

    static {
        CalraRel.classLoaded("bbw");
    }

    ResetAction(LoginScreen loginScreen) {
    }

    public final void execute() {
        AppState.resetScreen();
        Downloader.getInstance().reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbw");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
