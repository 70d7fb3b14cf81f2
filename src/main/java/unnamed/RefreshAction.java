package unnamed;

import calrarel.CalraRel;

final class RefreshAction implements Action {

    static {
        CalraRel.classLoaded("bcf");
    }

    RefreshAction(RecorderForm recordScreen) {
    }

    public final void execute() {
        AppState.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcf");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
