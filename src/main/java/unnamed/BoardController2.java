/*
 * Turns key and pointer input into a move on the board inherited from BaseInput, and does nothing
 * while that board is null. A move is made at the cursor cell when fire or 5 is pressed, or when
 * the cursor cell itself is tapped. The cell's first value must be neither 1 nor 2, the board must
 * be active, and canMove must accept type {2}. The board is then deactivated and ClientB sends a
 * move of type 2. Tapping any other cell only moves the cursor there.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

import calrarel.CalraRel;

public final class BoardController2 extends BaseInput {
	static {
		CalraRel.classLoaded("yn");
	}

	public final void handleKey(int key) {
		if (board == null) {
			return;
		}

		int[][][] cells = board.cells;

		// The base handling runs before the active check, so it still happens while the board is
		// inactive.
		super.handleKey(key);

		if (!board.isActive()) {
			return;
		}

		switch (key) {

		case Canvas.KEY_NUM5:
		case AppState.KEY_FIRE:
			if ((cells[board.cursor[0]][board.cursor[1]][0] != 2) &&
					(cells[board.cursor[0]][board.cursor[1]][0] != 1) &&
					board.isActive() &&
					board.canMove(new int[] { 2 }, board.cursor)) {
				// Deactivating before sending makes a second press fail the isActive test, so one
				// move cannot be sent twice.
				board.setActive(false);
				ClientB.getInstance().sendMove(board.getName(),
						(short) 2, null, board.cursor);
			}

			break;
		}
	}

	/**
	 * Pressing the cell under the cursor makes a move there; pressing another
	 * cell moves the cursor to it.
	 */
	public final void handlePointer(int x, int y) {
		if (board == null) {
			return;
		}

		int[][][] cells = board.cells;
		for (int i = 0; i < cells.length; i++) {
			for (int j = 0; j < cells[i].length; j++) {
				int[] position = board.toScreen(i, j);

				// Hit box is a square of side cellSize centred on the cell's screen point, bounds
				// inclusive: cellSize 20 at (100,50) accepts x and y in 90..110 and 40..60; the
				// first match in row-major order returns.
				if ((x >= (position[0] - (board.cellSize / 2))) &&
						(x <= (position[0] + (board.cellSize / 2))) &&
						(y >= (position[1] - (board.cellSize / 2))) &&
						(y <= (position[1] + (board.cellSize / 2)))) {
					if ((i == board.cursor[0]) &&
							(j == board.cursor[1])) {
						if ((cells[board.cursor[0]][board.cursor[1]][0] != 2) &&
								(cells[board.cursor[0]][board.cursor[1]][0] != 1) &&
								board.isActive() &&
								board.canMove(new int[] { 2 }, board.cursor)) {
							board.setActive(false);
							ClientB.getInstance().sendMove(board
									.getName(), (short) 2, null, board.cursor);
						}

						return;
					} else {
						board.cursor[0] = i;
						board.cursor[1] = j;

						return;
					}
				}
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yn");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
