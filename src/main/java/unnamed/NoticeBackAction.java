package unnamed;

import calrarel.CalraRel;

/**
 * Back from the notice screen (NoticeScreen's Back item and its button): the buddy list, or the
 * sign-in screen before sign-in.
 */
final class NoticeBackAction implements Action {

    static {
        CalraRel.classLoaded("ItemHandler");
    }

    /**
     * The screen is not kept, so Back goes to the same place whichever notice screen built it.
     */
    NoticeBackAction(NoticeScreen screen) {
    }

    public final void execute() {
        Navigator.returnToMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
