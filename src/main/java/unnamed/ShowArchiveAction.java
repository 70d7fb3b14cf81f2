package unnamed;

import calrarel.CalraRel;

/**
 * The buddy list's "Saved chatting list" item: shows the names the chat archive keeps; with open
 * false it is that list's Back, to the buddy list.
 */
final class ShowArchiveAction implements Action {
    private final boolean open;

    static {
        CalraRel.classLoaded("ShowArchiveAction");
    }

    ShowArchiveAction(boolean open) {
        this.open = open;
    }

    public final void execute() {
        // One class serves both directions, so the flag given at construction alone decides which
        // screen follows.
        if (open) {
            Navigator.showScreen(Navigator.getArchive());
        } else {
            Navigator.showBuddyList();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowArchiveAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
