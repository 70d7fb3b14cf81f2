package unnamed;

import calrarel.CalraRel;

/**
 * Routes key and pointer input to the attached view. Every entry point does nothing while no view
 * is attached.
 */
public abstract class InputHandler {
	protected ScrollableView widget;

	static {
		CalraRel.classLoaded("wj");
	}

	final void keyPressed(int key) {
		if (widget == null)
			return;
		widget.autoScroll = true;
		handleKey(key);
	}

	public abstract void handleKey(int paramInt);

	public abstract void update();

	final void pointerPressed(int x, int y) {
		if (widget == null)
			return;
		if (widget.isActive()) {
			widget.autoScroll = true;
			// Pointer presses and scrolls reach an attached view only while it is active. Key
			// presses do not check whether it is active.
			handlePointer(x, y);
		}
	}

	public abstract void handlePointer(int paramInt1, int paramInt2);

	final void scrollHorizontal(int dx) {
		if (widget == null)
			return;
		if (widget.isActive())
			widget.scrollX(-dx);
	}

	final void scrollVertical(int dy) {
		if (widget == null)
			return;
		if (widget.isActive())
			widget.scrollY(-dy);
	}

	public final ScrollableView getWidget() {
		return this.widget;
	}

	public final void setWidget(ScrollableView widget) {
		this.widget = widget;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
