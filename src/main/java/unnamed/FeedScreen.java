package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A page of RSS or online news (callers also name it Source): its text and its items, under the
 * feed's title. The feed's pages (FeedPage) are turned with the left and right keys or the left
 * soft key (PreviousPageTask, NextPageTask); the up and down keys choose an item and fire opens
 * it (an rss:// item is the page asked of the server, OpenUrlTask; a tel: one is dialled,
 * DialPhoneAction; another opens in the phone's browser, OpenLinkThread2); the right soft key
 * goes back (ShowMainTask). The star key opens the share menu: the feed shared as my status
 * (ShareRssTask) or posted after a text (ShareRssWithTextTask).
 */
public final class FeedScreen extends Layout {

    static {
        CalraRel.classLoaded("FeedScreen");
    }

    /** The feed's pages, in order. */
    public Vector pages = new Vector();
    /**
     * Zero-based; paint shows it one-based, so index 0 of three pages reads "1/3".
     */
    public int pageIndex;
    /** The move under way: 1 forward, -1 back; loaded is false until its page arrives. */
    public int direction;
    public boolean loaded = true;
    /**
     * Two pixels of spacing per row: a 14-pixel font gives 16-pixel rows, shared by the text, the
     * items and the page counter.
     */
    public int lineHeight = StringUtil.normalFont.getHeight() + 2;
    private String[] lines = new String[0];
    private String[] itemUrls = new String[0];
    private String[] itemLabels = new String[0];
    private int selected;
    /** The share menu the star key opens. */
    public CommandMenu shareMenu = new CommandMenu();

    public FeedScreen() {
        leftItem = new MenuItem2(Strings.getInstance().moreLabel, new NextPageTask(this));
        rightItem = new MenuItem2(Strings.getInstance().backLabel, new ShowMainTask(this));
        shareMenu.addCommand(new MenuItem2(Strings.getInstance().share, new ShareRssTask(this)));
        shareMenu.addCommand(new MenuItem2(Strings.getInstance().meMessageLabel, new ShareRssWithTextTask(this)));
    }

    /**
     * Shows a page: its title, its text cut into lines that fit, and its items ("url label").
     */
    public final void setPage(String title, String text, String[] items) {
        this.title = title;
        Vector rows = new Vector();
        // A null text is treated as an empty one.
        String[] paragraphs = TextUtil.split(text == null ? "" : text, "\n");
        for (int i = 0; i < paragraphs.length; i++) {
            String line = "";
            String[] words = TextUtil.split(paragraphs[i], " ");
            for (int j = 0; j < words.length; j++) {
                String next = line.length() == 0 ? words[j] : line + " " + words[j];
                // A word moves to a new row only when the current row already holds text, so a row
                // never starts empty and a word wider than the space between the margins still
                // gets a row of its own.
                if (line.length() > 0 && StringUtil.normalFont.stringWidth(next) > width - 2 * Layout.margin) {
                    rows.addElement(line);
                    next = words[j];
                }
                line = next;
            }
            // The last row of each paragraph is always added, so an empty paragraph gives a blank
            // row.
            rows.addElement(line);
        }
        lines = new String[rows.size()];
        rows.copyInto(lines);
        int n = items == null ? 0 : items.length;
        itemUrls = new String[n];
        itemLabels = new String[n];
        for (int i = 0; i < n; i++) {
            int space = items[i].indexOf(' ');
            itemUrls[i] = space < 0 ? items[i] : items[i].substring(0, space);
            itemLabels[i] = space < 0 ? items[i] : items[i].substring(space + 1);
        }
        // Reset so the selection cannot point past a shorter item list.
        selected = 0;
        invalidate();
    }

    /** The address of the chosen item, or null when the page has none. */
    public final String getSelectedUrl() {
        return itemUrls.length == 0 ? null : itemUrls[selected];
    }

    public final void handleKey(int key) {
        // While the share menu is open it takes every key: up and down move in it and keep it
        // open, fire closes it before running the chosen command, and any other key just closes
        // it.
        if (shareMenu.visible) {
            shareMenu.visible = false;
            if (key == AppState.KEY_UP || key == AppState.KEY_DOWN) {
                shareMenu.handleKey(key);
                shareMenu.visible = true;
            } else if (key == AppState.KEY_FIRE) {
                shareMenu.getSelected().action.execute();
            }
        } else if (key == '*') {
            shareMenu.showAt(width / 2, AppState.screenHeight - Layout.softBarHeight);
        } else if (key == AppState.KEY_LEFT) {
            new PreviousPageTask(this).execute();
        } else if (key == AppState.KEY_RIGHT) {
            new NextPageTask(this).execute();
        } else if (key == AppState.KEY_UP && selected > 0) {
            selected--;
        } else if (key == AppState.KEY_DOWN && selected < itemUrls.length - 1) {
            selected++;
        } else if (key == AppState.KEY_FIRE && itemUrls.length > 0) {
            String url = itemUrls[selected];
            // The prefix test ignores case; substring(4) drops the four characters of "tel:".
            if (url.toLowerCase().startsWith("tel:")) {
                new DialPhoneAction(url.substring(4), false, null).execute();
            } else if (url.toLowerCase().startsWith("rss://")) {
                new OpenUrlTask(null, 1, url).execute();
            } else {
                new OpenLinkThread2(url).start();
            }
        }
        // Every key repaints, whether or not it changed anything.
        invalidate();
    }

    protected final void paint(Graphics g) {
        PhoneFont font = StringUtil.normalFont;
        // Text rows start just under the header and the items follow straight after them.
        int y = Layout.headerHeight + 2;
        font.setColor(0);
        for (int i = 0; i < lines.length; i++, y += lineHeight) {
            font.drawString(g, lines[i], Layout.margin, y, 0);
        }
        for (int i = 0; i < itemLabels.length; i++, y += lineHeight) {
            if (i == selected) {
                g.setColor(AppState.colors[21]);
                // The highlight starts one pixel above the row so it covers the whole row height.
                g.fillRect(0, y - 1, width, lineHeight);
            }
            font.setUnderline(true);
            font.drawString(g, itemLabels[i], Layout.margin, y, 0);
            font.setUnderline(false);
        }
        // The counter appears only with more than one page, right-aligned one row above the soft
        // key bar.
        if (pages.size() > 1) {
            font.drawString(g, (pageIndex + 1) + "/" + pages.size(), width - Layout.margin, AppState.screenHeight
                    - Layout.softBarHeight - lineHeight, Graphics.TOP | Graphics.RIGHT);
        }
        font.resetColor();
        // Painted last so the open menu lies over the text and items.
        shareMenu.paint(g);
    }

    /* The page's popup as a list of buttons (LayoutFeedButtonsTask): the share menu holds them. */

    /** A page in compact layout keeps one line less above the soft keys for the popup. */
    public boolean compact;

    public static boolean isCompact(FeedScreen screen) {
        return screen.compact;
    }

    /**
     * Removes every command, the two share commands from the constructor included.
     */
    public final void clearButtons() {
        shareMenu.commands = null;
        shareMenu.visible = false;
    }

    public final void addButton(MenuItem2 item) {
        if (item != null) {
            shareMenu.addCommand(item);
        }
    }

    /**
     * Opens the popup with its top at this height, centred on the page.
     */
    public final void placeButtons(int anchor, int top) {
        // The y given is top plus one row per command: three commands, 16-pixel rows and top 40
        // give 88.
        shareMenu.showAt(width / 2, top + (shareMenu.commands == null ? 0 : shareMenu.commands.length) * lineHeight);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FeedScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
