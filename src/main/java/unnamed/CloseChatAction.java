package unnamed;

import calrarel.CalraRel;

final class CloseChatAction implements Action {
    /**
     * The same screen is passed on every execute; nothing here checks it for null before the
     * static close.
     */
    private ChatScreen2 screen;

    static {
        CalraRel.classLoaded("yo");
    }

    CloseChatAction(ChatScreen2 screen) {
        this.screen = screen;
    }

    /**
     * Calls ChatScreen2's close method with the screen.
     */
    public final void execute() {
        // Passes the ChatScreen2 given at construction to the static ChatScreen2.close.
        ChatScreen2.close(screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
