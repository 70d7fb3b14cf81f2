package unnamed;

import javax.microedition.lcdui.Canvas;

import calrarel.CalraRel;

/**
 * The cursor keys of a board (base of BoardController): 2, 4, 6, 8 and the arrows move the board
 * view's cursor one cell, kept on the board, and the view scrolls to keep it in sight.
 */
public abstract class CursorPad {

    static {
        CalraRel.classLoaded("CursorPad");
    }

    /** The board the keys play on. */
    public ScrollableView2 boardView;

    public void handleKey(int key) {
        int dx = 0;
        int dy = 0;
        // Only one axis moves per key; the negative codes are the arrow keys, taken beside the
        // digits.
        if (key == Canvas.KEY_NUM4 || key == -3) {
            dx = -1;
        } else if (key == Canvas.KEY_NUM6 || key == -4) {
            dx = 1;
        } else if (key == Canvas.KEY_NUM2 || key == -1) {
            dy = -1;
        } else if (key == Canvas.KEY_NUM8 || key == -2) {
            dy = 1;
        } else {
            return;
        }
        int x = boardView.cursor[0] + dx;
        int y = boardView.cursor[1] + dy;
        // Columns may differ in length, so y is checked against the target column; a move off the
        // board is ignored, with no wrap.
        if (x >= 0 && x < boardView.cells.length && y >= 0 && y < boardView.cells[x].length) {
            boardView.cursor[0] = x;
            boardView.cursor[1] = y;
            boardView.scrollToPoint(0, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CursorPad");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
