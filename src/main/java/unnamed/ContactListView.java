package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A list of buddy-list rows (Contact) under a root group, drawn inside a screen one row a line
 * with a cursor: a group shows its name with the count of online members, a buddy a status mark
 * and its label. Subclasses fill items from the root in refresh().
 */
public abstract class ContactListView {

    static {
        CalraRel.classLoaded("ListScreen2");
    }

    protected Contact[] items;
    protected int cursor;
    private ContactGroup root;
    /** The groups under the root, as the last update found them. */
    public Contact[] groups;
    /** 1 shows only the buddies online, 0 all. */
    private int mode;

    protected final void setRoot(ContactGroup root) {
        this.root = root;
    }

    protected abstract void refresh();

    /**
     * Keeps the cursor on a row and repaints.
     */
    protected final void refreshView() {
        // With no rows n - 1 is -1, and the next check puts the cursor back at 0, so the cursor
        // stays 0 or more even on an empty list.
        int n = items == null ? 0 : items.length;
        if (cursor >= n) {
            cursor = n - 1;
        }
        if (cursor < 0) {
            cursor = 0;
        }
        AppState.refresh();
    }

    /**
     * Rebuilds the rows after the groups or their members changed.
     */
    public final void update() {
        // setRoot must have been called first, because the root is read without a null check.
        groups = root.getChildren();
        for (int i = 0; groups != null && i < groups.length; i++) {
            for (int j = 0; groups[i].children != null && j < groups[i].children.length; j++) {
                // Every member of a group is cast to AccountEntry, so any other kind of child
                // throws ClassCastException.
                AccountEntry buddy = (AccountEntry) groups[i].children[j];
                // Mode 0 shows everyone. Any other mode shows only status 2, the status paint
                // counts as online.
                buddy.visible = mode == 0 || buddy.getStatus() == 2;
            }
        }
        refresh();
        // Only when refresh left no rows is the cursor reset and the screen repainted here.
        if (items == null) {
            refreshView();
        }
    }

    public final void setMode(int mode) {
        this.mode = mode;
        update();
    }

    public final void setSelection(int row) {
        cursor = row;
        refreshView();
    }

    /**
     * The group with this name, or null.
     */
    public final ContactGroup findGroup(String name) {
        Contact[] groups = root.getChildren();
        for (int i = 0; groups != null && i < groups.length; i++) {
            // The match is case-sensitive and the first match wins. A group with a null name
            // throws.
            if (groups[i].getName().equals(name)) {
                return (ContactGroup) groups[i];
            }
        }
        return null;
    }

    public final boolean containsGroup(String name) {
        return findGroup(name) != null;
    }

    /**
     * Whether a buddy with this nick is in any group.
     */
    public final boolean containsName(String nick) {
        Contact[] groups = root.getChildren();
        for (int i = 0; groups != null && i < groups.length; i++) {
            for (int j = 0; groups[i].children != null && j < groups[i].children.length; j++) {
                if (nick.equals(groups[i].children[j].getIdentifier())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The nick of the buddy under the cursor.
     */
    public final String getCurrentName() {
        return getSelected().getIdentifier();
    }

    public final void removeByName(String nick) {
        Contact[] groups = root.getChildren();
        for (int i = 0; groups != null && i < groups.length; i++) {
            for (int j = 0; groups[i].children != null && j < groups[i].children.length; j++) {
                if (nick.equals(groups[i].children[j].getIdentifier())) {
                    // At most one match is removed per group, but the same nick in other groups is
                    // removed as well.
                    groups[i].remove(groups[i].children[j]);
                    break;
                }
            }
        }
        update();
    }

    /**
     * Removes the group with this name.
     */
    public final void removeGroup(String name) {
        // For an unknown name findGroup gives null, and remove keeps every child because none is
        // identical to null.
        root.remove(findGroup(name));
        update();
    }

    /**
     * The group under the cursor, or the group of the buddy under it.
     */
    public final ContactGroup getCurrentGroup() {
        // Walks up from the cursor to the nearest group row, since a group's buddies follow its
        // row. Returns null when no group is above.
        for (int i = cursor; items != null && i >= 0 && i < items.length; i--) {
            if (items[i] instanceof ContactGroup) {
                return (ContactGroup) items[i];
            }
        }
        return null;
    }

    public final Contact getSelected() {
        // A negative cursor is not checked here; refreshView keeps it at 0 or more.
        return items == null || cursor >= items.length ? null : items[cursor];
    }

    /**
     * The row under the cursor has an action of the list's own: a group with buddies to show or
     * hide, which opens or closes. An empty group, or one whose buddies the filter hides, has
     * none: fire opens the buddy menu on it (BuddyListPanel.populate).
     */
    public final boolean hasAction() {
        Contact row = getSelected();
        // Only a group can return true; a buddy row always gives false.
        for (int i = 0; row instanceof ContactGroup && row.children != null && i < row.children.length; i++) {
            if (row.children[i].visible) {
                return true;
            }
        }
        return false;
    }

    /**
     * The row under the cursor is a group (ConfirmRemoveAction: a group is deleted, a buddy removed).
     */
    public final boolean isGroupSelected() {
        return getSelected() instanceof ContactGroup;
    }

    public final void runAction() {
        // Requires a selected row, because getSelected is used without a null check.
        getSelected().expanded = !getSelected().expanded;
        update();
    }

    /**
     * Up and down move the cursor.
     */
    public final void handleKey(int key) {
        int n = items == null ? 0 : items.length;
        if (key == AppState.KEY_UP && n > 0) {
            // Adding n before subtracting keeps the result non-negative. At row 0 of 5 rows, (0 +
            // 5 - 1) % 5 = 4, which wraps to the last row.
            cursor = (cursor + n - 1) % n;
        } else if (key == AppState.KEY_DOWN && n > 0) {
            cursor = (cursor + 1) % n;
        }
        // Repaints after every key, including keys that moved nothing.
        refreshView();
    }

    public final void paint(Graphics g, int x, int y, int w, int h) {
        PhoneFont font = StringUtil.normalFont;
        int rowHeight = font.getHeight() + 4;
        if (items == null) {
            font.setColor(0);
            font.drawString(g, Strings.getInstance().emptyMessage, x + w / 2, y + 4, Graphics.TOP | Graphics.HCENTER);
            font.resetColor();
            return;
        }
        // Scrolls only as far as needed to keep the cursor on the last visible line. With h 100
        // and rowHeight 20, five rows fit, so cursor 7 gives first 3 and rows 3 to 7 are drawn.
        int first = Math.max(0, cursor - h / rowHeight + 1);
        // A row is drawn only if it fits entirely within h.
        for (int i = first; i < items.length && (i - first + 1) * rowHeight <= h; i++) {
            int ry = y + (i - first) * rowHeight;
            if (i == cursor) {
                AppState.fillHighlight(g, x, ry, w, rowHeight, 40, 75);
            }
            Contact c = items[i];
            if (c instanceof ContactGroup) {
                ContactGroup group = (ContactGroup) c;
                int online = 0;
                int all = group.children == null ? 0 : group.children.length;
                for (int j = 0; j < all; j++) {
                    // all counts every member, hidden ones included, while online counts only
                    // status 2.
                    if (((AccountEntry) group.children[j]).getStatus() == 2) {
                        online++;
                    }
                }
                StringUtil.boldFont.setColor(i == cursor ? AppState.colors[2] : AppState.colors[1]);
                StringUtil.boldFont.drawString(g, (group.expanded ? "- " : "+ ") + group.getDisplayName() + " (" + online
                        + "/" + all + ")", x + 2, ry + 2, Graphics.TOP | Graphics.LEFT);
                StringUtil.boldFont.resetColor();
            } else {
                boolean on = ((AccountEntry) c).getStatus() == 2;
                g.setColor(on ? 0x20B020 : 0xA0A0A0);
                g.fillArc(x + 10, ry + rowHeight / 2 - 4, 8, 8, 0, 360);
                font.setColor(i == cursor ? AppState.colors[2] : 0);
                font.drawString(g, c.getLabel(), x + 24, ry + 2, Graphics.TOP | Graphics.LEFT);
                font.resetColor();
            }
        }
    }

    /** How the list shows its rows (the room browser's is 2, its rooms' members by themselves). */
    public int style;
    /** In style 2, the group whose members are the rows once a page of them was shown (setItems). */
    public ContactGroup page;

    public final void setStyle(int style) {
        this.style = style;
    }

    /**
     * Shows these rows (a room's members on the room browser); in style 2 the list keeps showing
     * the members of their group as it changes.
     */
    public final void setItems(Contact[] rows) {
        items = rows;
        // Only in style 2 with non-empty rows is page set, to the group whose children array is
        // this very array (compared by identity). If several match, the last one wins.
        for (int i = 0; style == 2 && rows != null && rows.length > 0 && groups != null && i < groups.length; i++) {
            if (groups[i].children == rows) {
                page = (ContactGroup) groups[i];
            }
        }
        refreshView();
    }

    /**
     * Runs the task after the rows were rebuilt; null runs nothing.
     */
    public final void post(Action task) {
        if (task != null) {
            task.execute();
        }
    }

    /**
     * The row of the entry with this nick, or -1.
     */
    public final int indexOf(String nick) {
        for (int i = 0; items != null && i < items.length; i++) {
            // Compares keys, so a group row can match too. A null nick throws when there are rows.
            if (nick.equals(items[i].getKey())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The entry with this nick among the rows, or null.
     */
    public final Contact findItem(String nick) {
        int i = indexOf(nick);
        return i < 0 ? null : items[i];
    }

    public final int getCursor() {
        return cursor;
    }

    public final void setCursor(int row) {
        setSelection(row);
    }

    /** The row the cursor is on (getSelected). */
    public final Contact getCurrentItem() {
        return getSelected();
    }

    /* As the list a dialog reads its row from (AppState.buddyList), and a list waiting for the server. */

    /** Set while a request for the list's rows is under way (OpenInfoTask asks before it opens). */
    public boolean busy;

    public final boolean isBusy() {
        return busy;
    }

    /** Rebuilds the rows after their groups changed (CollapseGroupsAction2). */
    public final void refreshItems() {
        update();
    }

    /** The key of the row under the cursor (a catalog page's id). */
    public final String getSelectedName() {
        return getSelected().getKey();
    }

    /** Keeps the row under the cursor in view while a dialog is over the list: paint always does. */
    public final void scroll(int delta) {
        refreshView();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListScreen2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
