package unnamed;

import calrarel.CalraRel;

/**
 * The buddy list's rows: each group, followed by its buddies while the group is open. Presence
 * changes and added buddies from the server update it.
 */
public final class BuddyListModel extends Model {

    private BuddyGroup[] groups;

    static {
        CalraRel.classLoaded("BuddyListModel");
    }

    public BuddyListModel(BuddyGroup[] groups) {
        this.groups = groups == null ? new BuddyGroup[0] : groups;
        build();
    }

    public final BuddyGroup[] getGroups() {
        return groups;
    }

    /** Lays out the rows again, keeping the selected page selected. */
    private void build() {
        Page keep = getSelected();
        EntryList list = new EntryList();
        for (int i = 0; i < groups.length; i++) {
            list.add(groups[i]);
            if (!groups[i].isClosed() && groups[i].children != null) {
                for (int j = 0; j < groups[i].children.length; j++) {
                    list.add(groups[i].children[j]);
                }
            }
        }
        rows = new Page[list.size()];
        selected = 0;
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (Page) list.get(i);
            if (rows[i] == keep) {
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
        build();
    }

    /** Opens a group; a buddy becomes the link last opened (its chat is opened from there). */
    public final void show(Page page, boolean reset) {
        if (page instanceof BuddyGroup) {
            ((BuddyGroup) page).setClosed(false);
            build();
        } else if (page instanceof PageLink) {
            Navigator.lastLink = (PageLink) page;
        }
    }

    /** Takes the presence and status text of each buddy named; groups keep online buddies first. */
    public final void update(PageLink[] links) {
        for (int g = 0; g < groups.length; g++) {
            Page[] c = groups[g].children;
            for (int i = 0; c != null && i < c.length; i++) {
                for (int j = 0; j < links.length; j++) {
                    if (((PageLink) c[i]).getName().equals(links[j].getName())) {
                        ((PageLink) c[i]).setStatus(links[j].getStatus());
                        ((PageLink) c[i]).setNote(links[j].getNote());
                    }
                }
            }
            groups[g].sortOnlineFirst();
        }
        build();
    }

    /** Puts a buddy in the named group, making the group when there is none. */
    public final void add(PageLink link, String groupName) {
        for (int g = 0; g < groups.length; g++) {
            if (groups[g].getGroupName().equals(groupName)) {
                groups[g].addChild(link);
                build();
                return;
            }
        }
        BuddyGroup[] list = new BuddyGroup[groups.length + 1];
        System.arraycopy(groups, 0, list, 0, groups.length);
        list[groups.length] = new BuddyGroup(groupName);
        list[groups.length].addChild(link);
        groups = list;
        build();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BuddyListModel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
