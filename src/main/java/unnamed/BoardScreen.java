package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Program A's game with a buddy: the Caro board (CaroBoard) played with BoardController's keys
 * (2-4-6-8 move, 5 plays, # hides the game; Strings2.keysHelp). The buddy list's Play item
 * invites the buddy (InviteGameAction); the server passes the game's packets on both ways (109,
 * read by PacketDispatcher and handed here by the Navigator): 1 an invitation, 2 a refusal, 3 the
 * buddy quits, 4 the buddy accepts (the one who invited plays first), 9 a piece put on a cell (1
 * the buddy's, 2 the user's own, which the server sends back).
 */
public final class BoardScreen extends CanvasScreen {

    static {
        CalraRel.classLoaded("BoardScreen");
    }

    /** The game under way (one at a time), or null. */
    static BoardScreen game;

    final CaroBoard board;
    final BoardController pad = new BoardController();
    final String buddy;
    final int kind;

    private BoardScreen(String buddy, int kind) {
        this.buddy = buddy;
        this.kind = kind;
        board = new CaroBoard(20, 20, buddy);
        pad.boardView = board;
        Strings2 s = Strings2.getInstance();
        // kind indexes gameNames and must be in its range.
        title = s.gameNames[kind] + ": " + buddy;
        // Accepting defeat sends reply 3 (quit). Back sends 0.
        addMenuItem(new MenuItem(s.acceptDefeat, new GameReplyAction(buddy, kind, 3)));
        addMenuItem(new MenuItem(s.backLabel, new GameReplyAction(buddy, kind, 0)));
    }

    /** Opens a new game with the buddy; the user plays first when myTurn. */
    static void open(String buddy, int kind, boolean myTurn) {
        // Opening a game replaces any game under way; only one is tracked.
        game = new BoardScreen(buddy, kind);
        // Only the player who moves first starts with input on.
        game.board.setInputEnabled(myTurn);
        Navigator.showScreen(game);
    }

    protected void onLayout(int availableWidth, int availableHeight) {
        super.onLayout(availableWidth, availableHeight);
        board.bounds.width = Math.min(availableWidth, board.bounds.width);
        // The height leaves room for the header and the bar.
        board.bounds.height = Math.min(availableHeight - headerHeight - barHeight, board.bounds.height);
        // Each step moves the window half the way, so a few bring the cursor into its margin.
        for (int i = 0; i < 20 && board.scrollToPoint(0, 0); i++) {
        }
    }

    protected void paintContent(Graphics g) {
        // The board is centred across the width, under the header.
        board.paint(g, (width - board.bounds.width) / 2, headerHeight);
    }

    public void handleKey(int k) {
        // Keys -6 and -7, and every key while a menu is open, go to the base screen instead of the
        // board.
        if (menuState == 0 && k != -6 && k != -7) {
            if (k == '#') {
                // '#' hides the game without quitting; game still holds it.
                Navigator.showBuddyList();
            } else {
                pad.handleKey(k);
            }
            requestRepaint();
            return;
        }
        super.handleKey(k);
    }

    /** The game of the buddy, if it is the one under way. */
    private static BoardScreen of(String buddy) {
        // Packets from any buddy but the one in the game under way are ignored.
        return game != null && game.buddy.equals(buddy) ? game : null;
    }

    /* The game's packets (109), through the Navigator. */

    static void invited(String buddy, int kind) {
        Strings2 s = Strings2.getInstance();
        if (kind != 2) {
            // Program A plays Caro only.
            Client.getInstance().sendGame(buddy, kind, 2);
            return;
        }
        Navigator.showDialog(buddy + " " + s.inviteToPlay + " " + s.gameNames[kind] + " " + s.withMe,
                new String[] { s.yes, s.no },
                new Action[] { new GameReplyAction(buddy, kind, 4), new GameReplyAction(buddy, kind, 2) }, 1);
    }

    static void accepted(String buddy) {
        if (of(buddy) != null) {
            game.board.setInputEnabled(true);
            Navigator.repaint();
        }
    }

    static void refused(String buddy) {
        if (of(buddy) != null) {
            // game is cleared first, so later packets from this buddy are ignored.
            game = null;
            Navigator.showBuddyList();
            Navigator.showMessage(buddy + " " + Strings2.getInstance().refuseGame);
        }
    }

    static void quit(String buddy) {
        if (of(buddy) != null) {
            Strings2 s = Strings2.getInstance();
            game.board.setInputEnabled(false);
            game = null;
            MidiPlayer.getInstance().playMidi("win");
            Navigator.showMessage(buddy + " " + s.acceptDefeat + ". " + s.won);
        }
    }

    /** A piece put on the board: the buddy's (1, then it is the user's turn) or the user's own (2). */
    static void placed(String buddy, int piece, int[] at) {
        BoardScreen screen = of(buddy);
        if (screen == null) {
            return;
        }
        // place returns true when this piece ends the game. Input goes off, and piece 2 means the
        // user won.
        if (screen.board.place(at, piece)) {
            Strings2 s = Strings2.getInstance();
            screen.board.setInputEnabled(false);
            game = null;
            MidiPlayer.getInstance().playMidi(piece == 2 ? "win" : "lose");
            Navigator.showMessage(piece == 2 ? s.won + " " + s.congrats : s.lost + " " + s.tryHarder);
            return;
        }
        // Only the buddy's piece gives the turn back. The echo of the user's own piece leaves
        // input off.
        if (piece == 1) {
            MidiPlayer.getInstance().playMidi("move");
            screen.board.setInputEnabled(true);
        }
        Navigator.repaint();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BoardScreen");
    }

    public static void staticSuperCleaningRoutine() {
        game = null;
    }
}
