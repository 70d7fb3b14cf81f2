/*
 * Action that only closes the current dialog; the ComposeCanvas passed to the constructor is not
 * kept.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseDialogAction implements Action {
    static {
        CalraRel.classLoaded("bhc");
    }

    CloseDialogAction(ComposeCanvas parent) {
    }

    public final void execute() {
        AppState.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhc");
    }

    public static void staticSuperCleaningRoutine() {}
}
