/*
 * Popup grid of 28 smileys in seven SmileyRow2 rows of four, centred in the screen area above the
 * soft bar. The arrow keys move selectedIndex around all 28 with wraparound. Fire or left soft
 * runs okAction, and any other key runs cancelAction or AppState.goBack. After each key the panel
 * shifts vertically so the selected row is on screen, and updateRows moves every row with it. A
 * press inside the panel selects a smiley by summed widths and runs okAction, while a press
 * outside cancels.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Grid of 28 smileys in 7 rows of 4.
 */
public final class SmileyPanel2 extends AnimatedWidget {
	public Action okAction;

	public Action cancelAction;

	public int selectedIndex;

	private int itemWidth;

	private int rowHeight;

	private SmileyRow2[] rows;

	static {
		CalraRel.classLoaded("yj");
	}

	public SmileyPanel2() {
        this.okAction = null;
        this.cancelAction = null;
        this.selectedIndex = 0;
        // Adds a quarter of the width beyond 128: a 240 px screen gives 128 + 28 = 156.
        this.itemWidth = 128 +
                ((AppState.screenWidth - 128) / 4);
        // A 320 px screen gives 20 + 6 = 26 per row, so the panel is 26*7 + 8 = 190 high.
        this.rowHeight = 20 +
                (AppState.screenHeight / 50);
		width = itemWidth;
		height = (rowHeight * 7) + 8;
        x = (AppState.screenWidth - width) / 2;
        y = (AppState.screenHeight - Layout.softBarHeight - height) / 2;

		// A panel taller than the free area is pinned to the top instead of going above it.
		if (y < 0) {
			y = 0;
		}

		// Row r covers indices 4r to 4r+3 at y + r*rowHeight; updateRows repeats this formula and
		// must stay in step with it.
		rows = new SmileyRow2[7];
		rows[0] = new SmileyRow2(this, 0, 3, x, y, itemWidth, rowHeight);
		rows[1] = new SmileyRow2(this, 4, 7, x, y + rowHeight, itemWidth,
				rowHeight);
		rows[2] = new SmileyRow2(this, 8, 11, x, y + (2 * rowHeight), itemWidth,
				rowHeight);
		rows[3] = new SmileyRow2(this, 12, 15, x, y + (3 * rowHeight),
				itemWidth, rowHeight);
		rows[4] = new SmileyRow2(this, 16, 19, x, y + (4 * rowHeight),
				itemWidth, rowHeight);
		rows[5] = new SmileyRow2(this, 20, 23, x, y + (5 * rowHeight),
				itemWidth, rowHeight);
		rows[6] = new SmileyRow2(this, 24, 27, x, y + (6 * rowHeight),
				itemWidth, rowHeight);
	}

	public final void paint(Graphics gfx) {
        AllLogForm.logMessage("Ve smiley panellllllllllllllllllllll---------------@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
		gfx.setColor(AppState.colors[40]);
		gfx.fillRect(x, y - 3, width, height);
		AppState.drawBorder(gfx, AppState.colors[40],
				x - 1, y - 5, width + 3, height + 4, 1);
		AppState.drawBorder(gfx, AppState.colors[30],
				x - 2, y - 5, width + 3, height + 4, 1);
		AppState.drawOutline(gfx, 40, x - 2, y -
				5, width + 4, height + 4, 1);
		for (int i = 0; i < rows.length; i++) {
			SmileyRow2 row = rows[i];
			for (int index = row.startIndex; index <= row.endIndex; index++) {
				// Uses index % 4 for the column, which works because each row starts at a multiple
				// of 4; the sprite's x offset is added and 2 taken away.
				int centerX = row.x + row.cellWidth * (index % 4) +
						row.cellWidth / 2 + SpriteUtil.offsetsX[index] - 2;

				// highlight the selected smiley
				if (index == row.panel.selectedIndex) {
					// White fill, then three borders of thickness 1, 2 and 3, each one pixel wider
					// on every side.
					gfx.setColor(0xffffff);
					gfx.fillRect(centerX - SpriteUtil.widths[index] / 2,
							row.y + SpriteUtil.offsetsY[index],
							SpriteUtil.widths[index], SpriteUtil.heights[index]);
					AppState.drawBorder(gfx, 0xffffff,
							centerX - SpriteUtil.widths[index] / 2 - 1,
							row.y - 1 + SpriteUtil.offsetsY[index],
							SpriteUtil.widths[index] + 2,
							SpriteUtil.heights[index] + 2, 1);
					AppState.drawBorder(gfx, AppState.colors[62],
							centerX - SpriteUtil.widths[index] / 2 - 2,
							row.y - 1 + SpriteUtil.offsetsY[index] - 1,
							SpriteUtil.widths[index] + 4,
							SpriteUtil.heights[index] + 4, 2);
					AppState.drawBorder(gfx, AppState.colors[52],
							centerX - SpriteUtil.widths[index] / 2 - 3,
							row.y - 1 + SpriteUtil.offsetsY[index] - 2,
							SpriteUtil.widths[index] + 6,
							SpriteUtil.heights[index] + 6, 3);
				}

				SpriteUtil.drawSmiley(gfx, index, centerX, row.y, 17);
			}
		}
	}

	public final String getTitle() {
		return "smileyPanel";
	}

	public final void handleKey(int key) {
		if (key == AppState.KEY_RIGHT) {
			// Wraps at both ends: right from 27 gives 0 and left from 0 gives 27. Up and down step
			// by 4 modulo 28, a multiple of 4, so the column stays the same: up from 1 gives 25
			// and down from 26 gives 2.
			selectedIndex = (selectedIndex + 1) % 28;
		} else if (key == AppState.KEY_LEFT) {
			selectedIndex = ((selectedIndex + 28) - 1) % 28;
		} else if (key == AppState.KEY_UP) {
			selectedIndex = ((selectedIndex + 28) -
					4) % 28;
		} else if (key == AppState.KEY_DOWN) {
			selectedIndex = (selectedIndex + 4) % 28;
		} else if ((key == AppState.KEY_FIRE) || (key == AppState.KEY_SOFT_LEFT)) {
			if (okAction != null) {
				okAction.execute();
			}
		} else {
			// Every key not handled above lands here, so unknown keys also close the panel.
			if (cancelAction == null) {
				AppState.goBack();
			} else {
				cancelAction.execute();
			}
		}

		// scroll the panel so that the row of the selection is visible
		for (int i = 0; i < rows.length; i++) {
			if ((rows[i].startIndex <= selectedIndex) &&
					(rows[i].endIndex >= selectedIndex)) {
				if (rows[i].y < 0) {
					// Row y is negative here, so y grows until the row's top reaches 0.
					y -= rows[i].y;
					updateRows();
					parent.invalidate();
				} else if ((rows[i].y + rows[i].height) >
						(AppState.screenHeight - Layout.softBarHeight)) {
					// Moves the panel up until the row's bottom meets the soft bar: screen 320,
					// bar 30 and row bottom 300 move it up by 10.
					y -= (rows[i].y + rows[i].height) -
							AppState.screenHeight + Layout.softBarHeight;
					updateRows();
					parent.invalidate();
				}

				break;
			}
		}

		// Runs after every key, even one that closed the panel.
		parent.refresh();
	}

	public final void setSize(int width, int height) {
	}

	/**
	 * Selects the smiley under the given point, or cancels when the point is
	 * outside the panel.
	 */
	public final void onPointerPressed(int x, int y) {
		if ((x >= this.x) && (x <= (this.x + width)) && (y >= this.y) &&
				(y <= (this.y + height))) {
			for (int i = 0; i < rows.length; i++) {
				if ((y >= rows[i].y) &&
						(y <= (rows[i].y + rows[i].height))) {
					int offset = 0;

					// Adds gap plus sprite width per smiley and picks the first one whose running
					// total passes the press offset: gap 10 and widths 16 give 26, 52, so an
					// offset of 30 picks the second. A press beyond the last smiley selects
					// nothing.
					for (int j = rows[i].startIndex;
							j <= rows[i].endIndex; j++) {
						offset += rows[i].gap + SpriteUtil.widths[j];

						if (offset > (x - this.x)) {
							selectedIndex = j;
							parent.refresh();

							if (okAction != null) {
								okAction.execute();
							}

							return;
						}
					}

					return;
				}
			}

			return;
		}

		// Reached only for presses outside the panel.
		if (cancelAction == null) {
			AppState.goBack();
		} else {
			cancelAction.execute();
		}

        parent.invalidate();
    }

	private void updateRows() {
		rows[0].y = y;
		rows[1].y = y + rowHeight;
		rows[2].y = y + (2 * rowHeight);
		rows[3].y = y + (3 * rowHeight);
		rows[4].y = y + (4 * rowHeight);
		rows[5].y = y + (5 * rowHeight);
		rows[6].y = y + (6 * rowHeight);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
