package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A popup list of commands (MenuItem2) that a panel opens over its list (BasePanel.commandMenu);
 * up and down choose one.
 */
public final class CommandMenu {

    static {
        CalraRel.classLoaded("CommandMenu");
    }

    public MenuItem2[] commands;
    public boolean visible;
    public int selectedIndex;
    private int x;
    private int y;
    /** Run by the canvas that owns the menu (ComposeCanvas): fire, or any other key. */
    public Action onSelect;
    public Action onCancel;

    /** The title of the screen whose bar the menu is (BaseScreen.header). */
    public String title;

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * What fire runs (a list screen's ListListener).
     */
    public final void setListener(Action listener) {
        onSelect = listener;
    }

    public final void addCommand(MenuItem2 item) {
        // Grows by one on every add, copying the old entries; the first add starts from null.
        MenuItem2[] grown = new MenuItem2[commands == null ? 1 : commands.length + 1];
        for (int i = 0; i < grown.length - 1; i++) {
            grown[i] = commands[i];
        }
        grown[grown.length - 1] = item;
        commands = grown;
    }

    /**
     * Opens the menu centred on x with its bottom at y.
     */
    public final void showAt(int x, int y) {
        this.x = x;
        this.y = y;
        selectedIndex = 0;
        // Stays hidden while no command has been added.
        visible = commands != null;
        AppState.refresh();
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        AppState.refresh();
    }

    /**
     * The keys reach the menu through its canvas (ComposeCanvas, input mode 4), so nothing is kept.
     */
    public final void setFocused(boolean focused) {
    }

    public final MenuItem2 getSelected() {
        // Null before any add; otherwise selectedIndex is assumed to lie inside the array.
        return commands == null ? null : commands[selectedIndex];
    }

    public final void handleKey(int key) {
        int n = commands.length;
        // Up adds n-1 so the sum stays non-negative and wraps: n=3, index 0 gives 2. Any other key
        // moves down. Needs at least one command.
        selectedIndex = (selectedIndex + (key == AppState.KEY_UP ? n - 1 : 1)) % n;
    }

    public final void paint(Graphics g) {
        if (!visible) {
            return;
        }
        PhoneFont font = StringUtil.normalFont;
        int rowHeight = font.getHeight() + 4;
        int w = 0;
        for (int i = 0; i < commands.length; i++) {
            w = Math.max(w, font.stringWidth(commands[i].label) + 16);
        }
        // The bottom is pulled up above the soft-key bar if y lies below it.
        int bottom = Math.min(y, AppState.screenHeight - Layout.softBarHeight);
        // as many rows as fit below the title; they scroll so that the selected one shows
        int rows = Math.max(1, Math.min(commands.length, (bottom - Layout.headerHeight - 6) / rowHeight));
        // The selection is kept as the last visible row: with 4 rows and selection 6, first is 3,
        // so rows 3 to 6 show.
        int first = Math.max(0, selectedIndex - rows + 1);
        int h = rows * rowHeight + 6;
        int left = x - w / 2;
        int top = bottom - h;
        g.setColor(AppState.colors[70]);
        g.fillRect(left, top, w, h);
        AppState.drawFrame(g, AppState.colors[21], left, top, w, h, 2);
        for (int i = first; i < first + rows; i++) {
            if (i == selectedIndex) {
                AppState.fillHighlight(g, left + 3, top + 3 + (i - first) * rowHeight, w - 6, rowHeight, 40, 75);
            }
            font.setColor(i == selectedIndex ? AppState.colors[2] : 0);
            font.drawString(g, commands[i].label, left + 8, top + 5 + (i - first) * rowHeight, 0);
        }
        // The font is shared, so its colour is reset for later painting.
        font.resetColor();
    }

    /** The height of the bar the menu belongs to (a catalog page opens its popup below it). */
    public int height = Layout.headerHeight;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CommandMenu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
