/*
 * Asks ClientB for the feed page before the current one, first marking the screen as not loaded
 * and moving backward.
 */
package unnamed;

import calrarel.CalraRel;

final class PreviousPageTask implements Action {
    private FeedScreen screen;

    static {
        CalraRel.classLoaded("bbh");
    }

    PreviousPageTask(FeedScreen feedScreen) {
        this.screen = feedScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        // Needs at least two pages and an index between 1 and the last. For example, with 3 pages,
        // index 0 does nothing and index 2 requests page 1.
        if (this.screen.pages.size() > 1 && this.screen.pageIndex > 0 && this.screen.pageIndex < this.screen.pages.size()) {
            AppState.showProgress();
            this.screen.direction = -1;
            FeedPage page = (FeedPage) this.screen.pages.elementAt(this.screen.pageIndex - 1);
            this.screen.loaded = false;
            ClientB.getInstance().requestNewsPage(page.name);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
