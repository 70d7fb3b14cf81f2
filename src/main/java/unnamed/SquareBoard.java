package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Program B's Caro board (game 2 of Strings.gameNames), of square cells: each empty (0), the
 * buddy's piece (1, drawn as a cross) or the user's (2, a ring); five pieces in a row, across,
 * down or on a slant, win. Its name is the buddy's nick, the game's id.
 */
public final class SquareBoard extends ScrollableView {

    static {
        CalraRel.classLoaded("SquareBoard");
    }

    public SquareBoard(int columns, int rows) {
        super(columns, rows);
    }

    protected void init() {
        // Each cell keeps its value in a one-element array: 0 empty, 1 or 2 a piece.
        cells = new int[width][height][1];
        // The cursor starts on the middle cell, rounded down: 15 columns give column 7.
        cursor = new int[] { width / 2, height / 2 };
        cellSize = 14;
        pieceSize = 10;
        // The whole board in pixels, for example 15 by 15 cells of 14 pixels make 210 by 210.
        bounds = new Rect(0, 0, width * cellSize, height * cellSize);
    }

    /** The cell's centre on the board (the visible window is bounds). */
    public int[] toScreen(int x, int y) {
        // Example: with 14-pixel cells, cell (2, 0) has its centre at (35, 7).
        return new int[] { x * cellSize + cellSize / 2, y * cellSize + cellSize / 2 };
    }

    /** Draws the grid of the board's window with its top left corner at x, y. */
    protected void paint(Graphics g, int x, int y) {
        g.setColor(0xF0E0B0);
        g.fillRect(x, y, bounds.width, bounds.height);
        g.setColor(0x808080);
        for (int i = 0; i <= width; i++) {
            // There are width + 1 lines, one at each cell edge, moved left by the window's offset
            // bounds.x.
            g.drawLine(x - bounds.x + i * cellSize, y, x - bounds.x + i * cellSize, y + bounds.height);
        }
        for (int j = 0; j <= height; j++) {
            g.drawLine(x, y - bounds.y + j * cellSize, x + bounds.width, y - bounds.y + j * cellSize);
        }
    }

    public void update() {
    }

    /** Caro puts a piece on any empty cell. */
    public boolean canMove(int[] piece, int[] at) {
        return cells[at[0]][at[1]][0] == 0;
    }

    /** Caro moves no piece once it is down. */
    public boolean allowsMove(int[] from, int[] to) {
        return false;
    }

    /** Puts the piece (1 or 2) on the cell; true when it makes five in a row. */
    public final boolean place(int[] at, int piece) {
        // The cell is written without checking it; canMove is the check that the cell is empty.
        cells[at[0]][at[1]][0] = piece;
        // These are the four lines through the new piece: across, down and the two slants. Each is
        // walked both ways.
        int[][] ways = { { 1, 0 }, { 0, 1 }, { 1, 1 }, { 1, -1 } };
        for (int w = 0; w < ways.length; w++) {
            // n already counts the new piece, so four matching neighbours in one line make five.
            int n = 1;
            for (int side = -1; side <= 1; side += 2) {
                int x = at[0] + side * ways[w][0];
                int y = at[1] + side * ways[w][1];
                // The walk stops at the board's edge or at the first cell not holding this piece.
                // A run longer than five also wins.
                while (x >= 0 && y >= 0 && x < cells.length && y < cells[x].length && cells[x][y][0] == piece) {
                    n++;
                    x += side * ways[w][0];
                    y += side * ways[w][1];
                }
            }
            if (n >= 5) {
                return true;
            }
        }
        return false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SquareBoard");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
