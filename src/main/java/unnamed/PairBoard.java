package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Program B's pair game board (game 1 of Strings.gameNames, Strings.pairGameLabel), played with
 * BoardInputHandler: a grid of points joined by lines, each empty (0), the buddy's piece (1) or
 * the user's (2), drawn as discs (BoardRenderer). A piece picked moves to an empty point; the
 * code holds no other rule of the game. Both players' boards share the cells: the one who invited
 * starts with a row of pieces on the last row, the buddy on the first. Its name is the buddy's
 * nick, the game's id.
 */
public final class PairBoard extends ScrollableView {

    static {
        CalraRel.classLoaded("PairBoard");
    }

    public PairBoard(int columns, int rows, boolean inviter) {
        // The loop uses cells, width and height, so they must be set by the time super returns.
        super(columns, rows);
        for (int i = 0; i < width; i++) {
            // On the inviter's board the first row holds the buddy's pieces (1) and the last row
            // the user's (2). The invitee's board swaps the two values.
            cells[i][0][0] = inviter ? 1 : 2;
            cells[i][height - 1][0] = inviter ? 2 : 1;
        }
        // The cursor starts on the user's own row: the last row for the inviter, the first for the
        // invitee.
        cursor[1] = inviter ? height - 1 : 0;
    }

    protected void init() {
        cells = new int[width][height][1];
        // The cursor starts in the middle column: with 7 columns, column 3.
        cursor = new int[] { width / 2, 0 };
        cellSize = 28;
        pieceSize = 16;
        // With cellSize 28, an 8 by 8 board is 224 by 224 pixels.
        bounds = new Rect(0, 0, width * cellSize, height * cellSize);
    }

    /** The point's centre on the board (the visible window is bounds). */
    public int[] toScreen(int x, int y) {
        // With cellSize 28, point (2, 3) is drawn centred at (70, 98).
        return new int[] { x * cellSize + cellSize / 2, y * cellSize + cellSize / 2 };
    }

    /**
     * Draws the lines through the points with the board's top left corner at x, y. The whole board
     * fits the screen, so its window stays on it (the cursor's margin, scrollIntoView, is kept for
     * boards larger than the screen).
     */
    protected void paint(Graphics g, int x, int y) {
        // The window is put back at the origin on every paint, so ox is x + 14.
        bounds.x = 0;
        bounds.y = 0;
        g.setColor(0xF0E0B0);
        g.fillRect(x, y, bounds.width, bounds.height);
        g.setColor(0x808080);
        int ox = x - bounds.x + cellSize / 2;
        int oy = y - bounds.y + cellSize / 2;
        for (int i = 0; i < width; i++) {
            // Lines run from the first point's centre to the last, leaving half a cell of border.
            // With 8 rows, the vertical lines are 7 * 28 = 196 pixels long.
            g.drawLine(ox + i * cellSize, oy, ox + i * cellSize, oy + (height - 1) * cellSize);
        }
        for (int j = 0; j < height; j++) {
            g.drawLine(ox, oy + j * cellSize, ox + (width - 1) * cellSize, oy + j * cellSize);
        }
    }

    public void update() {
    }

    /** The pair game puts no piece down. */
    public boolean canMove(int[] piece, int[] at) {
        return false;
    }

    /** A picked piece may go to any empty point (BoardInputHandler checks that it is empty). */
    public boolean allowsMove(int[] from, int[] to) {
        return true;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PairBoard");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
