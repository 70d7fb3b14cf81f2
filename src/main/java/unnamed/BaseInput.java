package unnamed;

import javax.microedition.lcdui.Canvas;

import calrarel.CalraRel;

/**
 * The cursor keys of a board (base of BoardController2 and BoardInputHandler): 2, 4, 6, 8 and the
 * arrows move the board's cursor one cell, kept on the board, and the board scrolls to keep it in
 * sight.
 */
public abstract class BaseInput extends InputHandler {

    static {
        CalraRel.classLoaded("BaseInput");
    }

    /** A key for the board: the cursor keys move it (onKeyPressed). */
    public void handleKey(int key) {
        onKeyPressed(key);
    }

    /** A press on the board (onPointerPressed). */
    public void handlePointer(int x, int y) {
        onPointerPressed(x, y);
    }

    /** Moves the cursor for the cursor keys; a subclass adds what its other keys do. */
    public void onKeyPressed(int key) {
        int dx = 0;
        int dy = 0;
        // Keypad digits and AppState's arrow codes give the same move, and each key moves along
        // one axis only.
        if (key == Canvas.KEY_NUM4 || key == AppState.KEY_LEFT) {
            dx = -1;
        } else if (key == Canvas.KEY_NUM6 || key == AppState.KEY_RIGHT) {
            dx = 1;
        } else if (key == Canvas.KEY_NUM2 || key == AppState.KEY_UP) {
            dy = -1;
        } else if (key == Canvas.KEY_NUM8 || key == AppState.KEY_DOWN) {
            dy = 1;
        } else {
            // Any other key leaves the cursor and scroll position untouched.
            return;
        }
        int x = board.cursor[0] + dx;
        int y = board.cursor[1] + dy;
        // A move off the board is dropped, not clamped: at x = 0, key 4 gives -1 and nothing
        // moves. The y bound uses the column at the new x, so columns may differ in length.
        if (x >= 0 && x < board.cells.length && y >= 0 && y < board.cells[x].length) {
            board.cursor[0] = x;
            board.cursor[1] = y;
            // Scrolls only when the cursor actually moved.
            board.scrollIntoView(0, 0);
        }
    }

    /** The base does nothing with a press; a subclass picks the cell pressed. */
    public void onPointerPressed(int x, int y) {
    }

    public void update() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseInput");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
