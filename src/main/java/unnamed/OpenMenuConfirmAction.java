package unnamed;

import calrarel.CalraRel;

/**
 * The Yes of OpenMenuAction's question (a stand-in: the code keeps nothing of what it did): the
 * dialog closes and the screen the question was asked on shows again.
 */
final class OpenMenuConfirmAction implements Action {
    private final OpenMenuAction owner;

    static {
        CalraRel.classLoaded("OpenMenuConfirmAction");
    }

    OpenMenuConfirmAction(OpenMenuAction owner) {
        // Only the OpenMenuAction is kept; its owner screen is read when Yes is chosen.
        this.owner = owner;
    }

    public final void execute() {
        // The dialog closes before the owner's screen shows again.
        AppState.closeDialog();
        owner.owner.show();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenMenuConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
