package unnamed;

import calrarel.CalraRel;

/**
 * The buddy menu's Play item: invites the buddy under the cursor to a game of Caro and opens the
 * board, which waits for the buddy's answer; the game under way with that buddy shows again.
 */
final class InviteGameAction2 implements Action {

    static {
        CalraRel.classLoaded("InviteGameAction2");
    }

    private final BasePanel panel;

    InviteGameAction2(BasePanel panel) {
        this.panel = panel;
    }

    public final void execute() {
        Contact contact = panel.list.getSelected();
        if (!(contact instanceof AccountEntry)) {
            return;
        }
        String buddy = contact.getIdentifier();
        if (BoardScreen2.game != null && BoardScreen2.game.buddy.equals(buddy)) {
            AppState.showScreen(BoardScreen2.game);
            return;
        }
        Downloader.getInstance().sendGame(buddy, 2, 1);
        BoardScreen2.open(buddy, 2, false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InviteGameAction2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
