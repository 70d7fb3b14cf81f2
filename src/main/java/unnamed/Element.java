package unnamed;

import calrarel.CalraRel;

/**
 * A line of a LineList: its text, wrapped into parts, and its kind (0 received, 1 sent in a
 * conversation; a news row's style, 8 for a notice); a news row may link to a page (url), an
 * ad row to its notice.
 */
public final class Element {
    public final String text;
    public String[] parts;
    public int kind;
    public boolean hasUrl;
    public String url;
    public Notice adItem;
    private boolean selected;
    private Route[] extras;

    static {
        CalraRel.classLoaded("Element");
    }

    /**
     * url, adItem, extras and parent start null, hasUrl and selected false, until set.
     */
    public Element(String text, int kind) {
        this.text = text;
        // One part, the whole text, until the line is wrapped and parts is replaced.
        this.parts = new String[] { text };
        this.kind = kind;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The links of the line. */
    public final void setExtras(Route[] extras) {
        this.extras = extras;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Element");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /* The page a news row belongs to (BuildBreadcrumbAction, RemoveFavoriteAction). */

    /** The page the row is of; null when it is of none. */
    public Page parent;

    public final Page getParent() {
        return parent;
    }
}
