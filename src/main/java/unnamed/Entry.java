/*
 * Holds one message as plain fields that its setters fill without checks or copies. Several
 * getters give the same field under other names: getBody reads text, getFlags reads flag, and
 * getItems, getExtras and getRoutes all return the routes array.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * A message line: the sender, the text, its time, title and order, and the links it carries.
 */
public final class Entry {

    private String name;
    private String text;
    private long time;
    private String title;
    /**
     * The sort key EntryComparator reads, compared as a long.
     */
    private long order;
    private byte flag;
    private Route[] routes;

    /**
     * Every field starts at null or zero until its setter is called.
     */
    public Entry() {
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final long getTime() {
        return time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final long getOrder() {
        return order;
    }

    public final void setOrder(long order) {
        this.order = order;
    }

    public final byte getFlag() {
        return flag;
    }

    public final void setFlag(byte flag) {
        this.flag = flag;
    }

    /* The names a message row (MessageItem) reads them by. */

    public final String getBody() {
        return text;
    }

    public final byte getFlags() {
        return flag;
    }

    public final Route[] getItems() {
        return routes;
    }

    /** The links of the line: its routes. */
    public final Route[] getExtras() {
        return routes;
    }

    public final Route[] getRoutes() {
        return routes;
    }

    /**
     * Keeps the array reference itself, so later changes to the array show through all three route
     * getters.
     */
    public final void setRoutes(Route[] routes) {
        this.routes = routes;
    }

    static {
        CalraRel.classLoaded("Entry");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Entry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
