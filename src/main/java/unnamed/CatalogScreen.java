package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Base of program B's catalog pages (HomeScreen): the page's groups as a list, each opening into
 * the rows the server sends for it (ten at a time, a "more" row asking for the next ones), a popup
 * of the items of the row selected (clearRows, addRow, place) and two soft keys. Its statics keep
 * the walk through the catalog: the pages walked into from the root, the last one shown.
 */
public abstract class CatalogScreen extends Layout {

    static {
        CalraRel.classLoaded("GameView");
    }

    /** The bar: what fire on the list runs (OpenCatalogRowTask) and the height the popup opens below. */
    public CommandMenu header = new CommandMenu();
    /** The rows of the page: its groups and the rows opened under them. */
    public Rows contactList = new Rows();
    /** The entries of the rows, as the page's items read them (the delete and buy items too). */
    public Entries list = new Entries();
    /**
     * This is the same object as list, not a second one.
     */
    public Entries manager = list;
    /** The items of the row selected (the page makes them), those the popup shows, and the soft keys'. */
    public ObjectList menuItems;
    public ObjectList shownItems;
    public ObjectList softItems;
    /** 0 puts all the items in the popup; else it shows the first, two parts and the last. */
    public int layoutMode;
    /** The items the popup's two parts come from, and the row the second part starts at. */
    public ObjectList items = new ObjectList();
    public int rowCount;
    /**
     * The extra 4 px allow 2 px above the text (it is drawn at + 2) and 2 px below it.
     */
    public int rowSpacing = StringUtil.normalFont.getHeight() + 4;
    /** 1 while the popup's rows wait to be placed. */
    public int layoutPending;
    private ObjectList rows = new ObjectList();
    private int rowsLeft;
    private int rowsTop;
    private int rowsIndex;

    protected CatalogScreen() {
        header.setListener(new OpenCatalogRowTask(this));
    }

    /** Opens the popup of the row selected. */
    protected abstract void layoutScreen();

    /**
     * The page is shown: the soft keys take the page's two soft items, no popup is open.
     */
    protected void onActivate(int x, int y) {
        // Fewer than two soft items leave the soft keys as they were.
        if (softItems != null && softItems.size() > 1) {
            leftItem = (MenuItem2) softItems.get(0);
            rightItem = (MenuItem2) softItems.get(1);
        }
        // A popup left open from an earlier visit is closed.
        clearRows();
        invalidate();
    }

    /**
     * Opens the popup of the shown items at x (its centre) and y (its top): all of them, or, past
     * layoutMode + 1 of them, the first, the part before row layoutMode, the part after it and the
     * last.
     */
    protected void showMenu(int x, int y) {
        // items becomes the very list in shownItems, not a copy.
        items = shownItems;
        clearRows();
        // The popup is condensed only past layoutMode + 1 items. With layoutMode 3, four items all
        // show; six show as the first, two part rows and the last.
        if (layoutMode == 0 || items.size() <= layoutMode + 1) {
            for (int i = 0; i < items.size(); i++) {
                addRow((MenuItem2) items.get(i));
            }
        } else {
            // The tasks of the two part rows read this as the row the second part starts at.
            rowCount = layoutMode;
            addRow((MenuItem2) items.get(0));
            addRow(new MenuItem2(Strings.getInstance().utilitiesLabel, new LayoutRowsTask(this)));
            addRow(new MenuItem2(Strings.getInstance().moreLabel, new MoreRowsTask(this)));
            addRow((MenuItem2) items.get(items.size() - 1));
        }
        // The popup is width / 2 wide, so x - width / 4 centres it on x; it is clamped at 0. Width
        // 240 and x 100 give a popup spanning 40 to 160.
        place(Math.max(0, x - width / 4), y);
    }

    public final void clearRows() {
        rows.clear();
        // A reopened popup marks its first row.
        rowsIndex = 0;
        invalidate();
    }

    public final void addRow(MenuItem2 item) {
        // Null items are skipped, so no row is empty.
        if (item != null) {
            rows.add(item);
        }
    }

    /** Places the popup with its left side and top here. */
    public final void place(int left, int top) {
        rowsLeft = left;
        rowsTop = top;
        layoutPending = 0;
        invalidate();
    }

    /**
     * A group's rows arrived (its key, the rows): they follow the rows it had, the "more" row
     * (named Strings.defaultLabel, its value the count loaded) last while a full ten came.
     */
    public void addRows(String key, AccountEntry[] entries) {
        ContactGroup group = findGroup(key);
        // busy is cleared before the lookup, so a key with no group still ends the wait.
        contactList.busy = false;
        if (group == null) {
            return;
        }
        Contact more = null;
        // An earlier "more" row is found by its name, defaultLabel.
        for (int i = 0; group.children != null && i < group.children.length; i++) {
            if (Strings.getInstance().defaultLabel.equals(group.children[i].getName())) {
                more = group.children[i];
            }
        }
        if (more == null) {
            AccountEntry row = new AccountEntry();
            row.setIdentifier(Strings.getInstance().defaultLabel);
            row.setAlias(Strings.getInstance().moreLabel);
            row.updateDisplay();
            row.id = key;
            // value counts the rows loaded so far and is parsed as an int below.
            row.value = "0";
            more = row;
        }
        // After one page of ten, "0" becomes "10", and the next request asks from offset 10.
        more.value = String.valueOf(Integer.parseInt(more.value) + entries.length);
        // "more" is taken out before the new rows go in, so it can only come back as the last row.
        group.remove(more);
        for (int i = 0; i < entries.length; i++) {
            group.add(entries[i]);
        }
        // Fewer than ten rows means the group is exhausted, so no "more" row is added. A last page
        // of exactly ten still gets one, and its request then brings zero rows.
        if (entries.length >= 10) {
            group.add(more);
        }
        // The group is opened so the rows just added show.
        group.expanded = true;
        contactList.update();
    }

    /** The group of the page with this key, or null. */
    public final ContactGroup findGroup(String key) {
        Contact[] groups = contactList.root.children;
        for (int i = 0; groups != null && i < groups.length; i++) {
            if (groups[i].getKey().equals(key)) {
                return (ContactGroup) groups[i];
            }
        }
        return null;
    }

    /** A group with rows: they show or hide. */
    public void openGroup(ContactGroup group) {
        group.expanded = !group.expanded;
        contactList.update();
    }

    /** The "more" row: the group's next rows are asked for. */
    public void loadMoreRows(Contact more) {
        // The offset is the count already loaded, so the next rows follow those shown.
        requestRows(more.id, Integer.parseInt(more.value));
    }

    /** A page's row: the popup of its items. */
    public void openRowMenu() {
        layoutScreen();
    }

    /** Asks the server for a group's rows from this offset on. */
    public final void requestRows(String groupId, int offset) {
        // busy stays set until addRows clears it.
        contactList.busy = true;
        AppState.showProgress();
        ClientB.getInstance().requestPage(groupId, offset);
    }

    /**
     * A page deleted from a group: its row goes, and the page shows with no popup or dialog.
     */
    public void onDelete(String id, String groupId) {
        ContactGroup group = findGroup(groupId);
        // With no such group, the loop is skipped, but the list still updates and everything
        // closes.
        for (int i = 0; group != null && group.children != null && i < group.children.length; i++) {
            if (id.equals(group.children[i].getKey())) {
                group.remove(group.children[i]);
                // Only the first matching row is removed, and the loop stops there because remove
                // changes children.
                break;
            }
        }
        contactList.update();
        closeAll();
    }

    /**
     * While the popup is open, up and down move its mark, fire runs the marked item and any other
     * key closes it; else up and down move in the list and fire runs the list's listener.
     */
    public void handleKey(int key) {
        // Rows only exist while the popup is open.
        int n = rows.size();
        if (n > 0) {
            if (key == AppState.KEY_UP) {
                // Adding n keeps the operand non-negative, because Java's % of a negative number
                // is negative. Up from row 0 goes to row n - 1.
                rowsIndex = (rowsIndex + n - 1) % n;
            } else if (key == AppState.KEY_DOWN) {
                rowsIndex = (rowsIndex + 1) % n;
            } else if (key == AppState.KEY_FIRE) {
                MenuItem2 item = (MenuItem2) rows.get(rowsIndex);
                // The popup is closed before the action runs, so an action that opens a new popup
                // keeps it.
                clearRows();
                if (item.action != null) {
                    item.action.execute();
                }
            } else {
                // Any other key only closes the popup and does not reach the list.
                clearRows();
            }
        } else if (key == AppState.KEY_UP || key == AppState.KEY_DOWN) {
            contactList.handleKey(key);
        } else if (key == AppState.KEY_FIRE && header.onSelect != null) {
            header.onSelect.execute();
        }
        invalidate();
    }

    protected void paint(Graphics g) {
        // The list fills the space between the header and the soft bar.
        contactList.paint(g, 0, Layout.headerHeight, width, AppState.screenHeight - Layout.headerHeight - Layout.softBarHeight);
        if (rows.size() > 0) {
            int w = width / 2;
            // The popup is one rowSpacing tall per row.
            int h = rows.size() * rowSpacing;
            g.setColor(AppState.colors[70]);
            g.fillRect(rowsLeft, rowsTop, w, h);
            AppState.drawFrame(g, AppState.colors[21], rowsLeft, rowsTop, w, h, 1);
            for (int i = 0; i < rows.size(); i++) {
                if (i == rowsIndex) {
                    AppState.fillHighlight(g, rowsLeft + 1, rowsTop + i * rowSpacing, w - 2, rowSpacing, 40, 75);
                }
                StringUtil.normalFont.drawString(g, ((MenuItem2) rows.get(i)).label, rowsLeft + Layout.margin,
                        rowsTop + i * rowSpacing + 2, 0);
            }
        }
    }

    /** The rows of the popup open, none when it is closed. */
    public final ObjectList getRows() {
        return rows;
    }

    /**
     * The rows of a catalog page: its groups under a root, each followed by its rows while open.
     */
    public final class Rows extends ContactListView {
        final ContactGroup root = new ContactGroup("");

        Rows() {
            setRoot(root);
        }

        protected final void refresh() {
            // The shown rows are rebuilt from root on every refresh, so opened and closed groups
            // show.
            items = root.getContacts();
            refreshView();
        }

        public final Contact current() {
            return getSelected();
        }

        public final boolean isGroup() {
            return getSelected() instanceof ContactGroup;
        }

        /** A group with no rows yet: the list steps back to the server for its first ones. */
        public final void loadFirstRows() {
            // Offset 0 asks for a group's first rows.
            requestRows(getSelected().getKey(), 0);
        }
    }

    /**
     * The entries of a page's rows (EscapeParser), made from a row's key (its id), shown name and
     * state (the sale mode the server sent): type 0 for a group, 1 for a page.
     */
    public final class Entries {

        public final EscapeParser getSelected() {
            return entryOf(contactList.getSelected());
        }

        /** The entry of the group the row selected is in. */
        public final EscapeParser getFocused() {
            return entryOf(contactList.getCurrentGroup());
        }

        public final boolean isEmpty() {
            return contactList.getSelected() == null;
        }

        public final void setStyle(int style) {
            contactList.setStyle(style);
        }

        /** The page's groups. */
        public final void setItems(Contact[] groups) {
            contactList.root.children = groups;
            contactList.update();
        }
    }

    private static EscapeParser entryOf(Contact row) {
        EscapeParser entry = new EscapeParser();
        entry.setEntry(row.getKey(), row.getDisplayName(), row instanceof ContactGroup ? 0 : 1);
        entry.setMode(row.state);
        return entry;
    }

    /* The walk through the catalog, from the buddy list's Homepage item (OpenCatalogAction). */

    /** The catalog pages walked into, the root first; the last is shown. */
    public static Vector pages = new Vector();

    /** Opens the catalog at its root: the server sends the root's groups (151). */
    public static void open() {
        // The walk starts over; with no current name, the root page is titled homepageLabel.
        pages.removeAllElements();
        LoginState.currentId = null;
        LoginState.currentName = null;
        AppState.showProgress();
        // "0" asks for the root entry.
        ClientB.getInstance().selectEntry("0");
    }

    /**
     * A catalog page's groups arrived: the page shows over those walked; an entry walked into
     * that has none is told empty.
     */
    public static void showPage(EscapeParser[] groups) {
        // Only an entry walked into is refused when empty, and the page shown stays as it was. The
        // root page shows even with no groups.
        if (groups.length == 0 && !pages.isEmpty()) {
            AppState.showMessage(Strings.getInstance().emptyMessage);
            return;
        }
        HomeScreen page = new HomeScreen(groups);
        page.title = LoginState.currentName == null ? Strings.getInstance().homepageLabel : LoginState.currentName;
        pages.addElement(page);
        show(page);
    }

    private static void show(CatalogScreen page) {
        // These globals point at this page, so list keys, deletes and the navigator act on it.
        AppState.buddyList = page.contactList;
        AppState.deleteListener = page;
        if (AppState.navigator != null) {
            AppState.navigator.contactList = page.contactList.root;
        }
        // onActivate sets the soft keys and closes any popup.
        page.onActivate(0, 0);
        AppState.showScreen(page);
    }

    /** A group's rows for the page shown. */
    public static void showRows(String groupId, AccountEntry[] rows) {
        if (!pages.isEmpty()) {
            ((CatalogScreen) pages.lastElement()).addRows(groupId, rows);
        }
    }

    /** Back to the catalog's root page. */
    public static void showRoot() {
        // Every page above the root is dropped. pages must hold at least the root, or elementAt(0)
        // throws.
        pages.setSize(1);
        show((CatalogScreen) pages.elementAt(0));
    }

    /** Back one catalog page; from the root, back to the buddy list. */
    public static void goBack() {
        if (!pages.isEmpty()) {
            // The page shown is dropped first; if that leaves none, the buddy list shows.
            pages.removeElementAt(pages.size() - 1);
        }
        if (pages.isEmpty()) {
            AppState.closeDialog();
            AppState.showHome();
        } else {
            show((CatalogScreen) pages.lastElement());
        }
    }

    /** Closes the popup and the dialog over the catalog page shown. */
    public static void closeAll() {
        AppState.closeDialog();
        if (!pages.isEmpty()) {
            CatalogScreen page = (CatalogScreen) pages.lastElement();
            page.clearRows();
            // The page is shown again only if something else is on screen.
            if (AppState.currentScreen != page) {
                AppState.showScreen(page);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameView");
    }

    public static void staticSuperCleaningRoutine() {
        // A new Vector drops the whole walk.
        pages = new Vector();
    }
}
