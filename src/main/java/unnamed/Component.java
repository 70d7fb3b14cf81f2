/*
 * Base for drawable screen parts that holds position, size, visibility, focus and an optional list
 * of child menu items. Input goes through a default chain where a key press becomes a key event
 * and then a command. Subclasses override paint and whichever hooks they need. setOwner must run
 * before animate, because animate repaints through owner with no null check, while update and
 * setFocused skip the repaint when no screen is set.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class Component
{

    static {
        CalraRel.classLoaded("lx");
    }

    /**
     * Defaults to getType, which is null unless a subclass overrides it.
     */
    public String getLabel() {
        return getType();
    }
    public abstract void paint(Graphics g);
    /** A key on the focused component: its command. */
    public void onKeyEvent(int key) {
        onCommand(key);
    }
    public void onCommand(int key) {
    }
    /** The kind of component, as a name. */
    public String getType() {
        return null;
    }
    public void onShow(boolean visible) {
    }
    /**
     * Repaints through manager, which setOwner sets to the same screen as owner.
     */
    public void update() {
        if (manager != null)
            manager.requestRepaint();
    }
    public void dispose() {
        release();
    }
    public void onKeyPressed(int key) {
        onKeyEvent(key);
    }
    public void onPointerPressed(int px, int py) {
    }
    public void onPointerReleased(int px, int py) {
    }
    
    /** Fire on the component. */
    public void activate() {
        // Key code -5 goes down the normal key path, so subclasses handle it in onCommand.
        onKeyEvent(-5);
    }

    public void onKeyReleased(int key) {
    }

    public void onKeyHeld(int key) {
    }
    
    public final boolean isVisible()
    {
        return visible;
    }

    public final boolean isFocused()
    {
        return focused;
    }

    public void setFocused(boolean flag)
    {
        // An invisible component keeps its focus state unchanged.
        if(!visible)
            return;
        focused = flag;
        if(owner != null)
            owner.requestRepaint();
    }

    public final CanvasScreen getOwner()
    {
        return owner;
    }

    public final void setOwner(CanvasScreen screen)
    {
        owner = screen;
        manager = screen;
    }

    // moves halfway towards the target each step when smooth scrolling is on
    public final void animate()
    {
        // Stops once both coordinates have reached their targets.
        if(!animating || x == targetX && y == targetY)
            return;
        if(Navigator.smoothScroll)
        {
            // x snaps when it is within one of the target in either direction. From 0 towards 10
            // it goes 5, 7, 8, 9, 10. Integer division rounds towards zero, so a halving step
            // never overshoots.
            if(targetX - x >= -1 && targetX - x <= 1)
                x = targetX;
            else
                x += (targetX - x) / 2;
            // y snaps only on a gap of exactly one. A gap of zero adds nothing, so y waits while x
            // finishes.
            if(targetY - y == -1 || targetY - y == 1)
                y = targetY;
            else
                y += (targetY - y) / 2;
        } else
        {
            x = targetX;
            y = targetY;
        }
        owner.requestRepaint();
    }

    public void tick()
    {
    }

    public void addPart(MenuItem item)
    {
        // The list is created on the first add and dropped again by release.
        if(children == null)
            children = new EntryList();
        children.add(item);
    }

    public final void setVisible(boolean flag)
    {
        visible = flag;
    }

    public final void setStyle(Style style)
    {
        this.style = style;
    }

    public void release()
    {
        if(children != null)
        {
            children.clear();
            children = null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lx");
    }

    public static void staticSuperCleaningRoutine() {}

    public int x;
    public int y;
    public int width;
    public int height;
    private boolean visible;
    private boolean focused;
    public boolean enabled;
    protected CanvasScreen owner;
    /** The screen the component is on, which keeps its popup menu. */
    protected CanvasScreen manager;
    /** A colour or size the component draws with. */
    public int size;
    private boolean olddirty;
    public boolean animating;
    public int targetX;
    public int targetY;
    public int opacity;
    public EntryList children;
    public boolean selected;
    protected Style style;

    {
        // New components start visible, enabled, unfocused and not animating, with opacity 70.
        visible = true;
        focused = false;
        enabled = true;
        olddirty = false;
        animating = false;
        opacity = 70;
        children = null;
        selected = false;
    }

}
