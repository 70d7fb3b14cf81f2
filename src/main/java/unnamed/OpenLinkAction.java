package unnamed;

import calrarel.CalraRel;

/**
 * Action that requests the current item's URL plus the suffix, or a default feed link when there
 * is no URL.
 */
final class OpenLinkAction implements Action {

    private final String suffix;

    static {
        CalraRel.classLoaded("et");
    }

    OpenLinkAction(FeedScreenA d, String s) {
        suffix = s;
    }

    public final void execute() {
        // Falls back when normalizing gives null or an empty string.
        if (Fonts.normalize(Navigator.currentItem.getUrl()) != null && Fonts.normalize(Navigator.currentItem.getUrl()).length() > 0) {
            // The last link is kept so the same request can be sent again later.
            Navigator.lastLink = Navigator.currentItem.getUrl() + " " + suffix;
            Client.getInstance().request((short) 2, (short) 0, Navigator.lastLink, (short) 0);
        } else {
            Navigator.lastLink = "rss://" + Flags.rssSuffix;
            Client.getInstance().request((short) 2, (short) 0, Navigator.lastLink, (short) 0);
        }
        Navigator.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("et");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
