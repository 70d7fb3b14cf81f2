package unnamed;

import calrarel.CalraRel;

/**
 * This action sends one ChatScreen2 back; the screen is set only in the constructor, so each
 * instance acts on the same window every time.
 */
final class ChatBackAction implements Action {
    private ChatScreen2 screen;

    static {
        CalraRel.classLoaded("yl");
    }

    /**
     * Constructs a ChatBackAction with a reference to the given ChatScreen2 screen.
     *
     * @param screen The ChatScreen2 screen to go back on
     */
    ChatBackAction (ChatScreen2 screen) {
        this.screen = screen;
    }

    /**
     * Calls goBack on the screen.
     */
    public final void execute() {
        // Delegates to the ChatScreen2 given at construction. A null screen throws
        // NullPointerException here.
        screen.goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
