/*
 * Focusable theme picker that shows the current theme colour in the middle with two neighbours on
 * each side, and changes Navigator.themeIndex on taps. A change sets animOffset to plus or minus
 * 30, so the row starts where it was and slides back to centre in steps of 5. The new colour is
 * applied through Navigator.applyThemeColor when the offset reaches 0. Both paint and update
 * advance the slide, and settleTimer asks for one extra repaint after it ends.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ThemeChangeItem extends Component {

	private int animOffset = 0;
	private int settleTimer = 0;
	public int themeIndex = 0;

	static {
		CalraRel.classLoaded("t");
	}

	public ThemeChangeItem(int y) {
		this.y = y;
		this.width = 90;
		this.height = 40;
		// Centred horizontally on the screen; for example, a 240px screen gives x 75.
		this.x = (Navigator.screenWidth - this.width) / 2;
		this.themeIndex = Navigator.themeIndex;
	}

	public final void paint(Graphics graphics) {
		if (!isFocused()) {
			graphics.setColor(0xffffff);
			graphics.fillRect(this.x + 1, this.y + 1, this.width - 2, this.height - 2);
		} else {
			graphics.setColor(Navigator.colors[70]);
			graphics.fillRect(this.x + 1, this.y + 1, this.width - 2, this.height - 2);
			Navigator.drawFrame(graphics, Navigator.colors[20], this.x, this.y,
					this.width, 40, 1);
		}

		graphics.setClip(this.x + 1, this.y + 1, this.width - 2, this.height - 2);
		graphics.setColor(Navigator.themeColors[Navigator.themeIndex]);

		// While sliding, the current colour is drawn as a framed square; within 5px of centre it
		// is drawn with the highlight instead.
		if (this.animOffset > 5 || this.animOffset < -5) {
			graphics.fillRect(this.x + (this.width - 20) / 2 + this.animOffset + 1, this.y + 10, 18, 18);
			Navigator.drawFrame(graphics, Navigator.colors[60],
					this.x + (this.width - 20) / 2 + this.animOffset,
					this.y + 10 - 1, 20, 20, 1);
		} else {
			Navigator.drawHighlight(graphics, this.x + (this.width - 30) / 2 + this.animOffset,
					this.y + 5, 30, 30);
		}

		// Adding the array length keeps the index non-negative before the modulo; for example, six
		// colours and index 0 give 5 here and 4 below.
		graphics.setColor(Navigator.themeColors[(Navigator.themeIndex
				+ Navigator.themeColors.length - 1) % Navigator.themeColors.length]);
		// With width 90 and no offset, the squares start at x-19, x+6, x+36, x+66 and x+91; the
		// outer two lie outside the clip unless the offset slides them in.
		graphics.fillRect(this.x + (this.width - 30) / 2 - 20 - 4 + this.animOffset, this.y + 10, 18, 18);
		Navigator.drawFrame(graphics, Navigator.colors[60],
				this.x + (this.width - 30) / 2 - 20 - 5 + this.animOffset,
				this.y + 10 - 1, 20, 20, 1);

		graphics.setColor(Navigator.themeColors[(Navigator.themeIndex
				+ Navigator.themeColors.length - 2) % Navigator.themeColors.length]);
		graphics.fillRect(
				this.x + (this.width - 30) / 2 - 40 - 9 + 1 - 1 + this.animOffset,
				this.y + 10, 18, 18);
		Navigator.drawFrame(graphics, Navigator.colors[60],
				this.x + (this.width - 30) / 2 - 40 - 10 + 1 - 1 + this.animOffset,
				this.y + 10 - 1, 20, 20, 1);

		graphics.setColor(Navigator.themeColors[(Navigator.themeIndex + 1) % Navigator.themeColors.length]);
		graphics.fillRect(
				this.x + (this.width - 30) / 2 + 30 + 6 - 1 + 1 + this.animOffset,
				this.y + 10, 18, 18);
		Navigator.drawFrame(graphics, Navigator.colors[60],
				this.x + (this.width - 30) / 2 + 30 + 5 - 1 + 1 + this.animOffset,
				this.y + 10 - 1, 20, 20, 1);

		graphics.setColor(Navigator.themeColors[(Navigator.themeIndex + 2) % Navigator.themeColors.length]);
		graphics.fillRect(
				this.x + (this.width - 30) / 2 + 30 + 20 + 11 - 1 + 1 + this.animOffset,
				this.y + 10, 18, 18);
		Navigator.drawFrame(graphics, Navigator.colors[60],
				this.x + (this.width - 30) / 2 + 30 + 20 + 10 - 1 + 1 + this.animOffset,
				this.y + 10 - 1, 20, 20, 1);

		// Advances the slide by 5 on each paint, in addition to the step in update.
		if (this.animOffset > 0) {
			this.animOffset -= 5;
			if (this.animOffset == 0) {
				Navigator.applyThemeColor(Navigator.themeColors[Navigator.themeIndex]);
			}
		} else if (this.animOffset < 0) {
			this.animOffset += 5;
			if (this.animOffset == 0) {
				Navigator.applyThemeColor(Navigator.themeColors[Navigator.themeIndex]);
			}
		}

		// Resets the clip before drawing the label, which sits below the box and would otherwise
		// be cut off.
		graphics.setClip(0, 0, Navigator.screenWidth, Navigator.screenHeight);

		if (isFocused()) {
			Fonts.textPainter.setColor(0);
			Fonts.textPainter.setBold(true);
			Fonts.textPainter.drawString(graphics, Strings2.getInstance().themeLabel,
					this.x + this.width / 2, this.y + this.height + 3, Graphics.HCENTER);
			Fonts.textPainter.reset();
		} else {
			Fonts.textPainter.setColor(0);
			Fonts.textPainter.drawString(graphics, Strings2.getInstance().themeLabel,
					this.x + this.width / 2, this.y + this.height + 3, Graphics.HCENTER);
		}
	}

	public final String getName() {
		return "changeThemeItem";
	}

	public final void shiftTheme(int direction) {
		// -3 moves to the previous colour and starts the row 30px left, and -4 moves to the next
		// colour and starts it 30px right, so the new colour first appears in its old neighbour
		// slot and slides to the middle. Any other value changes nothing but is still logged.
		if (direction == -3) {
			Navigator.themeIndex = (Navigator.themeIndex + Navigator.themeColors.length - 1) % Navigator.themeColors.length;
			this.animOffset = -30;
		} else if (direction == -4) {
			Navigator.themeIndex = (Navigator.themeIndex + 1) % Navigator.themeColors.length;
			this.animOffset = 30;
		}

		LogForm.log(new StringBuffer().append("Theme color index: ").append(Navigator.themeIndex).toString());
	}

	public final void handlePointer(int pointerX, int pointerY) {
		// Taps count from just below y to 40px down. Left of centre minus 20 steps back, right of
		// centre plus 20 steps forward, and the middle 40px does nothing; for example, x 75 and
		// width 90 put the limits at 100 and 140.
		if (pointerY > this.y && pointerY < this.y + 30 + 10) {
			if (pointerX < this.x + this.width / 2 - 20) {
				shiftTheme(-3);
			} else if (pointerX > this.x + this.width / 2 + 20) {
				shiftTheme(-4);
			}
		}
	}

	public final void handlePointerReleased(int pointerX, int pointerY) {
	}

	public final void update() {
		super.update();

		// Gives one more repaint in the update after the slide ends.
		if (this.settleTimer > 0) {
			Navigator.repaint();
			this.settleTimer--;
		}

		// Only offsets within plus or minus 30 animate here; the step that reaches 5 or -5 arms
		// settleTimer.
		if (this.animOffset > 0 && this.animOffset <= 30) {
			this.animOffset -= 5;
			if (this.animOffset == 0) {
				Navigator.applyThemeColor(Navigator.themeColors[Navigator.themeIndex]);
			}
			if (this.animOffset == 5) {
				this.settleTimer = 1;
			}
			Navigator.repaint();
		} else if (this.animOffset < 0 && this.animOffset >= -30) {
			this.animOffset += 5;
			if (this.animOffset == 0) {
				Navigator.applyThemeColor(Navigator.themeColors[Navigator.themeIndex]);
			}
			if (this.animOffset == -5) {
				this.settleTimer = 1;
			}
			Navigator.repaint();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("t");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
