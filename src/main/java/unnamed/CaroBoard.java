package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Program A's Caro board (game 2 of Strings2.gameNames): a grid of cells, each empty (0), the
 * buddy's piece (1, a red cross) or the user's (2, a blue ring); five pieces in a row, across,
 * down or on a slant, win. The game's id is the buddy's nick.
 */
public final class CaroBoard extends ScrollableView2 {

    static {
        CalraRel.classLoaded("CaroBoard");
    }

    public CaroBoard(int columns, int rows, String buddy) {
        super(columns, rows);
        setLabel(buddy);
    }

    protected void init() {
        // Each cell keeps its piece at index 0, and Java zero-fills new arrays, so a new board
        // starts with every cell empty.
        cells = new int[columns][rows][1];
        // The cursor starts on the middle cell; on a 15 by 15 board that is 7, 7.
        cursor = new int[] { columns / 2, rows / 2 };
        cellSize = 14;
        // The board is cellSize pixels per cell; 15 columns give a width of 15 * 14 = 210.
        bounds = new Rect(0, 0, columns * cellSize, rows * cellSize);
    }

    /** The cell's centre on the board (the visible window is bounds). */
    public int[] getCellPosition(int i, int j) {
        // Cell 2 has its centre at 2 * 14 + 7 = 35.
        return new int[] { i * cellSize + cellSize / 2, j * cellSize + cellSize / 2 };
    }

    /** Caro puts a piece on any empty cell. */
    public boolean isMoveAllowed(int[] piece, int[] at) {
        // The cell in at must lie inside the grid, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        return cells[at[0]][at[1]][0] == 0;
    }

    /** Caro moves no piece once it is down. */
    public boolean handleRelease(int[] from, int[] to) {
        return false;
    }

    public void update() {
    }

    /** Puts the piece (1 or 2) on the cell; true when it makes five in a row. */
    public final boolean place(int[] at, int piece) {
        cells[at[0]][at[1]][0] = piece;
        // These are the four lines through a cell: across, down and both slants. Each one is
        // walked both ways, so the placed piece is counted once per line.
        int[][] ways = { { 1, 0 }, { 0, 1 }, { 1, 1 }, { 1, -1 } };
        for (int w = 0; w < ways.length; w++) {
            // The count starts at 1 for the piece just put down.
            int n = 1;
            for (int side = -1; side <= 1; side += 2) {
                int x = at[0] + side * ways[w][0];
                int y = at[1] + side * ways[w][1];
                // Bounds are tested before the cell is read; the walk stops at the first cell
                // without this piece.
                while (x >= 0 && y >= 0 && x < cells.length && y < cells[x].length && cells[x][y][0] == piece) {
                    n++;
                    x += side * ways[w][0];
                    y += side * ways[w][1];
                }
            }
            // The test is at least five, so six or more in a row also wins.
            if (n >= 5) {
                return true;
            }
        }
        return false;
    }

    /** Draws the visible window of the board with its top left corner at x, y. */
    protected void paint(Graphics g, int x, int y) {
        g.setClip(x, y, bounds.width, bounds.height);
        g.setColor(0xF0E0B0);
        g.fillRect(x, y, bounds.width, bounds.height);
        // This shifts board coordinates by the window's offset bounds.x, bounds.y.
        int ox = x - bounds.x;
        int oy = y - bounds.y;
        // With cellSize 14, half is 5; a mark then spans 10 px and leaves 2 px inside each side of
        // the cell.
        int half = cellSize / 2 - 2;
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                int[] c = getCellPosition(i, j);
                int cx = ox + c[0];
                int cy = oy + c[1];
                g.setColor(0x808080);
                g.drawRect(cx - cellSize / 2, cy - cellSize / 2, cellSize, cellSize);
                if (cells[i][j][0] == 1) {
                    g.setColor(color);
                    g.drawLine(cx - half, cy - half, cx + half, cy + half);
                    g.drawLine(cx - half, cy + half, cx + half, cy - half);
                } else if (cells[i][j][0] == 2) {
                    g.setColor(alpha);
                    g.drawArc(cx - half, cy - half, half * 2, half * 2, 0, 360);
                }
                if (i == cursor[0] && j == cursor[1]) {
                    g.setColor(isInputEnabled() ? secondaryColor : highlightColor);
                    // The cursor frame is drawn 1 px inside the cell's grid lines.
                    g.drawRect(cx - cellSize / 2 + 1, cy - cellSize / 2 + 1, cellSize - 2, cellSize - 2);
                }
            }
        }
        // The clip goes back to the whole screen for whatever is drawn next.
        g.setClip(0, 0, Navigator.screenWidth, Navigator.screenHeight);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CaroBoard");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
