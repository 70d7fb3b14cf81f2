package unnamed;

import calrarel.CalraRel;

/**
 * The nodes a list screen (MenuBase) shows, and which one is selected.
 */
public class Model {

    /** The nodes shown, groups and buddies. */
    public Page[] nodes = new Page[0];
    public int selected;
    /** The groups the nodes are built from. */
    public BuddyGroup[] groups = new BuddyGroup[0];
    /** 0 shows every buddy, 1 only those online. */
    public int mode;

    static {
        CalraRel.classLoaded("Model");
    }

    public Model() {
    }

    public final Page getSelected() {
        // Null when there are no nodes; otherwise selected must lie in 0..nodes.length-1, since
        // setSelectedIndex does no range check.
        return nodes.length == 0 ? null : nodes[selected];
    }

    /** Moves the selection by one row up (-1) or down (1), wrapping around. */
    public final void move(int step) {
        if (nodes.length > 0) {
            // Adding nodes.length first keeps the sum from going negative, because Java's % keeps
            // the sign of the left side. For example, with 3 nodes, selected 0 and step -1, (0 - 1
            // + 3) % 3 gives 2, the last row.
            selected = (selected + step + nodes.length) % nodes.length;
        }
    }

    /** The group selected, or the group of the buddy selected. */
    public final BuddyGroup getSelectedGroup() {
        Page page = getSelected();
        for (int i = 0; i < groups.length; i++) {
            // Groups whose children are null are passed over rather than read.
            for (int j = 0; groups[i].children != null && j < groups[i].children.length; j++) {
                if (groups[i].children[j] == page) {
                    return groups[i];
                }
            }
        }
        // When no group holds the page, the page is taken to be a group itself. A null selection
        // gives null, and a row of another type throws ClassCastException.
        return (BuddyGroup) page;
    }

    public final Page getSelectedItem() {
        return getSelected();
    }

    public final void setSelectedIndex(int index) {
        // The index is stored as given. Callers keep it within nodes, since getSelected indexes
        // the array with it.
        selected = index;
    }

    public final void setMode(int mode) {
        this.mode = mode;
        // The rows are built again so the nodes match the new filter. This class's rebuild does
        // nothing; the layout belongs to subclasses.
        rebuild();
    }

    /** Lays the rows out again and shows them. */
    public final void refresh() {
        // The rows are rebuilt before the repaint, so the paint sees the new rows.
        rebuild();
        Navigator.repaint();
    }

    /** Lays the rows out again from the groups. */
    public void rebuild() {
    }

    /** Whether the selected row shows more rows under it. */
    public boolean isOpen() {
        return false;
    }

    public void close() {
    }

    /* As the model of program A's home pages (BaseListScreen). */

    /** Whether a request for rows is under way (the menu then shows no page's items). */
    public boolean isBusy() {
        return false;
    }

    /** The group of that id, or null. */
    public final BuddyGroup findGroup(String id) {
        for (int i = 0; i < groups.length; i++) {
            // id must not be null. A group whose own id is null never matches.
            if (id.equals(groups[i].id)) {
                return groups[i];
            }
        }
        return null;
    }

    /** The rows changed: lays them out again and shows them. */
    public final void update() {
        refresh();
    }

    public final Page getItem() {
        return getSelected();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Model");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
