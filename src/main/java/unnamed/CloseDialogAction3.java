/*
 * Closes the current dialog when run; the RecorderForm given to the constructor is ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseDialogAction3 implements Action {

    static {
        CalraRel.classLoaded("bcf");
    }

    CloseDialogAction3(RecorderForm recordScreen) {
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
