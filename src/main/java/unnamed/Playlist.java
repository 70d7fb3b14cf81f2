package unnamed;

import calrarel.CalraRel;

/**
 * The lines of one conversation (Element items) with the buddy it is with (info) and the time of
 * its last line (sortKey), which orders the conversations the chat archive keeps.
 */
public final class Playlist {
    public final PageLink info;
    public EntryList items = new EntryList();
    public long sortKey;
    public int offset;

    static {
        CalraRel.classLoaded("Playlist");
    }

    public Playlist(PageLink info) {
        this.info = info;
    }

    /** Adds a line: 1 for a line sent, 0 for one received. */
    public final void addLine(String text, int kind, long time) {
        items.add(new Element(text, kind));
        sortKey = time;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Playlist");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
