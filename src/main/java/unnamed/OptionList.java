/*
 * A single-choice list widget: a title row followed by one CheckBoxItem per label, each row one
 * font line plus 2 pixels below the one before. selectedIndex tracks the focused row and is moved
 * by the up and down keys, wrapping at the ends. select checks exactly one box and can run
 * selectListener. getSelectedIndex reports the checked box rather than the focused one. After
 * clearItems the boxes are gone and the widget can no longer be painted or used.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class OptionList extends AnimatedWidget {
	/**
	 * One box per label, in label order; the boxes and labels share indexes.
	 */
	private CheckBoxItem[] checkBoxes;

	private String[] labels;

	private int selectedIndex = 0;

	private String title;

	/**
	 * Run by select when notify is true and the chosen row was not already checked.
	 */
	public Action selectListener = null;

	static {
		CalraRel.classLoaded("vy");
	}

	public OptionList(String title, String[] labels, int width, int y) {
		this.x = 10;
		this.y = y;
		this.title = title;
		this.labels = labels;
		// An empty labels array makes the checkBoxes[0] access below throw, so at least one label is
		// required.
		checkBoxes = new CheckBoxItem[labels.length];
		// The width ends up as the wider of the title and the widest label box.
		int maxWidth = StringUtil.font.width(title);
		for (int i = 0; i < checkBoxes.length; i++) {
			checkBoxes[i] = new CheckBoxItem(labels[i]);
			checkBoxes[i].highlight = false;
			checkBoxes[i].x = 10;
			// Row i sits i+1 lines below y; for example, font height 14 and y 50 put row 0 at 66
			// and row 1 at 82.
			checkBoxes[i].y = (y + (i + 1) * (StringUtil.font.height() + 2));
			if (checkBoxes[i].width > maxWidth)
				maxWidth = checkBoxes[i].width;
		}
		checkBoxes[0].setFocused(true);
		this.width = maxWidth;
		// The height covers the title row plus one row per label; three labels at font height 14
		// give 4 × 16 = 64.
		height = (labels.length + 1) * (StringUtil.font.height() + 2);
	}

	public final void updateItemPositions() {
		for (int i = 0; i < checkBoxes.length; i++) {
			// Recomputes the rows from the current x and y; call this after the widget has been
			// moved.
			checkBoxes[i].x = x;
			checkBoxes[i].y = (y + (i + 1) * (StringUtil.font.height() + 2));
		}
	}

	public final void paint(Graphics g) {
		// Fills the inside with white (0xFFFFFF), leaving a one-pixel margin on every side.
		g.setColor(16777215);
		g.fillRect(x + 1, y + 1, width - 2, height - 2);
		// The highlight around the selected row is drawn only while the widget has focus.
		if (isFocused()) {
			StringUtil.font.setMode(0);
			StringUtil.font.setAlign(1);
			StringUtil.font.drawText(g, title, x, y, 0);
			StringUtil.font.reset();
			int hh = 40;
			int hs = 75;
			AppState.drawHighlight(g,
					(checkBoxes[selectedIndex].x - 1),
					(checkBoxes[selectedIndex].y - 1),
					(checkBoxes[selectedIndex].width + 2),
					checkBoxes[selectedIndex].height, hh, hs);
		} else {
			StringUtil.font.setMode(0);
			StringUtil.font.drawText(g, title, x, y, 0);
		}
		for (int i = 0; i < checkBoxes.length; i++)
			checkBoxes[i].paint(g);
		AllLogForm.logObject(
				OptionList.class,
				new StringBuffer(String.valueOf(title)).append(
						" - selected index: ").append(selectedIndex)
						.toString());
	}

	public final String getTitle() {
		return "compoList";
	}

	public final void handleKey(int key) {
		if (key == AppState.KEY_UP) {
			// On the first row in ScreenManager mode 0, Up moves focus to the previous widget
			// instead of wrapping. Otherwise it wraps; with 3 labels, index 0 becomes (0 + 3 − 1)
			// % 3 = 2.
			if ((selectedIndex == 0) && (ScreenManager.mode == 0)) {
				ScreenManager.focusPrevious();
			} else {
				checkBoxes[selectedIndex].setFocused(false);
				selectedIndex = ((selectedIndex + labels.length - 1) % labels.length);
				checkBoxes[selectedIndex].setFocused(true);
			}
		} else if (key == AppState.KEY_DOWN) {
			// On the last row in mode 0, Down passes focus to the next widget; otherwise it wraps
			// to row 0.
			if ((selectedIndex == labels.length - 1)
					&& (ScreenManager.mode == 0)) {
				ScreenManager.focusNext();
			} else {
				checkBoxes[selectedIndex].setFocused(false);
				selectedIndex = ((selectedIndex + 1) % labels.length);
				checkBoxes[selectedIndex].setFocused(true);
			}
		} else if (key == AppState.KEY_FIRE) {
			// Fire checks the focused row and notifies the listener.
			select(selectedIndex, true);
		}
		ScreenManager.refresh();
	}

	public final void onPointerPressed(int x, int y) {
		if ((x >= this.x) && (x <= x + width) && (y >= this.y)
				&& (y <= this.y + height)) {
			// A press inside a box's rectangle, edges included, selects that row.
			for (int i = 0; i < checkBoxes.length; i++)
				if ((x >= checkBoxes[i].x) && (x <= checkBoxes[i].x + checkBoxes[i].width)
						&& (y >= checkBoxes[i].y)
						&& (y <= checkBoxes[i].y + checkBoxes[i].height))
					select(i, true);
		}
		ScreenManager.refresh();
	}

	public final void setSize(int w, int h) {
	}

	public final void select(int index, boolean notify) {
		// Choosing a row that is already checked returns at once, so the listener is not run
		// again.
		if (this.checkBoxes[index].checked)
			return;
		this.selectedIndex = index;
		if ((index >= 0) && (index < this.checkBoxes.length)) {
			for (int i = 0; i < checkBoxes.length; i++) {
				checkBoxes[i].checked = false;
				checkBoxes[i].setFocused(false);
			}
			checkBoxes[index].checked = true;
			checkBoxes[index].setFocused(true);
		}
		// Callers pass notify false to set the choice without running the listener.
		if ((notify) && (this.selectListener != null))
			this.selectListener.execute();
	}

	/**
	 * Releases the items. After this call, any method that reads checkBoxes throws a
	 * NullPointerException.
	 */
	public final void clearItems() {
		for (int i = 0; i < this.checkBoxes.length; i++) {
			this.checkBoxes[i].clearItems();
			this.checkBoxes[i] = null;
		}
		this.checkBoxes = null;
		super.clearItems();
	}

	/**
	 * Returns the first checked box, or 0 when none is checked, so "nothing chosen" and "row 0"
	 * give the same result.
	 */
	public final int getSelectedIndex() {
		for (int i = 0; i < this.checkBoxes.length; i++) {
			if (this.checkBoxes[i].checked)
				return i;
		}
		return 0;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
