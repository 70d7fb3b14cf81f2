package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The rows of a plain list screen (the saved chatting list): the pages added, in order, which the
 * screen's MenuBase shows as its model.
 */
public final class PageListModel extends Model {
    private final Vector items = new Vector();

    static {
        CalraRel.classLoaded("ListPanel");
    }

    public PageListModel() {
    }

    public final PageListModel getModel() {
        return this;
    }

    public final void add(Page item) {
        items.addElement(item);
        // Every add or remove rebuilds the whole node array from the items.
        rebuild();
    }

    public final void remove(Page item) {
        // Only the first equal element goes. An item that is not there leaves the rows as they
        // are, but they are still rebuilt.
        items.removeElement(item);
        rebuild();
    }

    public final Page[] getItems() {
        // A new array each call, so changing it leaves the rows as they are.
        Page[] list = new Page[items.size()];
        items.copyInto(list);
        return list;
    }

    /** The rows are all there once added. */
    public final boolean isLoaded() {
        return true;
    }

    public final void rebuild() {
        nodes = getItems();
        // Keeps the selection in range. With 5 rows left and selected at 5, it becomes 4; with no
        // rows it becomes 0.
        if (selected >= nodes.length) {
            selected = nodes.length == 0 ? 0 : nodes.length - 1;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListPanel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
