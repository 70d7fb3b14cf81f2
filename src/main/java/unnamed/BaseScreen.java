package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Base of program B's menu screens (RoomListScreen, SettingsMenu, GameMenu): a list of menu items, the soft-key menu, and a popup submenu placed with placeButtons.
 */
public abstract class BaseScreen extends Layout {

    static {
        CalraRel.classLoaded("BaseScreen");
    }

    public MenuItem2 mainItem;
    public MenuItem2 syncItem;
    public MenuItem2 layoutItem;
    public MenuItem2 contactsItem;
    public MenuItem2 statusItem;
    public MenuItem2 profileItem;
    public MenuItem2 searchItem;
    public MenuItem2 closeItem;
    public MenuItem2 inboxItem;
    public MenuItem2 roomsItem;
    public MenuItem2 optionsItem;
    public MenuItem2 infoItem;
    public SoftMenu softMenu = new SoftMenu();
    public int menuTop;
    public int rowHeight;
    public ObjectList menuItems = new ObjectList();
    public ObjectList buttons = new ObjectList();
    public int buttonLeft;
    public int buttonTop;
    /** The screen's list and the buddies it shows (the same object on a buddy panel). */
    public ContactListView list;
    public ContactListView model;
    /** The buddy list a move acts on, and the account it is told for. */
    public ContactListView listScreen;
    public short targetScreen;
    /** The account the screen's actions act for (0 the first, 1 the second). */
    public int slot;
    /** Refreshed after the list's view mode changes. */
    public Layout screenManager = this;
    /** Back to the window the invite mode serves. */
    public MenuItem2 menuScreen;
    /** A list screen's bar (RoomListScreen): its title, the commands its keys run, the list's listener. */
    public CommandMenu header;
    /** The first four of the bar's commands; the screens that have them make them. */
    public MenuItem2 mainCommand;
    public MenuItem2 okCommand;
    public MenuItem2 closeCommand;
    public MenuItem2 markCommand;
    /** What a list screen redraws when its rows change. */
    public Layout panel = this;
    /** The buddy list that send-to-all goes to (SendToAllAction), and the kind of its messages. */
    public ContactListView contactTree;
    public short sendType;

    /**
     * A list screen's parts: the bar and a list of groups with their members.
     */
    protected void initLayout() {
        header = new CommandMenu();
        list = new ContactListScreen();
        model = list;
    }

    /**
     * Empties the screen's soft-key menu.
     */
    public final void clearCommands() {
        // A null array counts as empty; addCommand starts again from one item.
        softMenu.items = null;
    }

    public final void addCommand(MenuItem2 item) {
        // The array grows by one on every add, copying the old items. Example: 2 commands become
        // an array of 3 with the new one last.
        MenuItem2[] grown = new MenuItem2[softMenu.items == null ? 1 : softMenu.items.length + 1];
        for (int i = 0; i < grown.length - 1; i++) {
            grown[i] = softMenu.items[i];
        }
        grown[grown.length - 1] = item;
        softMenu.items = grown;
    }

    public final void refreshScreen() {
        invalidate();
    }

    /**
     * Rebuilds the list's rows.
     */
    public final void refreshView() {
        list.update();
    }

    protected BaseScreen() {
        // Each menu row is the font height plus 4 pixels.
        rowHeight = StringUtil.normalFont.getHeight() + 4;
    }

    /**
     * Makes the items the menu screens share; each is made by its own screen, so none is made here.
     */
    protected void initItems() {
    }

    public final void removeAllItems() {
        menuItems.clear();
    }

    public final void addMenuItem(MenuItem2 item) {
        if (item != null) {
            menuItems.add(item);
        }
    }

    public final void clearButtons() {
        buttons.clear();
    }

    public final void addButton(MenuItem2 item) {
        if (item != null) {
            buttons.add(item);
        }
    }

    /**
     * Opens the popup submenu at (left, top); AppState draws it.
     */
    public final void placeButtons(int left, int top) {
        buttonLeft = left;
        buttonTop = top;
        invalidate();
    }

    public void show() {
        AppState.showScreen(this);
    }

    /** The marked row of the menu list, and of the popup submenu while it is open. */
    public int selectedItem;
    public int selectedButton;

    /**
     * Up and down move the mark, fire runs the marked item; while the popup submenu is open they
     * act on it and any other key closes it.
     */
    public void handleKey(int key) {
        // A non-empty buttons list means the popup is open, and up, down and fire act on it
        // instead of the menu list.
        boolean popup = buttons.size() > 0;
        int n = popup ? buttons.size() : menuItems.size();
        if (n > 0 && key == AppState.KEY_UP) {
            // Adding n keeps the value non-negative, so the mark wraps. Example: n 4 at row 0 goes
            // to row 3.
            if (popup) selectedButton = (selectedButton + n - 1) % n; else selectedItem = (selectedItem + n - 1) % n;
        } else if (n > 0 && key == AppState.KEY_DOWN) {
            if (popup) selectedButton = (selectedButton + 1) % n; else selectedItem = (selectedItem + 1) % n;
        } else if (n > 0 && key == AppState.KEY_FIRE) {
            MenuItem2 item = (MenuItem2) (popup ? buttons.get(selectedButton) : menuItems.get(selectedItem));
            // The popup is cleared before the action runs, so a popup the action opens stays open.
            if (popup) {
                clearButtons();
            }
            // The next popup starts at its first row.
            selectedButton = 0;
            // Every item run here needs an action.
            item.action.execute();
        } else if (popup) {
            // While the popup is open, any other key only closes it and is not passed on.
            clearButtons();
        } else {
            super.handleKey(key);
        }
        invalidate();
    }

    public void paint(Graphics g) {
        int top = Layout.headerHeight;
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem2 item = (MenuItem2) menuItems.get(i);
            if (i == selectedItem) {
                AppState.fillHighlight(g, 0, top + i * rowHeight, width, rowHeight, 40, 75);
            }
            StringUtil.normalFont.drawString(g, item.label, Layout.margin, top + i * rowHeight, 0);
        }
        // The base drawing comes after the menu rows and before the popup, so the popup lies on
        // top.
        super.paint(g);
        if (buttons.size() > 0) {
            // The popup is half the screen wide and one row per button tall. Example: width 240, 3
            // buttons, rowHeight 20 gives 120 by 60.
            int w = width / 2;
            g.setColor(AppState.colors[70]);
            g.fillRect(buttonLeft, buttonTop, w, buttons.size() * rowHeight);
            AppState.drawFrame(g, AppState.colors[21], buttonLeft, buttonTop, w, buttons.size() * rowHeight, 1);
            for (int i = 0; i < buttons.size(); i++) {
                if (i == selectedButton) {
                    // The highlight is inset by 1 pixel so the frame stays visible.
                    AppState.fillHighlight(g, buttonLeft + 1, buttonTop + i * rowHeight, w - 2, rowHeight, 40, 75);
                }
                StringUtil.normalFont.drawString(g, ((MenuItem2) buttons.get(i)).label, buttonLeft + Layout.margin,
                        buttonTop + i * rowHeight, 0);
            }
        }
    }

    /**
     * A menu screen's own items (GameMenu): the first two and the help item, shared by the menus as
     * A's PopupMenuScreen shares its header, provider and option items.
     */
    public static MenuItem2 helpItem;
    public MenuItem2 firstItem;
    public MenuItem2 secondItem;
    public int itemHeight = StringUtil.normalFont.getHeight() + 4;
    public int listHeight;
    public int layoutMode;

    /**
     * Puts the first, second and help items (those made) in the menu list.
     */
    public void layoutItems() {
        // addMenuItem skips nulls, so only the items made appear, always in the order first,
        // second, help.
        removeAllItems();
        addMenuItem(firstItem);
        addMenuItem(secondItem);
        addMenuItem(helpItem);
    }

    public void addItem(MenuItem2 item) {
        addMenuItem(item);
    }

    /**
     * Closes the menu screen: back to the screen it was opened over.
     */
    public void onClose() {
        AppState.goBack();
    }

    /*
     * The footer buttons the menu screens share (UpdateFooterTask, LayoutButtonsTask) and the two
     * menu rows a chat window's submenu shows (OpenSubmenuTask); no screen makes them yet.
     */
    public static MenuItem2 saveButton;
    public static MenuItem2 closeButton;
    public static MenuItem2 menuRow;
    public static MenuItem2 menuCount;

    /**
     * Puts the default footer buttons, save and close, in the screen's popup submenu.
     */
    public static void addDefaultButtons(BaseScreen screen) {
        // Null buttons are skipped, so this adds nothing until the buttons are made.
        screen.addButton(saveButton);
        screen.addButton(closeButton);
    }

    /**
     * Opens the row selected: runs what fire on the list runs (the bar's listener), when there is one.
     */
    public void open() {
        if (header != null && header.onSelect != null) {
            header.onSelect.execute();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseScreen");
    }

    public static void staticSuperCleaningRoutine() {
        // The shared items are cleared so a new run starts without the last run's items.
        helpItem = null;
        saveButton = null;
        closeButton = null;
        menuRow = null;
        menuCount = null;
    }
}
