package unnamed;

import calrarel.CalraRel;

/**
 * The buddy list's choice that opens the selected buddy's link (kind 0 other, 1 rss, 2 http)
 * with the handset.
 */
final class OpenBuddyLinkAction implements Action {

    private final String url;

    static {
        CalraRel.classLoaded("OpenLinkAction2");
    }

    /**
     * Kind and screen are not kept: every kind opens the same way, through Navigator.openUrl.
     */
    OpenBuddyLinkAction(BuddyListScreen screen, int kind, String url) {
        this.url = url;
    }

    public final void execute() {
        Navigator.openUrl(url);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenLinkAction2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
