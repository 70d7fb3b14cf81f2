package unnamed;

import calrarel.CalraRel;

/**
 * The buddy list's Play item: invites the buddy under the cursor to a game of Caro and opens the
 * board, which waits for the buddy's answer; the game under way with that buddy shows again.
 */
final class InviteGameAction implements Action {

    static {
        CalraRel.classLoaded("InviteGameAction");
    }

    private final PopupMenuScreen owner;

    InviteGameAction(PopupMenuScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        Page page = owner.model.getSelectedItem();
        // Only a PageLink row names a buddy. Other rows do nothing, and so does no selection,
        // since null fails instanceof.
        if (!(page instanceof PageLink)) {
            return;
        }
        String buddy = ((PageLink) page).getKey();
        // A game already open with this buddy is shown again, and no second invite is sent.
        if (BoardScreen.game != null && BoardScreen.game.buddy.equals(buddy)) {
            Navigator.showScreen(BoardScreen.game);
            return;
        }
        // The invite and the board use the same game number, 2, so change both together.
        Client.getInstance().sendGame(buddy, 2, 1);
        BoardScreen.open(buddy, 2, false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InviteGameAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
