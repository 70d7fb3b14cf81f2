package unnamed;

import calrarel.CalraRel;

/**
 * A screen of components stacked one under another (NoticeScreen): items are its components in
 * the order added, scrolled by scrollOffset; a subclass places them in layoutItems, which runs
 * each time the screen is laid out or refreshed.
 */
public abstract class Screen extends CanvasScreen {

    /** The components, the same array as the screen's children. */
    public Component[] items;
    public int selectedIndex;
    public int scrollOffset;

    static {
        CalraRel.classLoaded("Screen");
    }

    public void addComponent(Component c) {
        super.addComponent(c);
        // Reassigned after every add, so items refers to the children array as it stands after the
        // add.
        items = children;
    }

    /** Places the items; the screen itself leaves them where they are. */
    protected void layoutItems() {
        // A subclass that overrides this without calling super must request its own repaint.
        updateLayout();
    }

    /** Paints the screen with the items where layoutItems put them. */
    public void updateLayout() {
        requestRepaint();
    }

    /**
     * The parent lays out first, then the items are placed within the new size.
     */
    protected void onLayout(int availableWidth, int availableHeight) {
        super.onLayout(availableWidth, availableHeight);
        layoutItems();
    }

    public void refresh() {
        // A refresh places the items again without the parent's layout step.
        layoutItems();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Screen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
