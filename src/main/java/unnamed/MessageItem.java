/*
 * Draws one message as a list entry and opens a menu of its attached items. The constructor fixes
 * all layout up front: it wraps the body after smiley codes are replaced, builds a header from the
 * title and the time, and derives the height and a media icon code. paint draws the header and
 * body in one of two styles depending on focus, then adds the media badges. Key -5, or a second
 * press on the body while focused, calls openMessageMenu, which fills the manager's popup menu
 * with one OpenMediaAction per item.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MessageItem extends Component {
    private String title;
    private String[] lines;
    private Entry message;
    public boolean selectable = true;
    private int iconCode;
    private MediaItem icon;
    /**
     * Copied from the message flags. A value of 1 draws Navigator.icon beside the header and
     * shifts the header text 25 pixels right.
     */
    private byte hasImage;
    private int textIndent;
    private String firstLine;
    /**
     * Counts presses since the item was last shown; onShow resets it.
     */
    private int pressCount;

    static {
        CalraRel.classLoaded("gt");
    }

    public MessageItem(Entry message, int x, int y, int width) {
        super();
        this.pressCount = 0;
        this.iconCode = -1;
        this.textIndent = 0;
        this.message = message;
        this.iconCode = -1;
        // If several items carry media, the last one sets icon and iconCode. iconCode stays -1
        // when none does, and paint reads icon only when iconCode is not -1.
        if (message.getItems() != null && message.getItems().length > 0) {
            for (int i = 0; i < message.getItems().length; ++i) {
                if (message.getItems()[i].getMedia() != null) {
                    this.icon = message.getItems()[i].getMedia();
                    if (this.icon.getKind() == 1) {
                        this.iconCode = -14;
                    } else if (this.icon.getKind() == 3) {
                        this.iconCode = -16;
                    } else if (this.icon.getKind() == 2) {
                        this.iconCode = -15;
                    } else {
                        this.iconCode = -17;
                    }
                }
            }
        }
        this.x = 1;
        this.y = 10;
        this.width = width;
        // The wrap width leaves 2 pixels on each side, matching the x + 2 at which paint draws the
        // lines.
        this.lines = Fonts.wrapText(Smileys.replaceCodes(message.getBody()), this.width - 4, Fonts.regularFont);
        this.title = message.getTitle();
        this.hasImage = message.getFlags();
        if (this.hasImage == 1) {
            this.textIndent = 25;
        }
        StringBuffer tmp = new StringBuffer(String.valueOf(this.title)).append(" (");
        long timestamp = this.message.getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        String dateStr = "";
        // Fields are not zero-padded, and Calendar months start at 0, hence the + 1. For example,
        // 9:05 on 3 March gives a header like "title (9:5-3/3)".
        dateStr = new StringBuffer(String.valueOf(dateStr)).append(calendar.get(Calendar.HOUR_OF_DAY)).append(":").append(calendar.get(Calendar.MINUTE)).append("-").toString();
        dateStr = new StringBuffer(String.valueOf(dateStr)).append(calendar.get(Calendar.DAY_OF_MONTH)).toString();
        dateStr = new StringBuffer(String.valueOf(dateStr)).append("/").append(String.valueOf(calendar.get(Calendar.MONTH) + 1)).toString();
        this.firstLine = tmp.append(dateStr).append(")").toString();
        // One ascent per body line, plus one for the header, plus 12 pixels. With ascent 12 and 3
        // lines, that is 12 × 4 + 12 = 60.
        this.height = Fonts.regularFont.getAscent() * (this.lines.length + 1) + 10 + 2;
        // paint uses size as a colour and as a bar length of 76 × 2 / 3 = 50.
        this.size = 76;
    }

    @Override // unnamed.Component
    public final void paint(Graphics g) {
        TextFont titleFont;
        // Unfocused, the header sits in a filled band one selected-font ascent high, with an inset
        // frame around it and a bar drawn below.
        if (!isFocused()) {
            Fonts.regularFont.setStyle(7);
            Fonts.selectedFont.getDescent();
            g.setColor(Navigator.colors[40]);
            g.fillRect(this.x + 2 - 1, this.y, this.width - 4 + 2, Fonts.selectedFont.getAscent());
            Navigator.drawInset(g, Navigator.colors[20], this.x + 2 - 2, this.y - 1, this.width - 4 + 4, Fonts.selectedFont.getAscent() + 2, 1);
            Fonts.selectedFont.setLineHeight(16777215);
            Fonts.selectedFont.drawString(g, this.firstLine, this.x + 2 + 2 + this.textIndent, this.y, 0);
            boolean isSelectable = this.selectable;
            g.setColor(Navigator.colors[74]);
            Navigator.drawBar(g, (this.size * 2) / 3, this.x, this.y + Fonts.regularFont.getAscent(), this.width, this.height - Fonts.regularFont.getAscent(), 1);
            int descent = Fonts.regularFont.getDescent();
        } else {
            // Focused, layout mode 2 draws the header in the regular font with style 1, and other
            // modes use the title font. The box and frame heights then swap one regular ascent for
            // one ascent of that font.
            if (Navigator.layoutMode == 2) {
                titleFont = Fonts.regularFont;
                titleFont.setLineHeight(0);
                titleFont.setStyle(1);
            } else {
                titleFont = Fonts.titleFont;
            }
            Navigator.fillBox(g, this.x + 1, this.y + 1, this.width - 3, (this.height - Fonts.regularFont.getAscent()) - 2 + titleFont.getAscent(), 55, 40);
            g.setColor(this.size);
            Navigator.drawFrame(g, Navigator.colors[20], this.x, this.y, this.width, this.height - Fonts.regularFont.getAscent() + titleFont.getAscent() + 1, 1);
            int x = this.x + 1;
            int y = this.y + 1;
            int width = this.width - 1;
            Fonts.regularFont.getAscent();
            titleFont.getAscent();
            Navigator.drawHighlight(g, x, y, width);
            titleFont.drawString(g, this.firstLine, this.x + 2 + 2 + this.textIndent, this.y + 2, 0);
            g.setColor(Navigator.colors[40]);
        }
        if (!isFocused()) {
            int descent2 = Fonts.regularFont.getDescent();
            Fonts.regularFont.setLineHeight(0);
            for (int i = 0; i < this.lines.length; ++i) {
                Fonts.drawText(Fonts.regularFont, g, this.lines[i], this.x + 2, this.y + 5 + ((i + 1) * Fonts.regularFont.getAscent()), 0);
            }
            if (this.hasImage == 1) {
                g.drawImage(Navigator.icon, this.x + 2 + 3, this.y, 0);
            }
        } else {
            int descent3 = Fonts.selectedFont.getDescent();
            Fonts.selectedFont.setLineHeight(16777215);
            for (int i2 = 0; i2 < this.lines.length; ++i2) {
                Fonts.drawText(Fonts.selectedFont, g, this.lines[i2], this.x + 2, this.y + 5 + ((i2 + 1) * Fonts.selectedFont.getAscent()), 0);
            }
            if (this.hasImage == 1) {
                g.drawImage(Navigator.icon, this.x + 2 + 3, this.y + 1, 0);
            }
        }
        // The media badges are anchored to the bottom-right corner. An unread item adds an
        // indicator, and status '0' or '2' adds one more icon.
        if (this.iconCode != -1) {
            Smileys.drawIcon(g, this.iconCode, (this.x + this.width) - 2, (this.y + this.height) - 2, 40);
            if (!this.icon.isRead()) {
                Navigator.drawIndicator(g, (this.x + this.width) - 21, (this.y + this.height) - 17);
            }
            if (this.icon.getStatus() == '0') {
                Smileys.drawIcon(g, 0, (this.x + this.width) - 8, (this.y + this.height) - 20, 0);
            } else if (this.icon.getStatus() == '2') {
                Smileys.drawIcon(g, -18, (this.x + this.width) - 8, (this.y + this.height) - 19, 0);
            }
        }
    }

    @Override // unnamed.Component
    public final String getType() {
        return "meMessage";
    }

    private void openMessageMenu() {
        // A message with no attached items opens no menu.
        if (this.message.getItems() == null || this.message.getItems().length == 0) {
            return;
        }
        // The menu is cleared first, so each call rebuilds it with one entry per item, each bound
        // to its own index.
        this.manager.popupMenu = null;
        Route[] items = this.message.getItems();
        for (int i = 0; i < items.length; ++i) {
            MenuItem menuItem = new MenuItem(items[i].getLabel(), new OpenMediaAction(this, items, i));
            this.manager.addMenuItem(menuItem);
        }
        int x = this.x + (this.width / 2);
        int y = this.y + (this.height / 2);
        // The cursor goes to the centre of the item, with y kept at 1 or more when that centre is
        // at or above the top edge.
        if (y <= 0) {
            y = 1;
        }
        this.manager.setCursor(x, y);
    }

    @Override // unnamed.Component
    public final void onCommand(int commandKey) {
        if (commandKey == -5) {
            openMessageMenu();
        }
    }

    @Override // unnamed.Component
    public final void onShow(boolean visible) {
        super.onShow(visible);
        // Resetting means the menu needs two presses after each show.
        this.pressCount = 0;
    }

    @Override // unnamed.Component
    public final void onPointerPressed(int x, int y) {
        this.pressCount++;
        // Opens only when focused, from the second press on, and only inside the item below the
        // header band. pressCount is not reset afterwards, so each later press there reopens the
        // menu.
        if (isFocused() && this.pressCount > 1 && x >= this.x && x <= this.x + this.width && y >= this.y + Fonts.regularFont.getAscent() + 1 && y <= this.y + this.height) {
            openMessageMenu();
        }
    }

    @Override // unnamed.Component
    public final void onPointerReleased(int x, int y) {}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gt");
    }

    public static void staticSuperCleaningRoutine() {}
}
