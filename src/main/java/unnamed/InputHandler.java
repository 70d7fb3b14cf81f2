/*
 * Base class for input handlers bound to a ScrollableView. Key presses, pointer presses and scroll
 * deltas are filtered here before they reach the subclass hooks. Without a board, every event is
 * dropped. Pointer and scroll events are also dropped while the board is inactive. Key presses and
 * accepted pointer presses turn on the board's autoScroll before the hook runs.
 */
package unnamed;

import calrarel.CalraRel;

public abstract class InputHandler {
	protected ScrollableView board;

	static {
		CalraRel.classLoaded("wj");
	}

	final void keyPressed(int key) {
		if (board == null)
			return;
		// Key presses are handled whether or not the board is active.
		board.autoScroll = true;
		handleKey(key);
	}

	public abstract void handleKey(int paramInt);

	public abstract void update();

	final void pointerPressed(int x, int y) {
		if (board == null)
			return;
		if (board.isActive()) {
			board.autoScroll = true;
			handlePointer(x, y);
		}
	}

	public abstract void handlePointer(int paramInt1, int paramInt2);

	final void scrollHorizontal(int dx) {
		if (board == null)
			return;
		// The delta is negated; for example, dx 5 calls scrollX(-5).
		if (board.isActive())
			board.scrollX(-dx);
	}

	final void scrollVertical(int dy) {
		if (board == null)
			return;
		if (board.isActive())
			board.scrollY(-dy);
	}

	public final ScrollableView getBoard() {
		return this.board;
	}

	public final void setBoard(ScrollableView board) {
		this.board = board;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
