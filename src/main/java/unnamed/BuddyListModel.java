package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The buddy list's nodes: each group, followed by its buddies while the group is open. Presence
 * changes and added buddies from the server update it.
 */
public final class BuddyListModel extends Model {

    /** The nicks blocked in this session. */
    private Vector blocked = new Vector();

    static {
        CalraRel.classLoaded("BuddyListModel");
    }

    public BuddyListModel(BuddyGroup[] groups) {
        // A null group array becomes empty, so the loops below never meet null.
        this.groups = groups == null ? new BuddyGroup[0] : groups;
        rebuild();
    }

    public final BuddyGroup[] getGroups() {
        return groups;
    }

    /**
     * Lays out the nodes again, keeping the selected page selected; in mode 1 only the buddies
     * online are shown.
     */
    public final void rebuild() {
        // The selected page is taken before the nodes are replaced. If it is no longer listed
        // (group closed, buddy offline in mode 1), the selection falls back to row 0.
        Page keep = getSelected();
        EntryList list = new EntryList();
        for (int i = 0; i < groups.length; i++) {
            // Display mode 2 leaves out the group rows and lists only their buddies.
            if (displayMode != 2) {
                list.add(groups[i]);
            }
            if (!groups[i].isClosed() && groups[i].children != null) {
                for (int j = 0; j < groups[i].children.length; j++) {
                    // Mode 0 lists every buddy; any other mode lists only those with status 2.
                    // Every child is cast to PageLink.
                    if (mode == 0 || ((PageLink) groups[i].children[j]).getStatus() == 2) {
                        list.add(groups[i].children[j]);
                    }
                }
            }
        }
        nodes = new Page[list.size()];
        selected = 0;
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = (Page) list.get(i);
            if (nodes[i] == keep) {
                selected = i;
            }
        }
    }

    public final boolean isOpen() {
        Page p = getSelected();
        return p instanceof BuddyGroup && !((BuddyGroup) p).isClosed();
    }

    /** Closes the selected group. */
    public final void close() {
        ((BuddyGroup) getSelected()).setClosed(true);
        rebuild();
    }

    /** Opens a group; a buddy becomes the link last opened, and its chat is opened. */
    public final void show(Page page, boolean reset) {
        if (page instanceof BuddyGroup) {
            ((BuddyGroup) page).setClosed(false);
            rebuild();
        } else if (page instanceof PageLink) {
            Navigator.lastLink = ((PageLink) page).getUrl();
            Navigator.openChat((PageLink) page);
        }
    }

    /** Takes the presence and status text of each buddy named; groups keep online buddies first. */
    public final void update(PageLink[] links) {
        for (int g = 0; g < groups.length; g++) {
            Page[] c = groups[g].children;
            for (int i = 0; c != null && i < c.length; i++) {
                for (int j = 0; j < links.length; j++) {
                    // Every link is compared with every buddy by key. When several links share a
                    // key, the last one's status and note are kept.
                    if (c[i].getKey().equals(links[j].getKey())) {
                        ((PageLink) c[i]).setStatus(links[j].getStatus());
                        ((PageLink) c[i]).setNote(links[j].getNote());
                    }
                }
            }
            // Each group is sorted even when none of its buddies matched.
            groups[g].sortOnlineFirst();
        }
        rebuild();
    }

    /** Puts a buddy in the named group, making the group when there is none. */
    public final void add(PageLink link, String groupName) {
        for (int g = 0; g < groups.length; g++) {
            if (groups[g].getGroupName().equals(groupName)) {
                groups[g].addChild(link);
                rebuild();
                return;
            }
        }
        // No group has that name, so the array grows by one and the new group goes last.
        BuddyGroup[] list = new BuddyGroup[groups.length + 1];
        System.arraycopy(groups, 0, list, 0, groups.length);
        list[groups.length] = new BuddyGroup(groupName);
        list[groups.length].addChild(link);
        groups = list;
        rebuild();
    }

    public final boolean hasFriend(String nick) {
        return find(nick) != null;
    }

    private PageLink find(String nick) {
        for (int g = 0; g < groups.length; g++) {
            for (int i = 0; groups[g].children != null && i < groups[g].children.length; i++) {
                // The first match in group order wins; a nick present in two groups returns the
                // earlier one.
                if (groups[g].children[i].getKey().equals(nick)) {
                    return (PageLink) groups[g].children[i];
                }
            }
        }
        return null;
    }

    /** The buddy of that nick, or null. */
    public final Object get(String nick) {
        return find(nick);
    }

    public final boolean isBlocked(String nick) {
        return blocked.contains(nick);
    }

    /** Notes a nick the server has blocked. */
    public final void block(String nick) {
        // A nick blocked twice is stored twice; contains still answers true.
        blocked.addElement(nick);
    }

    /** In invite mode (InviteModeCommand), fire marks or unmarks a buddy; null outside it. */
    public java.util.Vector marked;

    /** Starts the invite mode with no buddy marked. */
    public final void reset() {
        // Any earlier marks are dropped.
        marked = new java.util.Vector();
    }

    public final void mark(String nick) {
        // Toggles the mark. Call reset first, since marked is null outside invite mode.
        if (!marked.removeElement(nick)) {
            marked.addElement(nick);
        }
        Navigator.repaint();
    }

    public final boolean isMarked(String nick) {
        // False outside invite mode, where marked is null.
        return marked != null && marked.contains(nick);
    }

    public final boolean isGroupSelected() {
        return getSelected() instanceof BuddyGroup;
    }

    public final Page getSelectedEntry() {
        return getSelected();
    }

    public final String getSelectedName() {
        return getSelected().getKey();
    }

    /** Takes the buddy out of every group. */
    public final void removeFriend(String nick) {
        for (int g = 0; g < groups.length; g++) {
            for (int i = 0; groups[g].children != null && i < groups[g].children.length; i++) {
                if (groups[g].children[i].getKey().equals(nick)) {
                    // Matched by key but removed by name.
                    groups[g].removeChild(groups[g].children[i].getName());
                }
            }
        }
        rebuild();
    }

    public final void removeGroup(String name) {
        for (int g = 0; g < groups.length; g++) {
            if (groups[g].getGroupName().equals(name)) {
                // Only the first group of that name is removed; an unknown name leaves the groups
                // as they are.
                BuddyGroup[] list = new BuddyGroup[groups.length - 1];
                System.arraycopy(groups, 0, list, 0, g);
                // Copies the groups after g. With 4 groups and g = 1, the new array of 3 gets old
                // 0 at 0 and old 2..3 at 1..2.
                System.arraycopy(groups, g + 1, list, g, list.length - g);
                groups = list;
                break;
            }
        }
        rebuild();
    }

    /* As the model of a server-side list (ListScreen.pageList). */

    /** The lists (groups) shown. */
    public Page[] entries = new Page[0];
    /** 2 shows the links only, not the rows of their lists. */
    private int displayMode;
    private Action listener;

    public final void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /** Replaces the lists with a new, empty one, which it returns. */
    public final ServerGroup createEntry() {
        ServerGroup p = new ServerGroup();
        // groups and entries now share the same one-element array.
        groups = new BuddyGroup[] { p };
        entries = groups;
        return p;
    }

    /** Tells the listener (when one is set) that the list changed. */
    public final void setListener(Action listener) {
        this.listener = listener;
        if (listener != null) {
            // Setting a listener runs it at once; null only clears it.
            listener.execute();
        }
    }

    public final int indexOfKey(String key) {
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i].getKey().equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public final Page findByKey(String key) {
        int i = indexOfKey(key);
        return i < 0 ? null : nodes[i];
    }

    public final int size() {
        return nodes.length;
    }

    /** Shows only the first rows. */
    public final void setSize(int size) {
        // size must be in 0..size(), or arraycopy throws. The selected index is left as it was.
        Page[] list = new Page[size];
        System.arraycopy(nodes, 0, list, 0, size);
        nodes = list;
    }

    /* As the model of program A's home pages (MainMenuScreen). */

    /** The row selected: the page the menu acts on. */
    public final Page getCurrent() {
        return getSelected();
    }

    public final boolean isEmpty() {
        return nodes.length == 0;
    }

    public final void setGroups(BuddyGroup[] groups) {
        // Unlike the constructor, null is not replaced here, and rebuild reads its length.
        this.groups = groups;
        entries = groups;
        rebuild();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BuddyListModel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
