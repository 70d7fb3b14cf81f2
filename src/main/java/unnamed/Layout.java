package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A screen of program B drawn inside the main canvas (AppState): it holds widgets (AnimatedWidget), moves the focus between them with the up and down keys, hands other keys to the focused one, and names the two soft-key items.
 */
public abstract class Layout {

    static {
        CalraRel.classLoaded("Layout");
    }

    /**
     * softBarHeight and footerHeight are separate fields with the same value. Changing one does
     * not change the other.
     */
    public static int softBarHeight = 20;
    /** The soft-key bar's height as the popups placed above it read it. */
    public static int footerHeight = 20;
    public static int headerHeight = 20;
    public static int margin = 4;

    public int x;
    public int y;
    public int width;
    public int height;
    public boolean active = true;
    public ObjectList children = new ObjectList();
    public MenuItem2 leftItem;
    public MenuItem2 rightItem;
    public String title;

    /**
     * Starts at the full screen size. Screens that take less set their own bounds.
     */
    protected Layout() {
        width = AppState.screenWidth;
        height = AppState.screenHeight;
    }

    /**
     * Widgets are appended, so the focus order is the order of adding.
     */
    public void add(AnimatedWidget widget) {
        children.add(widget);
        widget.setParent(this);
    }

    /**
     * Returns the first focused widget, or null when none has the focus.
     */
    public final AnimatedWidget getFocused() {
        for (int i = 0; i < children.size(); i++) {
            AnimatedWidget w = (AnimatedWidget) children.get(i);
            if (w.isFocused()) {
                return w;
            }
        }
        return null;
    }

    /**
     * Moves the focus to the next (step 1) or previous (step -1) visible, enabled widget.
     */
    public final void moveFocus(int step) {
        // The value n means no widget has the focus. If several are focused, the last one counts.
        int n = children.size();
        int at = children.size();
        for (int i = 0; i < n; i++) {
            if (((AnimatedWidget) children.get(i)).isFocused()) {
                at = i;
            }
        }
        // Each widget is tried once, wrapping, with the start last. The double modulo keeps the
        // index nonnegative: with n 5, at 0 and step -1, (-1 % 5 + 5) % 5 is 4. With no focus,
        // step 1 tries 1 to 4 and then 0. If none is visible and enabled, the focus stays
        // unchanged. With n 0 the loop never runs.
        for (int k = 1; k <= n; k++) {
            AnimatedWidget w = (AnimatedWidget) children.get(((at + step * k) % n + n) % n);
            if (w.isVisible() && w.enabled) {
                // Unfocuses only when a widget had the focus.
                if (at < n) {
                    ((AnimatedWidget) children.get(at)).setFocused(false);
                }
                w.setFocused(true);
                return;
            }
        }
    }

    /**
     * invalidate, refresh and requestRepaint all end in AppState.refresh, and only the first two
     * can be overridden.
     */
    public void invalidate() {
        AppState.refresh();
    }

    public void refresh() {
        AppState.refresh();
    }

    /**
     * An inactive screen ignores keys and is not redrawn. Up and down never reach a widget, and
     * all other keys go to the focused one, if any.
     */
    public void handleKey(int key) {
        if (!active) {
            return;
        }
        if (key == AppState.KEY_UP) {
            moveFocus(-1);
        } else if (key == AppState.KEY_DOWN) {
            moveFocus(1);
        } else {
            AnimatedWidget w = getFocused();
            if (w != null) {
                w.onKey(key);
            }
        }
        // Redraws after every handled key, even when nothing changed.
        invalidate();
    }

    public void onPointerPressed(int px, int py) {
        if (!active) {
            return;
        }
        // Every visible widget under the point gets the press, not only the topmost one. Bounds
        // include the right and bottom edges, and enabled is not checked here, unlike in
        // moveFocus.
        for (int i = 0; i < children.size(); i++) {
            AnimatedWidget w = (AnimatedWidget) children.get(i);
            if (w.isVisible() && px >= w.x && px <= w.x + w.width && py >= w.y && py <= w.y + w.height) {
                AnimatedWidget f = getFocused();
                if (f != null) {
                    f.setFocused(false);
                }
                w.setFocused(true);
                w.onPointerPressed(px, py);
            }
        }
        invalidate();
    }

    /**
     * Draws in list order, so later widgets cover earlier ones.
     */
    protected void paint(Graphics g) {
        for (int i = 0; i < children.size(); i++) {
            AnimatedWidget w = (AnimatedWidget) children.get(i);
            if (w.isVisible()) {
                w.paint(g);
            }
        }
    }

    /**
     * Starts the invite mode: no buddy is marked yet; a buddy list's fire key then marks one.
     */
    public void resetState() {
        // A new Vector drops any earlier marks.
        AppState.marked = new java.util.Vector();
    }

    public void onShow() {
    }

    public void onHide() {
    }

    /**
     * The screen is one of the tab bar's tabs.
     */
    public void attach(TabBar bar) {
    }

    public final void requestRepaint() {
        AppState.refresh();
    }

    protected void scroll(int delta) {
    }

    /**
     * Hooks of a tab's screen: keeps its content current, and draws it under the tab bar.
     */
    public void updateContent() {
    }

    /**
     * Draws the same as paint. Subclasses may override either one.
     */
    public void redraw(Graphics g) {
        paint(g);
    }

    /** The space below a scrolling screen's content (ScrollableScreen). */
    public static int padding = 4;

    /**
     * Hooks of a scrolling screen (ScrollableScreen): each frame, the pointer down, dragged and up.
     */
    protected void animate() {
    }

    protected void onPointerPressed(int value) {
    }

    public void onRelease(int value) {
    }

    public void beginDrag() {
    }

    protected void onDrag(int delta) {
    }

    /**
     * The popup menu a widget opens over the screen (MessageItem2: one item per attachment), and
     * where it is anchored; null when none is open.
     */
    public ObjectList currentMenu;
    public int menuX;
    public int menuY;

    /**
     * Creates the list on first use. Items keep adding up until currentMenu is set back to null.
     */
    public void addMenuItem(MenuItem2 item) {
        if (currentMenu == null) {
            currentMenu = new ObjectList();
        }
        currentMenu.add(item);
    }

    /**
     * Redraws so the menu shows at its new anchor.
     */
    public void setMenuPosition(int x, int y) {
        menuX = x;
        menuY = y;
        invalidate();
    }

    /** The entry marked in a list screen of entries; null on other screens. */
    public EscapeParser selected;

    public EscapeParser getSelected() {
        return selected;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Layout");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
