package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A screen showing a model's rows as a list: up and down move the selection, fire runs
 * handleAction. Rows of kind 2 are groups (with a +/- sign); other rows are buddies, marked
 * online (status 2) or offline and followed by their status text.
 */
public abstract class MenuBase extends CanvasScreen {

    /** Whether the list is expanded over the soft-key bar; fire then collapses it. */
    public boolean expanded;
    /** A component that takes fire before the list does. */
    public Component focusedComponent;
    /** The popup of the selected row's choices. */
    public PopupMenuScreen menu;
    private Model model;
    private int scroll;

    static {
        CalraRel.classLoaded("MenuBase");
    }

    protected MenuBase(int x, int y, int width, int height) {
        left = x;
        top = y;
        this.width = width;
        this.height = height;
    }

    /** The selected row. */
    public final Page getSelected() {
        // Both getters return the model's selection; a null model throws.
        return model.getSelected();
    }

    /* As the list of program A's home pages. */

    public final Page getSelectedItem() {
        // Same as getSelected.
        return model.getSelected();
    }

    /** The group of the row selected. */
    public final BuddyGroup getParent() {
        return model.getSelectedGroup();
    }

    public final BuddyGroup getHeaderItem() {
        return model.getSelectedGroup();
    }

    /** The key of the row selected. */
    public final String getSelectedName() {
        return model.getSelected().getKey();
    }

    /** Scrolls the list (the shared item's prompt keeps the row in view: nothing to do). */
    public final void select(int offset) {
    }

    public final void refresh() {
        requestRepaint();
    }

    public final int getTop() {
        return top;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    protected void handleAction() {
        // Cleared before the listener runs, so the listener sees the list collapsed.
        expanded = false;
        // With no listener set, fire only collapses the list.
        if (listener != null) {
            listener.execute();
        }
    }

    /** What fire on a row runs (the saved chatting list's ItemListHandler). */
    private Action listener;

    public final void setListener(Action listener) {
        this.listener = listener;
    }

    /** The list's key commands (ListScreen binds them). */
    public MenuItem[] commands;

    public final void setTitle(String title) {
        this.title = title;
    }

    /** Shows the rows of the list panel. */
    public final void add(PageListModel list) {
        setModel(list.getModel());
    }

    public void onKey(int k) {
        // Keys are ignored until a model is set.
        if (model == null) {
            return;
        }
        // -1 moves the selection up and -2 down; -5 is fire. Fire on a PageLink row while the
        // buddy list model is marking toggles that row's mark instead of running the listener.
        if (k == -1 || k == -2) {
            model.move(k == -1 ? -1 : 1);
        } else if (k == -5 && model instanceof BuddyListModel && ((BuddyListModel) model).marked != null
                && model.getSelected() instanceof PageLink) {
            ((BuddyListModel) model).mark(model.getSelected().getKey());
        } else if (k == -5) {
            handleAction();
        }
    }

    protected void paintContent(Graphics g) {
        if (model == null) {
            return;
        }
        TextFont f = Fonts.font;
        int rowHeight = f.getHeight() + 6;
        // Example: font height 14 makes rows 20 high; with height 200, header 20 and bar 20, 8
        // rows fit.
        int visible = (height - headerHeight - barHeight) / rowHeight;
        // Moves the window just enough to keep the selected row inside it.
        if (model.selected < scroll) {
            scroll = model.selected;
        } else if (model.selected >= scroll + visible) {
            scroll = model.selected - visible + 1;
        }
        // An empty model shows only the empty-list text.
        if (model.nodes.length == 0) {
            g.setColor(Navigator.colors[6]);
            f.drawString(g, Strings2.getInstance().emptyList, 6, headerHeight + 4, 0);
        }
        for (int i = scroll; i < model.nodes.length && i < scroll + visible; i++) {
            int y = headerHeight + (i - scroll) * rowHeight;
            Page p = model.nodes[i];
            if (i == model.selected) {
                g.setColor(Navigator.colors[4]);
                g.fillRect(0, y, width, rowHeight);
            }
            // Kind 2 rows are cast to BuddyGroup and every child to PageLink; a child of any other
            // type throws.
            if (p.getKind() == 2) {
                BuddyGroup group = (BuddyGroup) p;
                int online = 0;
                // A group without children shows (0/0).
                int count = group.children == null ? 0 : group.children.length;
                for (int j = 0; j < count; j++) {
                    if (((PageLink) group.children[j]).getStatus() == 2) {
                        online++;
                    }
                }
                g.setColor(Navigator.colors[1]);
                Fonts.selectedFont.drawString(g, (group.isClosed() ? "+ " : "- ") + group.getGroupName() + " (" + online + "/" + count + ")", 4, y + 3, 0);
            } else {
                PageLink link = (PageLink) p;
                boolean online = link.getStatus() == 2;
                g.setColor(online ? 0x20A020 : Navigator.colors[6]);
                // An 8-pixel dot centred in the row, green when the buddy is online.
                g.fillArc(14, y + (rowHeight - 8) / 2, 8, 8, 0, 360);
                g.setColor(online ? Navigator.colors[5] : Navigator.colors[6]);
                // The [x] prefix comes from the buddy list model's marks; the note follows only
                // when it is not empty.
                String text = (model instanceof BuddyListModel && ((BuddyListModel) model).isMarked(link.getKey()) ? "[x] " : "")
                        + link.getLabel() + (link.getNote() != null && link.getNote().length() > 0 ? " - " + link.getNote() : "");
                f.drawString(g, text, 28, y + 3, 0);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuBase");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
