package unnamed;

import calrarel.CalraRel;

final class BuildRssUrlTask implements Action {
    static {
        CalraRel.classLoaded("bba");
    }

    BuildRssUrlTask(FeedScreen feedScreen) {
    }

    @Override // unnamed.Action
    public final void execute() {
        if (FlagsB.feedId != null) {
            AppState.rssUrl = new StringBuffer("rss://").append(FlagsB.feedId).toString();
        } else {
            // This is the same text that appending a null feed id to the StringBuffer would
            // produce.
            AppState.rssUrl = "rss://null";
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bba");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
