/*
 * Horizontal strip of tabs, each tied to a screen, that picks the screen shown below it. Tabs stay
 * ordered by number, and the strip is centred when it fits; otherwise it scrolls so the selected
 * tab stays clear of the edges, with scrollX easing toward targetScrollX on each update. Left and
 * right moves change selectedIndex at once. The screen itself switches through selectByName, which
 * update reaches through a fire press flashFrames updates after the last move. lastIndex keeps the
 * previous selection for restoreSelection.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TabBar extends Layout {

	/**
	 * Number of updates after the last tab move or scroll before the selected tab is activated.
	 */
	public static int flashFrames;
	private ObjectList tabs = new ObjectList();
	private int lastIndex = 0;
	private int selectedIndex = 0;
	private int scrollX;
	private int targetScrollX;
	private int contentY;
	private int tabWidth;
	private int tabOffset;
	private int scrollDelay = 0;
	private int repaintDelay = 0;
	private boolean needsRepaint = false;

	static {
		CalraRel.classLoaded("sr");
		flashFrames = 20;
	}

	public TabBar(int x, int y, int width, int height) {
		this.x = 0;
		this.y = y;
		this.width = width;
		this.height = height;
		this.contentY = y + 5;
		this.tabWidth = AppState.itemWidth;
		// Inset that centres a side tab, sideItemWidth wide, inside a slot tabWidth wide.
		this.tabOffset = (AppState.itemWidth - AppState.sideItemWidth) / 2;
	}

	public final void addTab(Layout screen, String name, String title, int selectedOffset, int sideOffset, int number) {
		// The loop stops at the first tab whose number is not smaller, so a new tab goes before
		// equal numbers; for example, numbers [1, 3] plus 2 give [1, 2, 3]. Negative numbers
		// append at the end.
		if (this.tabs.size() == 0 || number < 0) {
			this.tabs.add(new TabEntry(this, screen, name, title, selectedOffset, sideOffset, number));
		} else {
			int insertIndex = 0;
			for (int i = 0; i < this.tabs.size() && number > ((TabEntry) this.tabs.get(i)).number; i++) {
				insertIndex++;
			}
			this.tabs.insert(new TabEntry(this, screen, name, title, selectedOffset, sideOffset, number), insertIndex);
		}

		screen.attach(this);
		// Centres the strip again; for example, width 240 and three tabs of 40 give 60. Wider
		// strips give a negative value, which clampScroll later adjusts.
		this.targetScrollX = (this.width - this.tabs.size() * this.tabWidth) / 2;
	}

	public final void removeTab(String name) {
		for (int i = this.tabs.size() - 1; i >= 0; i--) {
			if (((TabEntry) this.tabs.get(i)).name.equals(name)) {
				this.tabs.removeAt(i);
				// Keeps the same tab selected when an earlier one goes; removing tab 0 while it is
				// selected leaves -1, which refresh resets to 0.
				if (this.selectedIndex >= i) {
					this.selectedIndex--;
				}
				// Only the last tab of that name goes; the strip is centred again below.
				break;
			}
		}
		this.targetScrollX = (this.width - this.tabs.size() * this.tabWidth) / 2;
	}

	protected final void update() {
		if (this.scrollX != this.targetScrollX) {
			// Closes half the gap per update and snaps once within 1px; for example, 0 toward 60
			// goes 30, 45, 52, 56, 58, 59, 60.
			if (AppState.animateScroll
					&& (this.targetScrollX - this.scrollX < -1 || this.targetScrollX - this.scrollX > 1)) {
				this.scrollX += (this.targetScrollX - this.scrollX) / 2;
			} else {
				this.scrollX = this.targetScrollX;
			}
			requestRepaint();
		}

		// Counts down to an automatic fire press that activates the tab left selected.
		if (this.scrollDelay > 0) {
			this.scrollDelay--;
			if (this.scrollDelay == 0) {
				handleKey(AppState.KEY_FIRE);
			}
		}

		// Five updates after a move, the selected tab's screen is flagged to redraw in paint.
		if (this.repaintDelay > 0) {
			this.repaintDelay--;
			if (this.repaintDelay == 0) {
				this.needsRepaint = true;
				requestRepaint();
			}
		}

		TabEntry current = (TabEntry) this.tabs.get(this.selectedIndex);
		current.screen.updateContent();
	}

	protected final void paint(Graphics graphics) {
		if (this.tabs.size() == 0) {
			return;
		}

		TabEntry current = (TabEntry) this.tabs.get(this.selectedIndex);

		if (this.needsRepaint) {
			current.screen.redraw(graphics);
			this.needsRepaint = false;
		}

		graphics.setColor(0);
		graphics.fillRect(this.x, this.y, this.width, this.height);

		for (int i = 0; i < this.tabs.size(); i++) {
			TabEntry tab = (TabEntry) this.tabs.get(i);
			if (i != this.selectedIndex) {
				// Each tab draws one frame of a shared image strip: the clip is one slot wide and
				// the image is shifted left by offset times frame width, so sideOffset 2 with
				// sideItemWidth 30 shows pixels 60 to 89.
				graphics.setClip(this.scrollX + i * this.tabWidth + this.tabOffset, this.y, AppState.sideItemWidth, this.height);
				graphics.drawImage(AppState.sideImage, this.scrollX + i * this.tabWidth + this.tabOffset - tab.sideOffset * AppState.sideItemWidth, this.contentY + this.tabOffset, 0);
			} else {
				graphics.setClip(this.scrollX + i * this.tabWidth, this.y, AppState.itemWidth, this.height);
				graphics.drawImage(AppState.selectedImage, this.scrollX + i * this.tabWidth - tab.selectedOffset * AppState.itemWidth, this.contentY, 0);
			}
		}

		graphics.setClip(0, 0, AppState.screenWidth, AppState.screenHeight);
		StringUtil.font.setColor(0xffffff);

		if (current.number > 0) {
			// A positive number prefixes the title, as in "2. " plus the title; zero or negative
			// numbers show the title alone.
			StringUtil.font.drawString(graphics, current.number + ". " + current.title,
					this.x + this.width / 2,
					this.y + this.height - StringUtil.font.getHeight() - 5, Graphics.HCENTER);
		} else {
			StringUtil.font.drawString(graphics, current.title,
					this.x + this.width / 2,
					this.y + this.height - StringUtil.font.getHeight() - 5, Graphics.HCENTER);
		}

		AppState.drawFrame(graphics, 10,
				this.x - 10, this.y - 1, this.width + 20, this.height, Graphics.HCENTER);
	}

	private void clampScroll() {
		// A strip narrower than the bar is simply centred.
		if (this.tabs.size() * this.tabWidth < this.width) {
			this.targetScrollX = (this.width - this.tabs.size() * this.tabWidth) / 2;
			requestRepaint();
			return;
		}

		// Keeps the selected tab's left edge at least 30px in, while the strip's left end never
		// starts past 10px.
		if (this.targetScrollX + this.selectedIndex * this.tabWidth <= 30) {
			this.targetScrollX = 30 - this.selectedIndex * this.tabWidth;
			if (this.targetScrollX >= 10) {
				this.targetScrollX = 10;
				return;
			}
		} else if (this.targetScrollX + this.selectedIndex * this.tabWidth + AppState.itemWidth >= this.width - 30) {
			this.targetScrollX = this.width - 30 - (this.selectedIndex * this.tabWidth + AppState.itemWidth);

			if (this.selectedIndex == this.tabs.size() - 1
					&& this.targetScrollX + this.selectedIndex * this.tabWidth + AppState.itemWidth <= this.width - 10) {
				this.targetScrollX = this.width - 10 - (this.selectedIndex * this.tabWidth + AppState.itemWidth);
			}
		}
	}

	public final void handleKey(int keyCode) {
		int normalizedKey = keyCode;
		// When directional keys are in use, up and down act as left and right, so they never reach
		// the forwarding branch below.
		if (AppState.useDirectionalKeys) {
			if (keyCode == AppState.KEY_UP) {
				normalizedKey = AppState.KEY_LEFT;
			} else if (keyCode == AppState.KEY_DOWN) {
				normalizedKey = AppState.KEY_RIGHT;
			}
		}

		if (normalizedKey == AppState.KEY_RIGHT) {
			// Wraps at both ends; for example, with four tabs, moving left from 0 gives (0 + 4 -
			// 1) % 4 = 3.
			this.selectedIndex = (this.selectedIndex + 1) % this.tabs.size();
			this.scrollDelay = flashFrames;
			this.repaintDelay = 5;
		} else if (normalizedKey == AppState.KEY_LEFT) {
			this.selectedIndex = (this.selectedIndex + this.tabs.size() - 1) % this.tabs.size();
			this.scrollDelay = flashFrames;
			this.repaintDelay = 5;
		} else if (keyCode == -11 || keyCode == AppState.KEY_SOFT_RIGHT) {
			AppState.goBack();
		} else if (keyCode != AppState.KEY_FIRE && keyCode != AppState.KEY_SOFT_LEFT && keyCode != AppState.KEY_UP && keyCode != AppState.KEY_DOWN) {
			// Key codes 48 to 57 are the digits 0 to 9 and pick hotkeys 0 to 9.
			if (keyCode >= 48 && keyCode <= 57) {
				selectByHotkey(keyCode - 48);
			}
		} else {
			// Fire, left soft key, or an up or down key not remapped above activates the selected
			// tab; up and down are then also recorded as the pending key and passed to its screen.
			activateSelected();
			if (keyCode == AppState.KEY_UP || keyCode == AppState.KEY_DOWN) {
				AppState.pendingKeyType = 1;
				AppState.pendingKey = keyCode;
				AppState.getActiveScreen().handleKey(keyCode);
			}
		}

		clampScroll();
		requestRepaint();
	}

	private void activateSelected() {
		selectByName(((TabEntry) this.tabs.get(this.selectedIndex)).name);
	}

	public final void onKey(int keyCode) {
		handleKey(keyCode);
	}

	protected final void paintOverlay(Graphics graphics) {
	}

	public final void onPointerPressed(int pointerX, int pointerY) {
		if (pointerY >= this.y && pointerY <= this.y + this.height) {
			// Only the upper part of the bar, down to contentY plus itemWidth, reacts to tabs. A
			// tap on the selected tab fires; any other tap selects a tab by slot, so scrollX 60,
			// tabWidth 40 and x 150 give (150 - 60) / 40 = 2.
			if (pointerY <= this.contentY + AppState.itemWidth) {
				if (pointerX > this.scrollX + this.selectedIndex * this.tabWidth
						&& pointerX < this.scrollX + this.selectedIndex * this.tabWidth + AppState.itemWidth) {
					handleKey(AppState.KEY_FIRE);
				} else if (pointerX >= this.scrollX && pointerX < this.scrollX + this.tabs.size() * this.tabWidth) {
					this.selectedIndex = (pointerX - this.scrollX) / this.tabWidth;
					clampScroll();
					this.repaintDelay = 5;
				}
			}
			requestRepaint();
		} else {
			// A press below the bar activates the selected tab first and then goes to that tab's
			// screen.
			activateSelected();
			AppState.getActiveScreen().onPointerPressed(pointerX, pointerY);
		}
	}

	protected final void scroll(int delta) {
		super.scroll(delta);

		// A strip that fits is not scrolled; a wider one moves by delta within the same 10px
		// limits and restarts the activation countdown.
		if (this.tabs.size() * this.tabWidth < this.width) {
			return;
		}

		this.targetScrollX += delta;

		if (delta > 0) {
			if (this.targetScrollX >= 10) {
				this.targetScrollX = 10;
			}
		} else if (this.targetScrollX + this.tabs.size() * this.tabWidth <= this.width - 10) {
			this.targetScrollX = this.width - 10 - this.tabs.size() * this.tabWidth;
		}

		this.scrollDelay = flashFrames;
	}

	public final void onShow() {
		super.onShow();
		AppState.tabBarVisible = true;
		clampScroll();
	}

	public final void onHide() {
		super.onHide();
		AppState.tabBarVisible = false;
	}

	public final void syncWithCurrent() {
		if (this.tabs == null || this.tabs.size() == 0) {
			return;
		}

		for (int i = 0; i < this.tabs.size(); i++) {
			// Matches by identity with the active screen; when none matches, nothing changes.
			if (((TabEntry) this.tabs.get(i)).screen == AppState.getActiveScreen()) {
				this.lastIndex = this.selectedIndex;
				this.selectedIndex = i;
				return;
			}
		}
	}

	public final void selectByName(String name) {
		// Searching from the end lets the later of two same-named tabs win, as in removeTab.
		for (int i = this.tabs.size() - 1; i >= 0; i--) {
			TabEntry tab;
			if ((tab = (TabEntry) this.tabs.get(i)).name.equals(name)) {
				AppState.showScreen(tab.screen, false);
				this.lastIndex = this.selectedIndex;
				this.selectedIndex = i;
				return;
			}
		}
	}

	public final void selectByHotkey(int index) {
		try {
			// Any throwable, such as an index beyond the hotkey table, shows a fixed message
			// instead.
			selectByName(AppState.hotkeys[index]);
		} catch (Throwable e) {
			AppState.showMessage("Tab Hotkey ko hop le");
		}
	}

	public final void refresh() {
		if (this.selectedIndex > this.tabs.size() - 1 || this.selectedIndex < 0) {
			this.lastIndex = 0;
			this.selectedIndex = 0;
		}

		// Showing the tab again also sets lastIndex to the current selection.
		selectByName(((TabEntry) this.tabs.get(this.selectedIndex)).name);
	}

	public final void dispose() {
		// After this, tabs is null; of the methods here, only syncWithCurrent checks for that.
		this.tabs.clear();
		this.tabs = null;
		this.lastIndex = 0;
		this.selectedIndex = 0;
	}

	public final void onRestore() {
		restoreSelection();
	}

	public final void restoreSelection() {
		// Only one step back is kept, because refresh then sets lastIndex to this same index.
		this.selectedIndex = this.lastIndex;
		refresh();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("sr");
		flashFrames = 20;
	}

	public static void staticSuperCleaningRoutine() {
		// With flashFrames at 0 the countdown never starts, so moves stop auto-activating until
		// staticClinitSuperClone restores 20.
		flashFrames = 0;
	}
}
