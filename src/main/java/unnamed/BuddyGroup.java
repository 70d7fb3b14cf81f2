package unnamed;

import calrarel.CalraRel;

/**
 * A buddy-list group page. Its children are expected to be PageLinks, because sortOnlineFirst
 * casts each child to PageLink.
 */
public class BuddyGroup extends Page {

    private String groupName;
    private String displayName;
    private short type;

    private boolean closed = false;
    /**
     * Whether the children (nicks) are sorted or not
     */
    public boolean sortOnlineFirst = true;
    public int sortIndex = 0;
    /** A home page group's key (its id), its label when empty, and whether its row is drawn open. */
    public String key;
    public String defaultLabel;
    public boolean visible = true;

    static {
        CalraRel.classLoaded("ks");
    }

    public BuddyGroup() {
    }

    public BuddyGroup(String groupName) {
        this.groupName = groupName;
        // The title is used for display. It is only kept in step with groupName when the group is
        // built, so setGroupName leaves the title unchanged.
        title = groupName; // for displaying

        displayName = groupName;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final boolean isClosed() {
        return closed;
    }

    public final void setClosed(boolean closed) {
        this.closed = closed;
    }

    /**
     * Sorts item in the children so that children with status 2 come first
     */
    public final void sortOnlineFirst() {
        // Returns without doing anything when sorting is switched off or the group has no
        // children.
        if (!this.sortOnlineFirst || children == null || children.length == 0) {
            return;
        }

        // The children are copied first because the two passes below overwrite children while
        // reading from the copy.
        Page[] temp = new Page[children.length];
        for (int i = 0; i < temp.length; i++) {
            temp[i] = children[i];
        }

        int idx = -1;

        // This is a stable partition: children with status 2 come first, then all others, each set
        // keeping its original order. For example, statuses [0,2,1,2] on A,B,C,D become B,D,A,C.
        for (int i = 0; i < temp.length; i++) {
            if (((PageLink) temp[i]).getStatus() == 2) {
                children[++idx] = temp[i];
            }
        }

        for (int i = 0; i < temp.length; i++) {
            if (((PageLink) temp[i]).getStatus() != 2) {
                children[++idx] = temp[i];
            }
        }
    }

    public final void addChild(Page child) {
        super.addChild(child);

        // Every child that is added triggers a full re-sort, so the online-first order holds after
        // each insertion.
        sortOnlineFirst();
    }

    /** A home page group's value: its id. */
    public final String getValue() {
        return id;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
        id = displayName;
    }

    public final short getType() {
        return type;
    }

    public final void setType(short type) {
        this.type = type;
    }

    public String toString() {
        return "[Group Name]: " + groupName + " [Type]: " + type + " [Closed]: " + closed + " [Sort Online First]: " + sortOnlineFirst;
    }

    /**
     * Returns the kind of this page
     */
    public int getKind() {
        // Kind 2 identifies a group page.
        return 2;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ks");
    }

    public static void staticSuperCleaningRoutine() {}
}
