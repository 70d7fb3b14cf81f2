/*
 * Turns key presses and screen taps on the board into cursor moves and move requests. Both paths
 * send a request only if the cursor cell's first value is neither 1 nor 2, input is enabled and
 * the view allows the move. Input is disabled before the request goes through the shared client,
 * so repeated presses send nothing more until input is enabled again.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

import calrarel.CalraRel;

public final class BoardController extends CursorPad
{
	static {
		CalraRel.classLoaded("ha");
	}

	public final void handleKey(int key)
	{
		// With no board view attached, every key is ignored, including by the superclass.
		if(boardView == null)
		{
			return;
		}
		int[][][] board = boardView.cells;

		// The superclass sees every key even while input is disabled; only the move request below
		// is gated.
		super.handleKey(key);

		if(boardView.isInputEnabled() == false)
		{
			return;
		}

		switch(key)
		{
			case -5: // fire key code
			case Canvas.KEY_NUM5:
				if(board[boardView.cursor[0]][boardView.cursor[1]][0] != 2 && board[boardView.cursor[0]][boardView.cursor[1]][0] != 1 && boardView.isInputEnabled() && boardView.isMoveAllowed(new int[]{2}, boardView.cursor))
				{
					boardView.setInputEnabled(false);
					Client.getInstance().sendRequest(boardView.getGameId(), (short) 2, null, boardView.cursor);

				}
				break;
		}
	}

	public final void pointerPressed(int x, int y)
	{
		if(boardView == null)
		{
			return;
		}

		int[][][] board = boardView.cells;

		for(int i = 0; i < board.length; i++)
			for(int j = 0; j < board[i].length; j++)
			{
				int[] pos = boardView.getCellPosition(i, j);

				// Each cell covers cellSize/2 on each side of its position, so a position of
				// (40,60) with cellSize 20 accepts x from 30 to 50 and y from 50 to 70; the first
				// match in row order wins.
				if(x >= (pos[0] - boardView.cellSize / 2) && x <= (pos[0] + boardView.cellSize / 2) && y >= (pos[1] - boardView.cellSize / 2) && y <= (pos[1] + boardView.cellSize / 2))
				{
					// A tap on the cell already under the cursor acts like the fire key, while a
					// tap on any other cell only moves the cursor there.
					if(i == boardView.cursor[0] && j == boardView.cursor[1])
					{
						if(board[boardView.cursor[0]][boardView.cursor[1]][0] != 2 && board[boardView.cursor[0]][boardView.cursor[1]][0] != 1 && boardView.isInputEnabled() && boardView.isMoveAllowed(new int[]{2}, boardView.cursor))
						{
							boardView.setInputEnabled(false);
							Client.getInstance().sendRequest(boardView.getGameId(), (short) 2, null, boardView.cursor);
						}
					}
					else
					{
						boardView.cursor[0] = i;
						boardView.cursor[1] = j;
					}
					return;
				}
			}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ha");
	}

	public static void staticSuperCleaningRoutine() {}
}
