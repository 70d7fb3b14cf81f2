package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Draws a board (base of BoardRenderer): the board's own grid in the panel's window, then the
 * pieces, the flashing marks, the selection, the blinking cell and the cursor over it.
 */
public abstract class BoardPanel {

    static {
        CalraRel.classLoaded("BoardPanel");
    }

    /** The board drawn. */
    public ScrollableView board;
    protected int x;
    protected int y;
    protected int width;
    protected int height;

    public BoardPanel(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    protected abstract void paintPieces(Graphics g, int offsetX, int offsetY);

    protected abstract void paintCursor(Graphics g, int offsetX, int offsetY);

    protected abstract void paintBlink(Graphics g, int offsetX, int offsetY);

    protected abstract void paintSelection(Graphics g, int offsetX, int offsetY);

    protected abstract void paintMarks(Graphics g, int offsetX, int offsetY);

    /** Draws the board's window with its top left corner at left, top. */
    public final void paint(Graphics g, int left, int top) {
        // The clamp writes back into the board, so its window only ever shrinks. Example: a
        // 400-wide window in a 200-wide panel becomes 200.
        board.bounds.width = Math.min(width, board.bounds.width);
        board.bounds.height = Math.min(height, board.bounds.height);
        g.setClip(left, top, board.bounds.width, board.bounds.height);
        board.paint(g, left, top);
        // Offsets map board coordinates to the screen. Example: left 0 with the window scrolled to
        // x 60 gives -60.
        int offsetX = left - board.bounds.x;
        int offsetY = top - board.bounds.y;
        // Each layer is drawn over the ones before it; the cursor comes last, on top.
        paintPieces(g, offsetX, offsetY);
        paintMarks(g, offsetX, offsetY);
        paintSelection(g, offsetX, offsetY);
        paintBlink(g, offsetX, offsetY);
        paintCursor(g, offsetX, offsetY);
        // The clip is reset to the full screen so later drawing is not cut to the board window.
        g.setClip(0, 0, AppState.screenWidth, AppState.screenHeight);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BoardPanel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
