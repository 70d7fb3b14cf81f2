package unnamed;

import calrarel.CalraRel;

final class ReturnToMainAction implements Action {
    static {
        CalraRel.classLoaded("bet");
    }

    ReturnToMainAction(Context context) {

    }

    /**
     * Only closes the current dialog.
     */
    public final void execute() {
        AppState.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bet");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
