package unnamed;

import calrarel.CalraRel;

/**
 * The back item of the game menu (GameMenu): closes it, back to the screen it was opened over.
 */
final class GameMenuBackAction implements Action {

    static {
        CalraRel.classLoaded("BackAction3");
    }

    private GameMenu menu;

    GameMenuBackAction(GameMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        // This goes through GameMenu.onClose, so the previous state is recorded before the base
        // close runs.
        menu.onClose();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BackAction3");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
