/*
 * Abstract base for a scrollable board view. Subclasses map cells to screen points, paint,
 * initialise and judge moves, while this class holds the shared state and the scrolling. The
 * bounds rectangle is the viewport: scrollIntoView shifts it to keep the cursor cell clear of its
 * edges, and scrollX or scrollY move it by hand and switch auto-scroll off. Thin wrapper methods
 * at the end expose the board under the names a move-handling game reads.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class ScrollableView
{
    /**
     * Side length of one cell in screen units; scrollIntoView uses it for the cursor box and the
     * edge margins.
     */
    public int cellSize;
    /** The size a piece is drawn at (BoardRenderer). */
    public int pieceSize;
    /**
     * Cell coordinates of the cursor as x, y; auto-scrolling converts them with toScreen, so the
     * array must hold at least two entries.
     */
    public int[] cursor;
    public int[] offsets;
    public int[][][] cells;
    public boolean visible;
    public ChatLine item;
    /**
     * Reused box around the cursor point, so scrollIntoView allocates nothing per call.
     */
    private Rect scratch;
    public int redColor;
    public int blueColor;
    public int greenColor;
    public int yellowColor;
    String name;
    protected int width;
    protected int height;
    protected int scaleX;
    protected int scaleY;
    /** The cell of the piece picked to move (BoardInputHandler), drawn marked (BoardRenderer). */
    protected int[] selected;
    protected int[] buffer;
    /**
     * The constructor does not assign bounds, so a subclass must set it before any scroll method
     * runs; scrolling changes its x and y but never its size.
     */
    protected Rect bounds;
    protected boolean chosen;
    protected boolean active;
    protected boolean focused;
    protected boolean dragging;
    protected boolean pressed;
    protected boolean locked;
    /**
     * Set true by the constructor and cleared by scrollX and scrollY; while false, scrollIntoView
     * leaves the bounds alone.
     */
    boolean autoScroll;
    protected int[] cache;

    static
    {
        CalraRel.classLoaded("biu");
    }

    public final boolean isActive()
    {
        return this.active;
    }

    public final void setActive(boolean active)
    {
        this.active = active;
    }

    /**
     * scrollIntoView reads element 0 of the result as the screen x and element 1 as the screen y.
     */
    public abstract int[] toScreen(int x, int y);

    protected abstract void paint(Graphics g, int x, int y);

    protected abstract void init();

    public abstract void update();

    public abstract boolean canMove(int[] first, int[] second);

    public abstract boolean allowsMove(int[] first, int[] second);

    public final boolean isSelected()
    {
        return this.chosen;
    }

    public final void setSelected(boolean selected)
    {
        this.chosen = selected;
    }

    public final String getName()
    {
        return this.name;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    // Shifts the bounds so the marked point keeps a margin inside them; returns whether they moved.
    final boolean scrollIntoView(int dx, int dy)
    {
        if (this.autoScroll)
        {
            int[] point = this.toScreen(this.cursor[0], this.cursor[1]);
            // The box is one cell centred on the offset cursor point: with point x 90, dx 0 and
            // cellSize 10, the box x is 85.
            this.scratch.x = point[0] + dx - this.cellSize / 2;
            this.scratch.y = point[1] + dy - this.cellSize / 2;
            this.scratch.width = this.cellSize;
            this.scratch.height = this.cellSize;
            int shiftX = 0;
            int shiftY = 0;
            // The margin is three cells before the box and four past its start. A breach moves the
            // bounds by half the overshoot: with bounds x 0 and width 100 and box x 85, 85+40=125
            // gives shiftX (125-100)/2=12.
            if (this.scratch.x - 3 * this.scratch.width < this.bounds.x)
            {
                shiftX = (this.scratch.x - 3 * this.scratch.width - this.bounds.x) / 2;
            }
            else if (this.scratch.x + 4 * this.scratch.width > this.bounds.x + this.bounds.width)
            {
                shiftX = (this.scratch.x + 4 * this.scratch.width - (this.bounds.x + this.bounds.width)) / 2;
            }

            if (this.scratch.y - 3 * this.scratch.height < this.bounds.y)
            {
                shiftY = (this.scratch.y - 3 * this.scratch.height - this.bounds.y) / 2;
            }
            else if (this.scratch.y + 4 * this.scratch.height > this.bounds.y + this.bounds.height)
            {
                shiftY = (this.scratch.y + 4 * this.scratch.height - (this.bounds.y + this.bounds.height)) / 2;
            }

            // A negative shift moves the viewport left or up. Because of halving, several calls
            // may be needed before the margin holds, and an overshoot of 1 truncates to no move.
            this.bounds.x += shiftX;
            this.bounds.y += shiftY;
            if (shiftX == 0 && shiftY == 0)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            return false;
        }
    }

    public final void scrollX(int dx)
    {
        this.autoScroll = false;
        this.bounds.x += dx;
    }

    public final void scrollY(int dy)
    {
        this.autoScroll = false;
        this.bounds.y += dy;
    }

    public final boolean isFocused()
    {
        return this.focused;
    }

    public final void setFocused(boolean focused)
    {
        this.focused = focused;
    }

    public final int[] getBlink()
    {
        return this.cache;
    }

    public final void setBlink(int[] values)
    {
        this.cache = null;
    }

    public final int[] getMarks()
    {
        return this.buffer;
    }

    public final void clearMarks()
    {
        this.buffer = null;
    }

    public ScrollableView(int width, int height)
    {
        this.visible = true;
        this.item = null;
        this.scratch = new Rect(0, 0, 0, 0);
        this.redColor = 16711680;
        this.blueColor = 255;
        this.greenColor = '\uff00';
        this.yellowColor = 16776960;
        this.scaleX = 1;
        this.scaleY = 1;
        this.selected = null;
        new Rect(0, 0, 0, 0);
        this.chosen = false;
        this.active = false;
        this.focused = false;
        this.dragging = false;
        this.pressed = false;
        this.locked = false;
        this.autoScroll = true;
        this.width = width;
        this.height = height;
        // Called last so that init sees width, height and the defaults and can replace them; a
        // subclass's own field initialisers run only after this returns and overwrite whatever
        // init set.
        this.init();
    }

    /*
     * The names a game of moves (BoardInputHandler) reads the board by.
     */

    /** Whether the piece at from may move to to (the board's own rule, allowsMove). */
    public final boolean isValidMove(int[] from, int[] to)
    {
        return this.allowsMove(from, to);
    }

    /** Cleared as the user's move goes out: the board waits for the buddy (as setActive). */
    public final void setPending(boolean pending)
    {
        this.setActive(pending);
    }

    /** The game's id the moves go to: the buddy's nick (the board's name). */
    public final String getTurn()
    {
        return this.name;
    }

    /** The cell's centre on the board (toScreen). */
    public final int[] cellAt(int x, int y)
    {
        return this.toScreen(x, y);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("biu");
    }

    public static void staticSuperCleaningRoutine() {}
}
