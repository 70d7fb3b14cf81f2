package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A scrolling list of lines (Element): the rows of a news page, where up and down move the
 * selection and fire follows the row's link, and the lines of a conversation, which the chat
 * archive keeps (info is then the buddy, sortKey the time of the last line).
 */
public final class LineList extends Component {
    public final PageLink info;
    public String title;
    /** The lines, in order; items is the same list under the archive's name. */
    public EntryList entries = new EntryList();
    /**
     * items refers to the same EntryList object. Assigning a new list to entries later leaves
     * items on the old one.
     */
    public EntryList items = entries;
    public int selectedIndex;
    /** The first row drawn. */
    public int scrollOffset;
    public long sortKey;
    public int offset;
    public boolean focusable;
    public int maxItems;
    private boolean active;

    static {
        CalraRel.classLoaded("Playlist");
    }

    public LineList(PageLink info) {
        this.info = info;
    }

    /**
     * A titled list has a null info.
     */
    public LineList(String title) {
        this.info = null;
        this.title = title;
    }

    /** Adds a line of the kind (0 received, 1 sent; a news row's style); the first row is selected. */
    public final Element addItem(String text, int kind, String sender) {
        // Only the first row added starts selected.
        Element e = new Element(text, kind);
        entries.add(e);
        if (entries.size() == 1) {
            e.setSelected(true);
        }
        return e;
    }

    /** Adds a line of a conversation at the time. */
    public final void addLine(String text, int kind, long time) {
        addItem(text, kind, "");
        // sortKey takes the time of the latest added line, not the largest time.
        sortKey = time;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /** Fits the list to its screen and wraps each row to its width. */
    public final void layoutItems() {
        // Without an owner the bounds stay as set. Rows are still wrapped to the current width.
        if (owner != null) {
            x = 0;
            y = CanvasScreen.headerHeight;
            width = owner.width;
            height = owner.height - CanvasScreen.headerHeight - CanvasScreen.barHeight;
        }
        for (int i = 0; i < entries.size(); i++) {
            Element e = (Element) entries.get(i);
            // Wraps to width minus 8, the 4-pixel inset on each side that paint uses.
            e.parts = Fonts.wrapText(e.text, width - 8, Fonts.font);
        }
    }

    private int rowHeight(Element e) {
        // E.g. three wrapped lines in a 14-pixel font give 3 * 16 + 4 = 52. This must match
        // paint's line spacing.
        return e.parts.length * (Fonts.font.getHeight() + 2) + 4;
    }

    public void paint(Graphics g) {
        int ry = y;
        // Stops once a row starts below the bottom. The last row drawn may run past it.
        for (int i = scrollOffset; i < entries.size() && ry < y + height; i++) {
            Element e = (Element) entries.get(i);
            int h = rowHeight(e);
            // The selection color shows only while the list is active.
            g.setColor(e.isSelected() && active ? Navigator.colors[4] : e.kind == 12 ? Navigator.colors[3] : Navigator.colors[0]);
            g.fillRect(x, ry, width, h);
            g.setColor(e.kind == 8 ? Navigator.colors[7] : e.hasUrl ? Navigator.colors[1] : Navigator.colors[5]);
            for (int j = 0; j < e.parts.length; j++) {
                Fonts.font.drawString(g, e.parts[j], x + 4, ry + 2 + j * (Fonts.font.getHeight() + 2), 0);
            }
            ry += h;
        }
    }

    /** Up and down move the selection (scrolling to keep it shown); fire opens the row's link. */
    public void onKeyEvent(int key) {
        // An empty list ignores keys, so selectedIndex never indexes an empty list.
        if (entries.size() == 0) {
            return;
        }
        if (key == -1 || key == -2) {
            ((Element) entries.get(selectedIndex)).setSelected(false);
            // Adding size - 1 steps back without going negative: with 5 rows, up from 0 gives 4
            // and down from 4 gives 0.
            selectedIndex = (selectedIndex + (key == -1 ? entries.size() - 1 : 1)) % entries.size();
            ((Element) entries.get(selectedIndex)).setSelected(true);
            // A selection above the view scrolls the view up to it.
            if (selectedIndex < scrollOffset) {
                scrollOffset = selectedIndex;
            }
            // Sums heights from the top row to the selection, then drops rows from the top until
            // they fit. A single row taller than the view stays at the top.
            int h = 0;
            for (int i = selectedIndex; i >= scrollOffset; i--) {
                h += rowHeight((Element) entries.get(i));
            }
            while (h > height && scrollOffset < selectedIndex) {
                h -= rowHeight((Element) entries.get(scrollOffset++));
            }
        } else if (key == -5) {
            // A URL takes precedence over adItem. A row with neither does nothing.
            Element e = (Element) entries.get(selectedIndex);
            if (e.hasUrl) {
                Navigator.openPage(e.url, e.text.trim());
            } else if (e.adItem != null) {
                Navigator.openNotice(e.adItem);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Playlist");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
