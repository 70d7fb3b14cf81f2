/*
 * Widget for one chat message: a header with sender, time and date, the wrapped body text, an
 * optional status icon taken from an attachment's escape parser, and a menu of the attachments.
 * The constructor works out the icon, wrapped lines, header text and height once, and paint only
 * draws them. paint uses one style when unfocused (header bar plus divider) and another when
 * focused (panel, border and cursor). The fire key, or a second press below the header of a
 * focused item, fills the parent's menu with one entry per attachment.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MessageItem2 extends AnimatedWidget {
	public boolean visible;

	/**
	 * -1 means no status icon; otherwise a sprite id from -14 to -17, chosen by the parser type.
	 */
	private int iconId;

	private Message message;

	private String title;

	/**
	 * Header text: sender followed by the time and date of the message.
	 */
	private String infoText;

	private String[] lines;

	/**
	 * Set whenever iconId is not -1, which paint relies on when it queries isDone and getCode.
	 */
	private EscapeParser statusInfo;

	/**
	 * Counts presses since the last setFocused, so onPointerPressed opens the menu only from the
	 * second press on.
	 */
	private int pressCount;

	/**
	 * Value 1 shifts the header right by indent and draws AppState.kindIcon at the header.
	 */
	private byte status;

	private int indent;

	static {
		CalraRel.classLoaded("yf");
	}

	public MessageItem2(Message message, int x, int y, int width) {
        this.visible = true;
        this.pressCount = 0;
        this.iconId = -1;
        this.indent = 0;
		this.message = message;

		iconId = -1;

		// Later attachments overwrite earlier ones, so the last attachment with a parser decides
		// the icon: type 1 gives -14, 2 gives -15, 3 gives -16, and any other type gives -17.
		if ((message.getAttachments() != null) && (message.getAttachments().length > 0)) {
			for (int i = 0; i < message.getAttachments().length; i++) {
				if (message.getAttachments()[i].getEscapeParser() != null) {
					statusInfo = message.getAttachments()[i].getEscapeParser();

					if (statusInfo.getType() == 1) {
						iconId = -14;
					} else if (statusInfo.getType() == 3) {
						iconId = -16;
					} else if (statusInfo.getType() == 2) {
						iconId = -15;
					} else {
						iconId = -17;
					}
				}
			}
		}

		// Position is fixed at 1,10 whatever x and y are passed; only the width argument is used.
		this.x = 1;
		this.y = 10;
		this.width = width;

		// Wraps to width - 4 because paint draws the text at x + 2, leaving two pixels on each
		// side.
		lines =
                StringUtil.wrapText(SpriteUtil.cleanText(message.getMessage()), this.width - 4, StringUtil.font);
		title = message.getSenderId();
		status = message.getStatus();

		if (status == 1) {
			indent = 25;
		}

        // Builds "sender (H:M-D/Mo)" with no zero padding: 14:05 on 3 March gives "(14:5-3/3)".
        // The month gets +1 because Calendar.MONTH counts from 0.
        StringBuffer buffer = new StringBuffer(String.valueOf(title)).append(" (");
        long time = this.message.getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        String date = "";
        date = new StringBuffer(String.valueOf(date)).append(
                calendar.get(Calendar.HOUR_OF_DAY)).append(":").append(
                calendar.get(Calendar.MINUTE)).append("-").toString();
        date =
                new StringBuffer(String.valueOf(date)).append(calendar.get(Calendar.DAY_OF_MONTH))
                        .toString();
        date =
                new StringBuffer(String.valueOf(date)).append("/").append(
                        String.valueOf(calendar.get(Calendar.MONTH) + 1)).toString();
        infoText = buffer.append(date).append(")").toString();
		// One header line plus the body lines, times the font height, plus 12: 3 lines with a 14
		// px font give 4*14+12 = 68.
		height =
                (((lines.length + 1) * StringUtil.font.getHeight()) + 10) +
                        2;
		// 76 also serves paint as a colour value and as the divider argument 2*76/3 = 50.
		moveSpeed = 76;
	}

	public final void paint(Graphics gfx) {
		if (!isFocused()) {
            StringUtil.font.setStyle(Font.STYLE_BOLD | Font.STYLE_UNDERLINED
                    | Font.STYLE_ITALIC);
            StringUtil.highlightFont.reset();
			gfx.setColor(AppState.colors[40]);
			gfx.fillRect(x + 2 - 1, y, (width - 4) + 2,
                    StringUtil.highlightFont.getHeight());
            AppState.drawFrame(gfx, AppState.colors[20],
                    x + 2 - 2, y - 1, (width - 4) + 4,
                    StringUtil.highlightFont.getHeight() + 2, 1);
            StringUtil.highlightFont.setFontHeight(0xffffff);
			StringUtil.highlightFont.drawString(gfx, infoText,
                    (x + 2) + 2 + indent, y, 0);
            if (!visible) {
            }

			gfx.setColor(AppState.colors[74]);
			AppState.drawDivider(gfx, (2 * moveSpeed) / 3, x,
					y + StringUtil.font.getHeight(),
					width,
					height - StringUtil.font.getHeight(), 1);
            StringUtil.font.reset();
		} else {
			TextRenderer renderer;
			// Mode 2 draws the focused header with the main font in bold black; other modes use
			// altFont.
			if (AppState.mode == 2) {
				renderer = StringUtil.font;
				renderer.setFontHeight(0x000000);
				renderer.setStyle(Font.STYLE_BOLD);
			} else {
				renderer = StringUtil.altFont;
			}

            AppState.drawPanel(gfx, x + 1, y + 1, width - 3, ((height - StringUtil.font.getHeight()) - 2) +
					renderer.getHeight(), 55, 40);
			gfx.setColor(moveSpeed);
            AppState.drawBorder(gfx, AppState.colors[20],
					x, y, width,
					(height - StringUtil.font.getHeight()) + renderer.getHeight() + 1,
                    1);
            StringUtil.font.getHeight();
            renderer.getHeight();
            AppState.drawCursor(gfx, x + 1, y + 1, width - 1);
			renderer.drawString(gfx, infoText, (x + 2) + 2 + indent,
					y + 2, 0);
			gfx.setColor(AppState.colors[40]);
		}

		// Body lines start one line height below y + 5, under the header: black main font when
		// unfocused, white highlight font when focused.
		if (!isFocused()) {
            StringUtil.font.reset();
            StringUtil.font.setFontHeight(0x000000);
			for (int i = 0; i < lines.length; i++) {
                StringUtil.drawText(StringUtil.font, gfx, lines[i],
						x + 2,
						(y + 5) + ((i + 1) * StringUtil.font.getHeight()), 0);
			}

			if (status == 1) {
				gfx.drawImage(AppState.kindIcon, (x + 2) + 3,
						y, 0);
			}
		} else {
            StringUtil.highlightFont.reset();
            StringUtil.highlightFont.setFontHeight(0xffffff);
			for (int i = 0; i < lines.length; i++) {
                StringUtil.drawText(StringUtil.highlightFont, gfx, lines[i],
						x + 2,
						(y + 5) +
                                ((i + 1) * StringUtil.highlightFont.getHeight()),
						0);
			}

			if (status == 1) {
				gfx.drawImage(AppState.kindIcon, (x + 2) + 3,
						y + 1, 0);
			}
		}

		// The status icon sits at the bottom-right corner, with an arrow while the parser is not
		// done and a small extra icon for code '0' or '2'.
		if (iconId != -1) {
			SpriteUtil.drawIcon(gfx, iconId, x + width - 2,
					y + height - 2, Graphics.BOTTOM |
					Graphics.RIGHT);
			if (!statusInfo.isDone()) {
				AppState.drawArrow(gfx,
						x + width - 21, y + height - 17);
			}

			if (statusInfo.getCode() == '0') {
				SpriteUtil.drawIcon(gfx, 0,
						x +
						width - 8, y + height - 20,
                        0);
			} else if (statusInfo.getCode() == '2') {
				SpriteUtil.drawIcon(gfx, -18,
						x +
						width - 8, y + height - 19,
                        0);
			}
		}
	}

	public final String getTitle() {
		return "meMessage";
	}

	public final void handleKey(int key) {
		if (key == AppState.KEY_FIRE) {
			showMenu();
		}
	}

	public final void setSize(int width, int height) {
	}

	/**
	 * Opens a menu with one entry per attachment, centred on this item.
	 */
	private void showMenu() {
		// Clears the parent's current menu before adding entries, so each opening builds a fresh
		// list; without attachments nothing happens.
		if (((message.getAttachments() != null) &&
				(message.getAttachments().length != 0))) {
			parent.currentMenu = null;

			Attachment[] attachments = message.getAttachments();
			for (int i = 0; i < attachments.length; i++) {
				MenuItem2 item = new MenuItem2(attachments[i].getLabel(),
						new OpenAttachmentAction(this, attachments, i));
				parent.addMenuItem(item);
			}

			int posX = x + (width / 2);
			int posY = y + (height / 2);
			// Keeps the menu anchor at least at y = 1 when the item has scrolled above the top.
			if (posY <= 0) {
				posY = 1;
			}

            parent.setMenuPosition(posX, posY);
		}
	}

	/**
	 * Opens the menu when an already focused item is pressed below its header.
	 */
	public final void onPointerPressed(int x, int y) {
		pressCount++;

		// Only the area below the header line counts as a hit.
		if (isFocused() && (pressCount > 1) && (x >= this.x) &&
				(x <= (this.x + width)) &&
				(y >= (this.y + StringUtil.font.getHeight() + 1)) &&
				(y <= (this.y + height))) {
			showMenu();
		}
	}

	public final void setFocused(boolean focused) {
		super.setFocused(focused);
        pressCount = 0;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
