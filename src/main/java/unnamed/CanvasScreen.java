package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A screen drawn on Navigator's canvas: components stacked in the content area, and the menu items
 * on the soft-key bar at the bottom: the left key runs the first item (or opens them all as a list
 * when there are more than two), the right key runs the last.
 */
public abstract class CanvasScreen {

    /** The height of the soft-key bar and of the title bar. */
    public static int barHeight = 22;
    /**
     * The title bar height; content starts below it through topOffset.
     */
    public static int headerHeight = 22;

    public int width;
    public int height;
    public int left;
    public int top;
    public int topOffset;
    public int mode;
    /** 0 while the content has the keys, 1 while the menu list is open. */
    public int menuState;
    public int menuIndex;
    public int focusIndex;
    public String title;
    public Component[] children;
    public MenuItem[] menuItems;

    static {
        CalraRel.classLoaded("Display");
    }

    protected CanvasScreen() {
        width = Navigator.screenWidth;
        height = Navigator.screenHeight;
        topOffset = headerHeight;
    }

    public void addComponent(Component c) {
        Component[] list = new Component[children == null ? 1 : children.length + 1];
        if (children != null) {
            System.arraycopy(children, 0, list, 0, children.length);
        }
        list[list.length - 1] = c;
        children = list;
        c.setOwner(this);
        // The component at index focusIndex gets the focus as it is added. With focusIndex 0, that
        // is the first one.
        if (list.length - 1 == focusIndex) {
            c.setFocused(true);
        }
    }

    public void addMenuItem(MenuItem item) {
        MenuItem[] list = new MenuItem[menuItems == null ? 1 : menuItems.length + 1];
        if (menuItems != null) {
            System.arraycopy(menuItems, 0, list, 0, menuItems.length);
        }
        list[list.length - 1] = item;
        menuItems = list;
    }

    /** Drops the soft-key menu's items, before a screen builds them again. */
    public void removeCommands() {
        menuItems = null;
        menuIndex = 0;
    }

    /** Paints the screen again. */
    public void redraw() {
        Navigator.repaint();
    }

    public void clear() {
        children = null;
        menuItems = null;
        focusIndex = 0;
        menuState = 0;
    }

    /** Called before the screen is shown, with the size it has. */
    protected void onLayout(int availableWidth, int availableHeight) {
        width = availableWidth;
        height = availableHeight;
    }

    public void onShow() {
    }

    public void onKey(int keyCode) {
    }

    public final void paint(Graphics g) {
        paintBackground(g);
        if (title != null) {
            g.setColor(Navigator.colors[1]);
            g.fillRect(0, 0, width, headerHeight);
            g.setColor(Navigator.colors[2]);
            Fonts.titleFont.drawString(g, title, 4, (headerHeight - Fonts.titleFont.getHeight()) / 2, 0);
        }
        paintContent(g);
        paintBar(g);
    }

    protected void paintBackground(Graphics g) {
        g.setColor(Navigator.colors[0]);
        g.fillRect(0, 0, width, height);
    }

    protected void paintContent(Graphics g) {
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                if (children[i].isVisible()) {
                    children[i].paint(g);
                }
            }
        }
    }

    private void paintBar(Graphics g) {
        int y = height - barHeight;
        g.setColor(Navigator.colors[1]);
        g.fillRect(0, y, width, barHeight);
        g.setColor(Navigator.colors[2]);
        TextFont f = Fonts.font;
        int ty = y + (barHeight - f.getHeight()) / 2;
        if (menuItems != null && menuItems.length > 0) {
            // Up to two items: the left key shows the first item's label. More items: it shows the
            // menu word and opens the list.
            String leftLabel = menuItems.length <= 2 ? menuItems[0].label : Strings2.getInstance().menu;
            if (menuItems.length <= 2 && !menuItems[0].enabled) {
                g.setColor(Navigator.colors[6]);
            }
            f.drawString(g, leftLabel, 4, ty, 0);
            g.setColor(Navigator.colors[2]);
            // With a single item only the left label is drawn, so that item does not show twice.
            if (menuItems.length > 1) {
                String rightLabel = menuItems[menuItems.length - 1].label;
                if (!menuItems[menuItems.length - 1].enabled) {
                    g.setColor(Navigator.colors[6]);
                }
                f.drawString(g, rightLabel, width - 4 - f.stringWidth(rightLabel), ty, 0);
            }
        }
        if (menuState == 1) {
            int rowHeight = f.getHeight() + 6;
            // A list longer than the screen shows the rows round the chosen one.
            int rows = Math.min(menuItems.length, (y - headerHeight - 4) / rowHeight);
            // Scrolls so the chosen row is the last one shown: 5 rows with menuIndex 7 gives first
            // = 3.
            int first = Math.max(0, menuIndex - rows + 1);
            int h = rowHeight * rows + 4;
            int w = width * 2 / 3;
            g.setColor(Navigator.colors[3]);
            g.fillRect(0, y - h, w, h);
            g.setColor(Navigator.colors[1]);
            g.drawRect(0, y - h, w - 1, h - 1);
            for (int i = first; i < first + rows; i++) {
                int ry = y - h + 2 + (i - first) * rowHeight;
                if (i == menuIndex) {
                    g.setColor(Navigator.colors[4]);
                    g.fillRect(2, ry, w - 4, rowHeight);
                }
                g.setColor(menuItems[i].enabled ? Navigator.colors[5] : Navigator.colors[6]);
                f.drawString(g, menuItems[i].label, 6, ry + 3, 0);
            }
        }
    }

    /**
     * Up and down move the focus (or the open menu's selection), fire goes to the focused
     * component, the left soft key runs the first item or opens the list, and the right soft key
     * runs the last item.
     */
    public void handleKey(int k) {
        if (menuState == 1) {
            if (k == -1) {
                // Adding the length before subtracting keeps the index non-negative, so row 0
                // wraps to the last row.
                menuIndex = (menuIndex + menuItems.length - 1) % menuItems.length;
            } else if (k == -2) {
                menuIndex = (menuIndex + 1) % menuItems.length;
            } else if (k == -5 || k == -6) {
                // The menu is closed before the action runs, so an action that opens it again
                // stays open.
                menuState = 0;
                if (menuItems[menuIndex].enabled && menuItems[menuIndex].action != null) {
                    menuItems[menuIndex].action.execute();
                }
            } else if (k == -7) {
                // The right soft key closes the list without running anything.
                menuState = 0;
            }
            requestRepaint();
            // While the list is open, keys reach neither the components nor onKey.
            return;
        }
        // -6 is the left soft key, -7 the right; the right key needs at least two items.
        if (k == -6 && menuItems != null && menuItems.length > 0) {
            if (menuItems.length <= 2) {
                if (menuItems[0].enabled && menuItems[0].action != null) {
                    menuItems[0].action.execute();
                }
            } else {
                menuState = 1;
                menuIndex = 0;
            }
        } else if (k == -7 && menuItems != null && menuItems.length > 1) {
            if (menuItems[menuItems.length - 1].enabled && menuItems[menuItems.length - 1].action != null) {
                menuItems[menuItems.length - 1].action.execute();
            }
        } else if ((k == -1 || k == -2) && children != null && children.length > 1) {
            children[focusIndex].setFocused(false);
            // Adding length - 1 steps back by one modulo the length, so up from 0 lands on the
            // last child.
            focusIndex = (focusIndex + (k == -1 ? children.length - 1 : 1)) % children.length;
            children[focusIndex].setFocused(true);
        } else if (children != null && children.length > 0) {
            // Every other key goes to the focused component; focusIndex must be below
            // children.length.
            children[focusIndex].onKeyEvent(k);
        }
        // Runs after the default handling for every key outside the open list.
        onKey(k);
        requestRepaint();
    }

    public void handleKeyRepeat(int k) {
        // A held key repeats the press handling.
        handleKey(k);
    }

    /** The popup of a component's choices: the menu items, opened where the component is. */
    public PopupMenuScreen popupMenu;

    public void closePopup() {
        menuState = 0;
        requestRepaint();
    }

    public void setCursor(int x, int y) {
        // The coordinates are ignored; the list opens at its first item.
        menuState = 1;
        menuIndex = 0;
        requestRepaint();
    }

    public void refresh() {
        requestRepaint();
    }

    protected void update() {
        requestRepaint();
    }

    public void requestRepaint() {
        Navigator.repaint();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Display");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
