package unnamed;

import calrarel.CalraRel;

/**
 * The Yes of the prompt a busy list asks before it opens its row (OpenInfoTask): the row opens.
 */
final class ConfirmOpenAction implements Action {

    private final OpenInfoTask owner;

    ConfirmOpenAction(OpenInfoTask owner) {
        this.owner = owner;
    }

    public final void execute() {
        // The prompt is closed before the row opens, so it is gone when the opened screen appears.
        AppState.closeDialog();
        owner.screen.open();
    }

    static {
        CalraRel.classLoaded("ConfirmOpenAction");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ConfirmOpenAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
