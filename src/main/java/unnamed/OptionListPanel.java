/*
 * Vertical single-choice list component: a title row followed by one row per label, with a
 * highlight on the selected row while focused. Keys move the selection with wrap-around, or hand
 * off to the owning VipScreen's previous or next page at the ends; choosing a row, by key or tap,
 * marks it and runs the listener action. selectedIndex is read from outside together with labels
 * to find the chosen text, as BuyVipAction does. The screen field must be set before any key or
 * pointer event, since both handlers end by repainting it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class OptionListPanel extends Component {

    /**
     * Row under the cursor, moved by handleKey and set by selectItem; starts at 0 to match the row
     * the constructor marks selected.
     */
    int selectedIndex = 0;

    String[] labels;

    private String title;

    private OptionItem[] items;

    /**
     * Run by selectItem only when execute is true and the row was not already selected; while
     * null, choosing a row only updates the marks.
     */
    public Action listener = null;

    /** The window the panel is on. */
    public VipScreen screen;

    static {
        CalraRel.classLoaded("eo");
    }

    // --[ Setup]--
    public OptionListPanel(String title, String[] labels, int dx, int dy) {
        x = 10;
        this.y = dy;

        this.title = title;
        this.labels = labels;

        // Requires at least one label, since the first item is marked selected right after the
        // loop.
        items = new OptionItem[labels.length];

        // Panel width is the widest of the title and item texts; each row is font height plus 2
        // pixels, and row 0 holds the title. With font height 12 and dy 40, item 0 sits at y 54
        // and item 1 at 68, and three labels give a height of 56.
        int maxw = Fonts.font.stringWidth(title);

        for (int i = 0; i < items.length; i++) {
            items[i] = new OptionItem(labels[i]);
            items[i].visible = false;
            items[i].x = 10;
            items[i].y = dy + (i + 1) * (Fonts.font.getHeight() + 2);

            if (items[i].width > maxw) {
                maxw = items[i].width;
            }
        }

        // select first selection
        items[0].setSelected(true);

        this.width = maxw;
        this.height = (labels.length + 1) * (Fonts.font.getHeight() + 2);
    }

    /**
     * Recomputes item positions from the panel's current x and y with the constructor's row
     * spacing; items hold absolute coordinates, so this is needed after the panel moves.
     */
    public final void refreshItems() {
        for (int i = 0; i < items.length; i++) {
            items[i].x = x;
            items[i].y = y + (i + 1) * (Fonts.font.getHeight() + 2);
        }
    }

    // visualization
    public final void paint(Graphics g) {

        // Fills the inside of the panel, leaving a one-pixel border on every side.
        g.setColor(0xffffff);
        g.fillRect(x + 1, y + 1, width - 2, height - 2);

        // Only a focused panel draws the highlight behind the selected row; an unfocused one shows
        // the title and rows alone.
        if (isFocused()) {
            // paint the title and selected
            Fonts.font.setStyle(0);
            Fonts.font.setAlignment(1);
            Fonts.font.drawText(g, title, x, y, 0);
            Fonts.font.reset();
            
            // paint cursor
            Navigator.drawHighlight(g, items[selectedIndex].x - 1, items[selectedIndex].y - 1, items[selectedIndex].width + 2, items[selectedIndex].height, 40, 75);
        } else {
            // paint the title
            Fonts.font.setStyle(0);
            Fonts.font.drawText(g, title, x, y, 0);
        }

        for (int i = 0; i < items.length; i++) {
            // paint item
            items[i].paint(g);
        }
        // log the selection
        LogForm.log(OptionListPanel.class, title + " - selected index: " + selectedIndex);
    }

    public final String getTypeName() {
        return "compoList";
    }

    // --[ Control ]--
    public final void handleKey(int key) {
                
        // Key -1 moves up and -2 moves down, wrapping around: with three labels, up from row 0
        // goes to row 2. Going up from the first row, or down from the last, asks the screen for
        // the previous or next page instead, but only while screen.pageOffset is 0. Key -5 chooses
        // the current row.
        if (key == -1) {
            // up: leave the panel at the first item, else move the selection
            if (selectedIndex == 0 && screen.pageOffset == 0) {
                screen.prevPage();
            } else {
                items[selectedIndex].setSelected(false);
                // Adding labels.length keeps the value non-negative before the modulo.
                selectedIndex = (selectedIndex + labels.length - 1) % labels.length;
                items[selectedIndex].setSelected(true);
            }
        } else if (key == -2) {
            // down: leave the panel at the last item, else move the selection
            if (selectedIndex == labels.length - 1 && screen.pageOffset == 0) {
                screen.nextPage();
            } else {
                items[selectedIndex].setSelected(false);
                selectedIndex = (selectedIndex + 1) % labels.length;
                items[selectedIndex].setSelected(true);
            }
        } else if (key == -5) {
            // select the current item
            selectItem(selectedIndex, true);
        }
        screen.repaint();
    }

    // send the touch to sub item
    public final void handlePointer(int dx, int dy) {
        // test if the position is inside
        if (dx >= x && dx <= dx + width && dy >= y && dy <= y + height) {
            // try to find the item at this place
            for (int i = 0; i < items.length; i++) {
                // Each row hit runs selectItem with execute true, the same path as the select key.
                if (dx >= items[i].x && dx <= items[i].x + items[i].width && dy >= items[i].y && dy <= items[i].y + items[i].height) {
                    // reuse the TAP event
                    selectItem(i, true);
                }
            }
        }
        screen.repaint();
    }

    public final void handleRelease(int dx, int dy) {
    }

    /**
     * Returns early when the row is already selected, so choosing it again changes nothing and
     * does not run the listener. Otherwise every row is unmarked before the chosen one is marked,
     * leaving one row selected.
     */
    public final void selectItem(int index, boolean execute) {
        if (items[index].selected) {
            return;
        }

        this.selectedIndex = index;
        if (index >= 0 && index < items.length) {
            // unselect all
            for (int i = 0; i < items.length; i++) {
                // Both the selected field and setSelected are updated, since getSelectedIndex
                // reads the field.
                items[i].selected = false;
                items[i].setSelected(false);
            }
            // select the specified one
            items[index].selected = true;
            items[index].setSelected(true);
        }

        // update the associate values
        if (execute && listener != null) {
            listener.execute();
        }
    }

    /**
     * Disposes each item and drops the array; the panel must not be painted or handle input
     * afterwards.
     */
    public final void dispose() {
        for (int i = 0; i < items.length; i++) {
            items[i].dispose();
            items[i] = null;
        }
        items = null;
        super.dispose();
    }

    /**
     * Reads the items' selected fields, which selectItem sets, rather than selectedIndex; returns
     * 0 when no row is marked.
     */
    public final int getSelectedIndex() {
        for (int i = 0; i < items.length; i++) {
            if (items[i].selected) {
                return i;
            }
        }
        return 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
