package unnamed;

import calrarel.CalraRel;

final class ChatBackAction implements Action {
    private GameCore screen;

    static {
        CalraRel.classLoaded("yl");
    }

    /**
     * Constructs a ChatBackAction with a reference to the given GameCore screen.
     *
     * @param screen The GameCore screen to go back on
     */
    ChatBackAction (GameCore screen) {
        this.screen = screen;
    }

    /**
     * Calls goBack on the screen.
     */
    public final void execute() {
        // Delegates to the GameCore given at construction. A null screen throws
        // NullPointerException here.
        screen.goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
