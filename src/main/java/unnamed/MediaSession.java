package unnamed;

import calrarel.CalraRel;

/**
 * The user's media album on the server: its name (media), the page of items the server listed
 * last (packet 23), and the address saved recordings are uploaded to.
 */
public final class MediaSession {

    public String media = "media";
    public String uploadUrl = "";
    /**
     * client always refers to this same instance.
     */
    public MediaSession client = this;
    private MediaItem[] pages;

    static {
        CalraRel.classLoaded("MediaSession");
    }

    /**
     * Null until setPages is first called; the array is kept as passed, not copied.
     */
    public final MediaItem[] getPages() {
        return pages;
    }

    public final void setPages(MediaItem[] pages) {
        this.pages = pages;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MediaSession");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
