package unnamed;

import calrarel.CalraRel;

/**
 * A room on the room browser (RoomListScreen): a group of the list holding the room's id on the
 * server and, once its member page came (85), its members (AccountEntry).
 */
public final class RoomGroup extends ContactGroup {

    static {
        CalraRel.classLoaded("ItemList");
    }

    /**
     * Fixed at construction. findList and removeItem match rooms by it.
     */
    private long id;
    /** The display flags the browser gives the room's rows (-6 for a member page). */
    public int displayFlags;

    public RoomGroup(long id, String name) {
        super(name);
        this.id = id;
    }

    public final long getId() {
        return id;
    }

    /**
     * The room's members become these entries.
     */
    public final void setEntries(AccountEntry[] entries) {
        // The old children are dropped before adding, so a new page replaces the members rather
        // than appending to them. An empty array leaves none, and null throws.
        children = null;
        for (int i = 0; i < entries.length; i++) {
            add(entries[i]);
        }
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final void setDisplayFlags(int flags) {
        displayFlags = flags;
    }

    public final void addEntry(AccountEntry entry) {
        add(entry);
    }

    /**
     * Removes the member by nick through the inherited removeBuddy.
     */
    public final void removeEntry(String nick) {
        removeBuddy(nick);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
