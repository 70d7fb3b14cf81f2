package unnamed;

import calrarel.CalraRel;

/**
 * The buddy list's choice that opens the selected buddy's shared media. Fetching media belongs
 * to the media transfers, which the server's request table does not hold yet: until then the
 * choice does nothing.
 */
final class OpenBuddyMediaAction implements Action {

    private final MediaItem media;

    static {
        CalraRel.classLoaded("OpenPageAction");
    }

    /**
     * The screen is not kept; only the media item is held, and execute leaves it unread.
     */
    OpenBuddyMediaAction(BuddyListScreen screen, MediaItem media) {
        this.media = media;
    }

    public final void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenPageAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
