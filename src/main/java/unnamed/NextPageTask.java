package unnamed;

import calrarel.CalraRel;

/**
 * Asks ClientB for the feed page after the current one, first marking the screen as not loaded and
 * moving forward.
 */
final class NextPageTask implements Action {
    private FeedScreen screen;

    static {
        CalraRel.classLoaded("bbf");
    }

    NextPageTask(FeedScreen feedScreen) {
        this.screen = feedScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        // Needs at least two pages and a current index that is not the last. For example, with 3
        // pages, index 2 or an index of -1 does nothing.
        if (this.screen.pages.size() > 1 && this.screen.pageIndex >= 0 && this.screen.pageIndex < this.screen.pages.size() - 1) {
            AppState.showProgress();
            this.screen.direction = 1;
            FeedPage itemInfo = (FeedPage) this.screen.pages.elementAt(this.screen.pageIndex + 1);
            // The loaded flag and direction 1 are set before the request goes out.
            this.screen.loaded = false;
            ClientB.getInstance().requestNewsPage(itemInfo.name);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
