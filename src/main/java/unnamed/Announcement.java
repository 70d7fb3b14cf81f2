/*
 * Holds one announcement row's title and date; setName and setStamp are second names for setTitle
 * and setDate, writing the same fields.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * An announcement line of a server list: its title or name, and its date or stamp.
 */
public final class Announcement {

    private String title;
    /**
     * Zero until setDate or setStamp runs.
     */
    private long date;

    public Announcement() {
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Shares the title field, so whichever of setName or setTitle runs last wins.
     */
    public final void setName(String name) {
        this.title = name;
    }

    public final long getDate() {
        return date;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setStamp(long stamp) {
        this.date = stamp;
    }

    static {
        CalraRel.classLoaded("Announcement");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Announcement");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
