package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Base of program B's list panels after log-in (BuddyListPanel, ChattingListPanel): a screen showing one list
 * (ContactListView) under the tab bar, with a command menu that fire opens over it; left and right
 * go to the next or previous tab.
 */
public abstract class BasePanel extends BaseScreen {

    static {
        CalraRel.classLoaded("BasePanel");
    }

    /** The command menu is open: fire runs its chosen command. */
    public boolean populated;
    /** An action that fire runs instead of the menu. */
    public Action pendingAction;
    public CommandMenu commandMenu = new CommandMenu();
    private Action listener;

    protected BasePanel(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final void add(ContactListView list) {
        attach(list);
    }

    /**
     * One list fills list, model, listScreen and contactTree, so the view, moves and send-to-all
     * all act on the same buddies.
     */
    public void attach(ContactListView list) {
        this.list = list;
        model = list;
        listScreen = list;
        contactTree = list;
    }

    public final void setListener(Action listener) {
        this.listener = listener;
    }

    public void refresh() {
        list.update();
        super.refresh();
    }

    public final int getHeight() {
        return height;
    }

    /**
     * Fire: with the command menu open, runs its chosen command; otherwise the panel's listener.
     */
    protected void populate() {
        if (populated) {
            MenuItem2 item = commandMenu.getSelected();
            // The menu is closed before the command runs, so the command sees the panel without
            // its menu.
            commandMenu.visible = false;
            populated = false;
            if (item != null && item.action != null) {
                item.action.execute();
            }
        } else if (listener != null) {
            listener.execute();
        }
    }

    public void handleKey(int key) {
        if (populated) {
            if (key == AppState.KEY_FIRE) {
                populate();
            } else if (key == AppState.KEY_UP || key == AppState.KEY_DOWN) {
                commandMenu.handleKey(key);
            } else {
                // Any key but up, down or fire closes the menu and runs nothing.
                commandMenu.visible = false;
                populated = false;
            }
        } else if (key == AppState.KEY_FIRE && AppState.marked != null && list.getSelected() instanceof AccountEntry) {
            // the invite mode: fire marks the buddy, or unmarks it
            if (!AppState.marked.removeElement(list.getSelected().getIdentifier())) {
                AppState.marked.addElement(list.getSelected().getIdentifier());
            }
        } else if (key == AppState.KEY_FIRE) {
            populate();
            // The listener may open the menu. populated follows it, so the next fire runs the
            // chosen command.
            populated = commandMenu.visible;
        } else if ((key == AppState.KEY_LEFT || key == AppState.KEY_RIGHT) && AppState.tabBar != null) {
            AppState.tabBar.handleKey(key);
            // After moving the mark, a fire opens the neighbouring tab at once.
            AppState.tabBar.handleKey(AppState.KEY_FIRE);
        } else if (key >= '0' && key <= '9' && AppState.tabBar != null) {
            AppState.tabBar.handleKey(key);
        } else {
            list.handleKey(key);
        }
        AppState.refresh();
    }

    public void paint(Graphics g) {
        if (AppState.tabBar != null) {
            AppState.tabBar.update();
            AppState.tabBar.paint(g);
        }
        redraw(g);
    }

    /**
     * The list and its menu under the tab bar (the tab bar draws them after a tab change too, so
     * not the bar itself).
     */
    public void redraw(Graphics g) {
        int top = AppState.tabBar == null ? Layout.headerHeight : AppState.tabBar.y + AppState.tabBar.height;
        // The list leaves 2 pixels above and below. Example: screenHeight 320, top 40,
        // softBarHeight 30 gives a list 246 tall at y 42.
        list.paint(g, 0, top + 2, width, AppState.screenHeight - top - Layout.softBarHeight - 4);
        commandMenu.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BasePanel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
