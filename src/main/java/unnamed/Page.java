package unnamed;

import calrarel.CalraRel;

/**
 * A node of the buddy list: a title and its child pages (a group holds its buddies).
 */
public class Page {

    static {
        CalraRel.classLoaded("Page");
    }

    public String title;
    public Page[] children;
    public int offset;

    public Page() {
    }

    public void addChild(Page child) {
        // The array grows by one slot on each add, so every child already there is copied again. A
        // null children counts as empty and becomes a one-slot array.
        Page[] list = new Page[children == null ? 1 : children.length + 1];
        if (children != null) {
            System.arraycopy(children, 0, list, 0, children.length);
        }
        list[list.length - 1] = child;
        children = list;
    }

    /**
     * Adds the pages in the list's order, each one last. A null list throws NullPointerException.
     */
    public final void addChild(Page[] list) {
        for (int i = 0; i < list.length; i++) {
            addChild(list[i]);
        }
    }

    /** 1 for a buddy, 2 for a group. */
    public int getKind() {
        return 1;
    }

    public final Page[] getChildren() {
        return children;
    }

    /** The members of a group (its children). */
    public final Page[] getMembers() {
        return children;
    }

    /** The nick of a buddy, the name of a group: the title. */
    public String getName() {
        return title;
    }

    /** The key a list row is found by: the name. */
    public String getKey() {
        return getName();
    }

    /** What a list row holds: the page itself. */
    public final Page getData() {
        return this;
    }

    /** The kind, as the list's nodes are asked for it (a group overrides it with its type). */
    public short getType() {
        // A subclass that overrides getKind changes this value too. A plain page gives 1.
        return (short) getKind();
    }

    /** The server keeps no ids for buddies (0); a home page's id. */
    public final long getId() {
        // A null id gives 0. An id that is not a decimal number makes Long.parseLong throw
        // NumberFormatException.
        return id == null ? 0 : Long.parseLong(id);
    }

    /** The row offset the list draws the page at. */
    public final void setOffset(int offset) {
        this.offset = offset;
    }

    /** Takes the child of that name out. */
    public final void removeChild(String name) {
        // Only the first child whose name equals the one given is taken out. With no such child,
        // children stays as it is.
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i].getName().equals(name)) {
                Page[] list = new Page[children.length - 1];
                System.arraycopy(children, 0, list, 0, i);
                // With 4 children and i = 1, the new array of 3 keeps children[0], then takes
                // children[2] and children[3] into slots 1 and 2.
                System.arraycopy(children, i + 1, list, i, list.length - i);
                children = list;
                return;
            }
        }
    }

    /* As a node of program A's home pages (MainMenuScreen): a page of the server's tree. */

    /** The server's id of the page (a group's is set with setDisplayName). */
    public String id;
    /** A group's mark: the locked tag keeps its children as they are. */
    public String tag;
    public boolean expanded;
    /** The icon the list draws before the row. */
    public int icon;

    public String getTitle() {
        return title;
    }

    /** The value a row holds; a plain page holds none. */
    public String getValue() {
        return null;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setChildren(Page[] children) {
        this.children = children;
    }

    /** Takes the child out (when it is there). */
    public final void removeChild(Page child) {
        // Matches by identity, not by name, so another page with the same name stays.
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i] == child) {
                Page[] list = new Page[children.length - 1];
                System.arraycopy(children, 0, list, 0, i);
                System.arraycopy(children, i + 1, list, i, list.length - i);
                children = list;
                return;
            }
        }
    }

    public final void addLink(PageLink link) {
        addChild(link);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Page");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
