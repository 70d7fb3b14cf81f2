/*
 * Turns key and pointer input into cell selection and moves on the board held by BaseInput. Both
 * handlers first pass the event to the base class. They then work with the board's cursor, its
 * selected cell and the first value of each cell: 2 marks a cell that can be selected, and 0 a
 * cell a move may end on. A valid move clears the pending flag, sends the turn, type 1 and the two
 * positions through the network, and drops the selection.
 */
package unnamed;

import calrarel.CalraRel;

public final class BoardInputHandler extends BaseInput {

    static {
        CalraRel.classLoaded("bgx");
    }

    /**
     * Keys act only while the board is active, and key code 53 behaves like fire.
     */
    public final void onKeyPressed(int keyCode) {
        if (this.board != null) {
            super.onKeyPressed(keyCode);
            if (this.board.isActive()) {
                int[][][] cells = this.board.cells;
                switch (keyCode) {
                    case AppState.KEY_FIRE:
                    case 53:
                        // With a selection, fire on another cell tries the move, and keeps the
                        // selection if the target value is not 0 or the move is invalid. Fire on
                        // the selected cell itself deselects it.
                        if (this.board.selected != null) {
                            if (this.board.selected[0] != this.board.cursor[0] || this.board.selected[1] != this.board.cursor[1]) {
                                if (cells[this.board.cursor[0]][this.board.cursor[1]][0] == 0 && this.board.isValidMove(this.board.selected, this.board.cursor)) {
                                    this.board.setPending(false);
                                    ClientB.getNetwork().send(this.board.getTurn(), (short) 1, this.board.selected, this.board.cursor);
                                    this.board.selected = null;
                                    return;
                                }
                            } else {
                                this.board.selected = null;
                                return;
                            }
                        } else if (cells[this.board.cursor[0]][this.board.cursor[1]][0] == 2) {
                            // A new array is built so that later cursor moves do not change the
                            // selection.
                            this.board.selected = new int[]{this.board.cursor[0], this.board.cursor[1]};
                            return;
                        } else {
                            return;
                        }
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Unlike keys, taps select and deselect even when the board is inactive; only sending a move
     * needs isActive.
     */
    public final void onPointerPressed(int x, int y) {
        if (this.board != null) {
            super.onPointerPressed(x, y);
            int[][][] cells = this.board.cells;
            int row = 0;
            while (row < cells.length) {
                int col = 0;
                while (col < cells[row].length) {
                    int[] center = this.board.cellAt(row, col);
                    // The hit test is a square of cellSize around the cell centre, edges included.
                    // With cellSize 20 and centre (50, 80), x from 40 to 60 and y from 70 to 90
                    // hit. The first hit in row order wins.
                    if (x < center[0] - (this.board.cellSize / 2) || x > center[0] + (this.board.cellSize / 2) || y < center[1] - (this.board.cellSize / 2) || y > center[1] + (this.board.cellSize / 2)) {
                        col++;
                    } else {
                        this.board.cursor[0] = row;
                        this.board.cursor[1] = col;
                        if (cells[row][col][0] == 2) {
                            // Tapping any cell with value 2 while something is selected only
                            // clears the selection, even when that cell is a different one.
                            if (this.board.selected != null) {
                                this.board.selected = null;
                                return;
                            } else {
                                this.board.selected = new int[]{row, col};
                                return;
                            }
                        } else if (cells[row][col][0] == 0 && this.board.isActive() && this.board.selected != null && this.board.isValidMove(this.board.selected, this.board.cursor)) {
                            this.board.setPending(false);
                            ClientB.getNetwork().send(this.board.getTurn(), (short) 1, this.board.selected, this.board.cursor);
                            this.board.selected = null;
                            return;
                        } else {
                            return;
                        }
                    }
                }
                row++;
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgx");
    }

    public static void staticSuperCleaningRoutine() {}
}
