/*
 * Abstract base for a grid view of columns by rows cells. Subclasses supply cell positions,
 * painting, setup, updates and move and release checks, while this class holds shared flags,
 * colours and the visible bounds. scrollToPoint keeps the cursor cell three cells inside the
 * bounds by moving them half the shortfall per call. scrollX and scrollY move the bounds directly
 * and switch that automatic scrolling off.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class ScrollableView2 {

    /**
     * Side of the square box that scrollToPoint builds around the cursor cell; it is not set here.
     */
    public int cellSize;
    /**
     * Column and row of the cell that scrollToPoint keeps in view, passed to getCellPosition as
     * cursor[0] and cursor[1].
     */
    public int[] cursor;
    public int[] offsets;
    public int[][][] cells;

    public boolean visible;
    public Element owner;
    /**
     * Scratch box reused by each scrollToPoint call instead of allocating one per call.
     */
    private Rect tempRect;

    public int color;
    public int alpha;
    public int secondaryColor;
    public int highlightColor;

    protected int columns;
    protected int rows;
    protected int depth;
    protected int spacing;

    protected int[] selection;

    /**
     * Not created by this class; a subclass must set it before scrollToPoint, scrollX or scrollY
     * runs, or those throw NullPointerException.
     */
    protected Rect bounds;

    /**
     * Cleared by scrollX and scrollY; nothing in this class sets it back to true.
     */
    boolean autoScroll;

    protected boolean selected;
    protected boolean dirty;
    protected boolean enabled;
    protected boolean ready;
    protected boolean locked;
    protected boolean hidden;

    String label;

    protected int[] cachedPixels;
    protected int[] pixelCache;

    static {
        CalraRel.classLoaded("qy");
    }

    public ScrollableView2(int i, int j) {
        visible = true;
        owner = null;
        tempRect = new Rect(0, 0, 0, 0);
        color = 0xff0000;
        alpha = 255;
        secondaryColor = 0xff00;
        highlightColor = 0xffff00;
        columns = 1;
        rows = 1;
        depth = 1;
        spacing = 1;
        selection = null;
        new Rect(0, 0, 0, 0);
        selected = false;
        dirty = false;
        enabled = false;
        ready = false;
        locked = false;
        hidden = false;
        autoScroll = true;
        columns = i;
        rows = j;
        // Called from the constructor, after columns and rows are set, so subclass field
        // initializers have not run yet when init executes.
        init();
    }

    public final boolean isDirty() {
        return dirty;
    }

    public final void setDirty(boolean flag) {
        dirty = flag;
    }

    public abstract int[] getCellPosition(int i, int j);

    protected abstract void paint(Graphics graphics, int i, int j);

    protected abstract void init();

    public abstract void update();

    public abstract boolean isMoveAllowed(int ai[], int ai1[]);

    public abstract boolean handleRelease(int ai[], int ai1[]);

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean flag) {
        selected = flag;
    }

    public final String getGameId() {
        return label;
    }

    public final void setLabel(String s) {
        label = s;
    }

    /* shifts the visible bounds so that the cell at origin keeps a margin; returns true if it moved */
    final boolean scrollToPoint(int i, int j) {
        if (autoScroll) {
            int ai[] = getCellPosition(cursor[0], cursor[1]);
            // The cell's position plus the offset, minus half a cell, gives the top-left corner of
            // a cell-sized box centred on the cell.
            tempRect.x = ai[0] + i - cellSize / 2;
            tempRect.y = ai[1] + j - cellSize / 2;
            tempRect.width = cellSize;
            tempRect.height = cellSize;
            int k = 0;
            int l = 0;
            // Example: cellSize 10 and a cell at x 20 with offset 0 give tempRect.x 15. With
            // bounds.x 0, 15 - 30 = -15 is below 0, so k = -15 / 2 = -7 by integer division.
            if (tempRect.x - 3 * tempRect.width < bounds.x) {
                k = (tempRect.x - 3 * tempRect.width - bounds.x) / 2;
            } else if (tempRect.x + 4 * tempRect.width > bounds.x + bounds.width) {
                k = (tempRect.x + 4 * tempRect.width - (bounds.x + bounds.width)) / 2;
            }
            if (tempRect.y - 3 * tempRect.height < bounds.y) {
                l = (tempRect.y - 3 * tempRect.height - bounds.y) / 2;
            } else if (tempRect.y + 4 * tempRect.height > bounds.y + bounds.height) {
                l = (tempRect.y + 4 * tempRect.height - (bounds.y + bounds.height)) / 2;
            }
            // Only half of the shortfall is applied, so repeated calls move the bounds toward the
            // margin step by step.
            bounds.x += k;
            bounds.y += l;
            if (k != 0 || l != 0) return true;
        }
        return false;
    }

    public final void scrollX(int i) {
        // Manual scrolling turns off scrollToPoint for the rest of this object's life.
        autoScroll = false;
        bounds.x += i;
    }

    public final void scrollY(int i) {
        autoScroll = false;
        bounds.y += i;
    }

    public final boolean isInputEnabled() {
        return enabled;
    }

    public final void setInputEnabled(boolean flag) {
        enabled = flag;
    }

    public final int[] getCachedPixels() {
        return cachedPixels;
    }

    public final void setCachedPixels(int ai[]) {
        cachedPixels = null;
    }

    public final int[] getPixelCache() {
        return pixelCache;
    }

    public final void clearPixelCache() {
        pixelCache = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qy");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
