package unnamed;

import calrarel.CalraRel;

/**
 * The buddy menu's Game item: opens the game menu (GameMenu: play, help and about, back) over the
 * buddy list.
 */
final class OpenGameMenuAction implements Action {

    static {
        CalraRel.classLoaded("OpenGameMenuAction");
    }

    public final void execute() {
        // A new GameMenu each time, so nothing carries over from an earlier opening.
        new GameMenu().show();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenGameMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
