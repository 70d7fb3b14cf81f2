package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Program B's game with a buddy: the Caro board (SquareBoard) played with BoardController2's keys, or
 * the pair game's (PairBoard) with BoardInputHandler's (pick an own piece, then the cell it goes
 * to), drawn by BoardRenderer (2-4-6-8 move, 5 plays, # hides the game; Strings.gameHelpText).
 * The buddy list's Play item invites the buddy (InviteGameAction2); the server passes the game's
 * packets on both ways (109, read by PacketDispatcherB): 1 an invitation, 2 a refusal, 3 the buddy quits, 4
 * the buddy accepts (the one who invited plays first), 9 a piece put on a cell (1 the buddy's, 2
 * the user's own, which the server sends back), 8 a piece moved from a cell to another (the piece
 * on the first cell; the server sends it back too).
 */
public final class BoardScreen2 extends Layout {

    static {
        CalraRel.classLoaded("BoardScreen2");
    }

    /** The game under way (one at a time), or null. */
    static BoardScreen2 game;

    final ScrollableView board;
    final BaseInput pad;
    final BoardRenderer renderer;
    final String buddy;
    final int kind;

    private BoardScreen2(String buddy, int kind, boolean inviter) {
        this.buddy = buddy;
        this.kind = kind;
        // Kind 1 is the 5 by 5 pair game with BoardInputHandler; every other kind gets the 20 by
        // 20 Caro board.
        board = kind == 1 ? (ScrollableView) new PairBoard(5, 5, inviter) : new SquareBoard(20, 20);
        pad = kind == 1 ? (BaseInput) new BoardInputHandler() : new BoardController2();
        board.setName(buddy);
        pad.setBoard(board);
        // The renderer gets the screen less the header and the soft bar.
        renderer = new BoardRenderer(0, 0, AppState.screenWidth, AppState.screenHeight - headerHeight - softBarHeight);
        renderer.board = board;
        board.bounds.width = Math.min(AppState.screenWidth, board.bounds.width);
        board.bounds.height = Math.min(AppState.screenHeight - headerHeight - softBarHeight, board.bounds.height);
        // Each step moves the window half the way, so a few bring the cursor into its margin.
        for (int i = 0; i < 20 && board.scrollIntoView(0, 0); i++) {
        }
        Strings s = Strings.getInstance();
        title = s.gameNames[kind] + ": " + buddy;
        leftItem = new MenuItem2(s.quitLabel, new GameReplyAction2(buddy, kind, 3));
        rightItem = new MenuItem2(s.backLabel, new GameReplyAction2(buddy, kind, 0));
    }

    /** Opens a new game with the buddy, waiting for the buddy (the inviter for the acceptance, 4). */
    static void open(String buddy, int kind, boolean inviter) {
        game = new BoardScreen2(buddy, kind, inviter);
        // The board starts inactive. The inviter waits for the acceptance (4), and the invited
        // player waits for the inviter's first piece.
        game.board.setActive(false);
        AppState.showScreen(game);
    }

    protected void paint(Graphics g) {
        renderer.paint(g, 0, headerHeight);
    }

    public void handleKey(int key) {
        if (key == '#') {
            // '#' switches to the buddy list tab; the game stays under way.
            AppState.tabBar.selectByName("buddyList");
        } else {
            pad.keyPressed(key);
        }
        requestRepaint();
    }

    public void onPointerPressed(int px, int py) {
        // The touch goes into board coordinates: the header is taken off and the scroll added.
        // Example: py 100, header 30, bounds.y 40 gives 110.
        pad.pointerPressed(px + board.bounds.x, py - headerHeight + board.bounds.y);
        requestRepaint();
    }

    /** The game of the buddy, if it is the one under way. */
    private static BoardScreen2 of(String buddy) {
        return game != null && game.buddy.equals(buddy) ? game : null;
    }

    /** A game's packet (109) from the server: the buddy and the game's bytes. */
    static void receive(String buddy, byte[] args) {
        Strings s = Strings.getInstance();
        // args[0] holds the game kind or the piece, and args[1] the step.
        int step = args[1];
        if (step == 1) {
            // Only kinds 1 and 2 are played; any other is refused at once with reply 2.
            if (args[0] != 1 && args[0] != 2) {
                // Program B plays the pair game and Caro only.
                ClientB.getInstance().sendGame(buddy, args[0], 2);
                return;
            }
            AppState.showDialog(buddy + " " + s.inviteToPlayText + " " + s.gameNames[args[0]] + " " + s.withMeText,
                    new String[] { s.yesLabel, s.no },
                    new Action[] { new GameReplyAction2(buddy, args[0], 4), new GameReplyAction2(buddy, args[0], 2) }, 1);
            return;
        }
        BoardScreen2 screen = of(buddy);
        if (screen == null) {
            return;
        }
        if (step == 4) {
            screen.board.setActive(true);
        } else if (step == 2 || step == 3) {
            // A refusal or a quit ends the game; only a refusal also returns to the buddy list.
            game = null;
            screen.board.setActive(false);
            if (step == 2) {
                AppState.tabBar.selectByName("buddyList");
            }
            AppState.showMessage(buddy + " " + (step == 2 ? s.denyPlayText : s.quitLabel + ". " + s.youWinText));
        } else if (step == 9) {
            int piece = args[0];
            // Each coordinate is an unsigned big-endian 16-bit value; & 0xFF stops sign extension.
            // Example: bytes 0x01, 0x02 give 258.
            int[] at = new int[] { (args[2] & 0xFF) << 8 | args[3] & 0xFF, (args[4] & 0xFF) << 8 | args[5] & 0xFF };
            // Step 9 needs a SquareBoard; the cast holds only for a Caro game.
            if (((SquareBoard) screen.board).place(at, piece)) {
                game = null;
                screen.board.setActive(false);
                AppState.showMessage(piece == 2 ? s.youWinText + " " + s.congratulationText : s.soSorryText + " " + s.tryAgainText);
            } else if (piece == 1) {
                screen.board.setActive(true);
            }
        } else if (step == 8) {
            // Only the first value of a cell moves: it is copied to the target cell and cleared on
            // the source cell.
            int[][][] cells = screen.board.cells;
            int[] from = cells[(args[2] & 0xFF) << 8 | args[3] & 0xFF][(args[4] & 0xFF) << 8 | args[5] & 0xFF];
            int piece = from[0];
            from[0] = 0;
            cells[(args[6] & 0xFF) << 8 | args[7] & 0xFF][(args[8] & 0xFF) << 8 | args[9] & 0xFF][0] = piece;
            // A buddy's move (piece 1) gives the turn to the user.
            if (piece == 1) {
                screen.board.setActive(true);
            }
        }
        // The screen is refreshed after every packet, ignored steps included.
        AppState.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BoardScreen2");
    }

    public static void staticSuperCleaningRoutine() {
        game = null;
    }
}
