/*
 * A plain holder for a server notice's text, sender name, priority, flag byte and routes, filled
 * through setters and read through getters; the flag can be set but has no getter.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * A server notice (an ad line): its text, sender name, priority and links.
 */
public final class Notice {

    private String text;
    private String name;
    private int priority;
    private byte flag;
    private Route[] routes;

    public Notice() {
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getPriority() {
        return priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setFlag(byte flag) {
        this.flag = flag;
    }

    public final Route[] getRoutes() {
        return routes;
    }

    /** The links of the notice: its routes. */
    public final Route[] getLinks() {
        // Returns the same array reference as getRoutes, so a change made through either one shows
        // through both.
        return routes;
    }

    /**
     * Stores the caller's array itself, so later edits to that array show through both getters.
     */
    public final void setRoutes(Route[] routes) {
        this.routes = routes;
    }

    static {
        CalraRel.classLoaded("Notice");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Notice");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
