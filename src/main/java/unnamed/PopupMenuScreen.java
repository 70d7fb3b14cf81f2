package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A popup menu screen: a column of menu items drawn over the screen it was opened from. Up and
 * down choose among the items that can be chosen, fire or the left soft key runs one, and the right soft key
 * runs the last item (Back).
 */
public class PopupMenuScreen extends CanvasScreen {

    /** The settings row the header action puts first. */
    public static MenuItem settingsItem;

    /* As the owner of a list's actions (the buddy list's menu): the list and its model. */
    public MenuBase list;
    public Model model;
    /** The buddies: who is listed, blocked, selected. */
    public BuddyListModel contacts;
    /** 0 for the Ola account, 1 for the Yahoo! account. */
    public short accountIndex;
    public short chatSession;
    /** The buddies' invite marks (the list's model), and the owner whose model the invite refreshes. */
    public BuddyListModel screenManager;
    public PopupMenuScreen listView;
    /** The nick signed in with. */
    public String ownerName;
    /** The sign-in option: 1 signs in invisible. */
    public OptionGroup optionGroup;
    public int listHeight;
    public int layoutMode;
    public int margin = 2;
    public int rowHeight;
    public MenuItem headerItem;
    public MenuItem providerItem;
    public MenuItem optionItem;
    public MenuItem summaryItem;
    public MenuItem statusItem;
    public MenuItem footerItem;

    /** The rows; null (as a list screen leaves it before refilling) counts as none. */
    public EntryList entries = new EntryList();
    private int selected;
    /**
     * -1 puts the list just above the soft-key bar.
     */
    private int menuY = -1;

    static {
        CalraRel.classLoaded("Screen3");
    }

    public PopupMenuScreen() {
        // With a 12-pixel font a row is 20 high. The text is drawn 4 pixels down, which centres
        // it.
        rowHeight = Fonts.font.getHeight() + 8;
    }

    /**
     * Makes the rows the header action shows, the items of the buddy list's menu they stand for (as
     * program B's settings menu has them): settings, help, about and exit.
     */
    public void createItems() {
        Strings2 s = Strings2.getInstance();
        // settingsItem is static, so any instance's createItems replaces it for all of them.
        // staticSuperCleaningRoutine clears it.
        settingsItem = new MenuItem(s.settings, new SettingsForm());
        summaryItem = new MenuItem(s.helpLabel, new ShowHelpAction(this));
        statusItem = new MenuItem(s.aloInfo, new ShowAboutAction2());
        footerItem = new MenuItem(s.exitLabel, new ExitQuestionActionA());
    }

    /** Keeps the conference window shown as the one to invite to, and shows the list to mark. */
    public void saveState() {
        // Only a ChatScreen replaces the conference; otherwise the one kept before stays.
        if (Navigator.current instanceof ChatScreen) {
            Navigator.conference = (ChatScreen) Navigator.current;
        }
        Navigator.showScreen(list);
    }

    /** Puts the header, provider and option items in the list. */
    public void layoutItems() {
        // Any of these items may be null; add skips them.
        removeAllItems();
        add(headerItem);
        add(providerItem);
        add(optionItem);
        placeMenu(13, -1);
    }

    public void addItem(MenuItem item) {
        // After layoutItems(int, int) sets entries to null, the first item starts a new list with
        // the selection at 0.
        if (entries == null) {
            entries = new EntryList();
            selected = 0;
        }
        entries.add(item);
        // The selection moves to the new item only when the current one cannot be chosen. Adding
        // disabled, disabled, enabled (no actions) selects index 2.
        if (!selectable((MenuItem) entries.get(selected)) && selectable(item)) {
            selected = entries.size() - 1;
        }
        requestRepaint();
    }

    /** Adds the item when there is one. */
    public void add(MenuItem item) {
        if (item != null) {
            addItem(item);
        }
    }

    public void removeAllItems() {
        entries.clear();
        selected = 0;
        requestRepaint();
    }

    public void reset() {
        removeAllItems();
    }

    /**
     * Places the list with its bottom row at y; -1 puts it just above the soft-key bar.
     */
    public void placeMenu(int anchor, int y) {
        // Only y is kept; the anchor does not change where the list is drawn.
        menuY = y;
        requestRepaint();
    }

    /** Places the list with its bottom row at y (x is kept for the callers' form). */
    public void scrollTo(int x, int y) {
        placeMenu(13, y);
    }

    public void place(int anchor, int y) {
        placeMenu(anchor, y);
    }

    protected void paintContent(Graphics g) {
        // The screen behind is drawn first, so the menu shows over it. It is skipped when that
        // screen is this one, which would call back into this paint.
        if (Navigator.backTarget != null && Navigator.backTarget != this) {
            Navigator.backTarget.paint(g);
        }
        int n = entries.size();
        // 4 rows of 20 with margin 2 make a menu 84 high.
        int h = n * rowHeight + 2 * margin;
        // The bottom is held above the soft-key bar. With height 320, a 30-pixel bar and h 84, y
        // is at most 206.
        int y = menuY < 0 ? height - barHeight - h : Math.min(menuY, height - barHeight - h);
        // The menu is left-aligned and three quarters of the width: 180 on a 240-pixel screen.
        int w = width * 3 / 4;
        g.setColor(Navigator.colors[3]);
        g.fillRect(0, y, w, h);
        g.setColor(Navigator.colors[1]);
        // Width and height minus one keep the border inside the filled area.
        g.drawRect(0, y, w - 1, h - 1);
        for (int i = 0; i < n; i++) {
            MenuItem item = (MenuItem) entries.get(i);
            int ry = y + margin + i * rowHeight;
            if (i == selected) {
                g.setColor(Navigator.colors[4]);
                g.fillRect(margin, ry, w - 2 * margin, rowHeight);
            }
            g.setColor(item.enabled ? Navigator.colors[5] : Navigator.colors[6]);
            Fonts.font.drawString(g, item.label, 8, ry + 4, 0);
        }
    }

    public void handleKey(int k) {
        int n = entries.size();
        if (n == 0) {
            return;
        }
        // -1 moves up and -2 moves down; -5 and -6 run the selected item, and -7 runs the last.
        if (k == -1 || k == -2) {
            for (int i = 1; i < n; i++) {
                // Stepping by n - i is stepping back by i. With 5 items and 0 selected, up tries
                // 4, then 3, and so on, wrapping at both ends. If no other item can be chosen, the
                // selection stays.
                int next = (selected + (k == -1 ? n - i : i)) % n;
                if (selectable((MenuItem) entries.get(next))) {
                    selected = next;
                    break;
                }
            }
        } else if (k == -5 || k == -6) {
            // A disabled item with an action still runs.
            run((MenuItem) entries.get(selected));
        } else if (k == -7) {
            // The right soft key always runs the last item, whatever is selected.
            run((MenuItem) entries.get(n - 1));
        }
        requestRepaint();
    }

    /**
     * An item can be chosen when it is enabled or opens a submenu: the sign-in menu's header and
     * option items are shown disabled but open their choices.
     */
    private static boolean selectable(MenuItem item) {
        return item.enabled || item.action != null;
    }

    private static void run(MenuItem item) {
        if (item.action != null) {
            item.action.execute();
        }
    }

    /* As the owner of a list shown on its own screen (ListScreen): the list's model and commands. */

    /** The rows of the list: its groups (entries) and their links. */
    public BuddyListModel pageList;
    /** The commands every list has; ListScreen binds them with its own. */
    public MenuItem firstCmd;
    public MenuItem secondCmd;
    public MenuItem thirdCmd;
    public MenuItem fourthCmd;

    /** Makes the list's screen and model; this menu owns the list's actions. */
    public void initialize() {
        pageList = new BuddyListModel(null);
        model = pageList;
        list = new ListView(0, 0, Navigator.screenWidth, Navigator.screenHeight);
        list.setModel(pageList);
        // The list and the panel are the same screen, and the list's menu is this owner.
        list.menu = this;
        panel = list;
    }

    public void clearCommands() {
        list.menuItems = null;
    }

    public void addCommand(MenuItem item) {
        list.addMenuItem(item);
    }

    public void refreshView() {
        list.refresh();
    }

    /* As the owner of program A's home pages (BaseListScreen): the list, its menus and its popup. */

    /** The list the pages are shown on (the same screen as list). */
    public MenuBase panel;
    /** The items the popup of a page's choices shows. */
    public EntryList activeList;

    /** Scrolls the list to the row. */
    public void setOffset(int row) {
        // Selecting the row scrolls the list to it; the page offsets are left as they are.
        pageList.setSelectedIndex(row);
        pageList.refresh();
    }

    /** Makes the rows (entries) the list's soft-key menu. */
    protected void rebuildLayout(int x, int y) {
        // The commands are rebuilt from scratch, so rows taken out of entries leave the menu.
        clearCommands();
        for (int i = 0; i < entries.size(); i++) {
            addCommand((MenuItem) entries.get(i));
        }
        refreshView();
    }

    /** Opens the popup of the active list's items over the list, its bottom row at y. */
    protected void layoutItems(int x, int y) {
        // With entries null, the first add starts a new list instead of adding to the rows shown
        // before.
        entries = null;
        for (int i = 0; i < activeList.size(); i++) {
            add((MenuItem) activeList.get(i));
        }
        // The list is drawn behind the popup.
        Navigator.backTarget = list;
        Navigator.showScreen(this);
        placeMenu(13, y);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Screen3");
    }

    public static void staticSuperCleaningRoutine() {
        settingsItem = null;
    }

    /* As the owner of a menu built from Flags.items (LinkMenuBuilder, CatalogAction) and of a view
     * a fire key goes to (FireKeyAction). */

    /** The height of a row, as rowHeight. */
    public int itemHeight = Fonts.font.getHeight() + 8;
    /** The screen the menu was opened over, which FireKeyAction sends the fire key to. */
    public CanvasScreen view;

    public void clearItems() {
        removeAllItems();
    }

    /** Places the list with its bottom row at y (-1: just above the soft-key bar). */
    public void resize(int anchor, int y) {
        placeMenu(anchor, y);
    }
}
