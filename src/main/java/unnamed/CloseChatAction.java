package unnamed;

import calrarel.CalraRel;

final class CloseChatAction implements Action {
    private GameCore screen;

    static {
        CalraRel.classLoaded("yo");
    }

    CloseChatAction(GameCore screen) {
        this.screen = screen;
    }

    /**
     * Calls GameCore's close method with the screen.
     */
    public final void execute() {
        // Passes the GameCore given at construction to the static GameCore.close.
        GameCore.close(screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
