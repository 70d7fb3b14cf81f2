package unnamed;

import calrarel.CalraRel;

/**
 * The buddy menu's Play item: asks which game (Strings.gameNames: 1 the pair game, 2 Caro), then
 * invites the buddy under the cursor to it and opens the board, which waits for the buddy's
 * answer; the game under way with that buddy shows again.
 */
final class InviteGameAction2 implements Action {

    static {
        CalraRel.classLoaded("InviteGameAction2");
    }

    private final BasePanel panel;
    /** The game the buddy is invited to; 0 asks which first. */
    private final int kind;

    InviteGameAction2(BasePanel panel) {
        this(panel, 0);
    }

    /**
     * Private, because only the choice dialog builds an action with a set kind.
     */
    private InviteGameAction2(BasePanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    public final void execute() {
        Contact contact = panel.list.getSelected();
        // Only an AccountEntry is a buddy. Null and other contacts return.
        if (!(contact instanceof AccountEntry)) {
            return;
        }
        String buddy = contact.getIdentifier();
        if (BoardScreen2.game != null && BoardScreen2.game.buddy.equals(buddy)) {
            AppState.showScreen(BoardScreen2.game);
            return;
        }
        Strings s = Strings.getInstance();
        // The first run only shows the choice. Each choice is a new action with kind 1 or 2, so
        // its run skips this branch.
        if (kind == 0) {
            AppState.showDialog(s.playGameLabel, new String[] { s.gameNames[1], s.gameNames[2], s.cancelLabel },
                    new Action[] { new InviteGameAction2(panel, 1), new InviteGameAction2(panel, 2), AppState.cancelAction }, 1);
            return;
        }
        // Closes the choice dialog, then sends the invite and opens the board with the same kind.
        AppState.closeDialog();
        ClientB.getInstance().sendGame(buddy, kind, 1);
        BoardScreen2.open(buddy, kind, true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InviteGameAction2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
