package unnamed;

import calrarel.CalraRel;

/**
 * The "yes" choice of the exit question (ExitQuestionAction): ends the program.
 */
final class ConfirmExitAction implements Action {

    static {
        CalraRel.classLoaded("ConfirmExitAction");
    }

    /**
     * The owner is not kept, because this action needs nothing from it.
     */
    ConfirmExitAction(ExitQuestionAction owner) {
    }

    public final void execute() {
        // The dialog is closed first and exit comes last.
        AppState.closeDialog();
        AppState.exit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ConfirmExitAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
