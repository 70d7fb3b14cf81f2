package unnamed;

import calrarel.CalraRel;

/**
 * The play item of the game menu (GameMenu): invites the buddy under the buddy list's cursor to a game
 * (which game it asks first), as the buddy menu's Play item does (InviteGameAction2).
 */
final class PlayAction implements Action {

    static {
        CalraRel.classLoaded("PlayAction");
    }

    /**
     * The menu is not kept. The action always works on the main screen's buddy panel.
     */
    PlayAction(GameMenu menu) {
    }

    public final void execute() {
        // A new invite action is made on each run.
        new InviteGameAction2(ClientB.getInstance().mainScreen.buddyPanel).execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PlayAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
