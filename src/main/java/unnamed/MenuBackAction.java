package unnamed;

import calrarel.CalraRel;

/**
 * The browser's Back (also its footer button): the page before in its history, or the buddy list
 * from the first page.
 */
final class MenuBackAction implements Action {
    private final BrowserScreen screen;

    static {
        CalraRel.classLoaded("MenuBackAction");
    }

    MenuBackAction(BrowserScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // On the first page there is nothing earlier, so Back leaves the browser for the buddy
        // list.
        if (screen.selectedIndex > 0) {
            move(screen, -1);
        } else {
            Navigator.showBuddyList();
        }
    }

    /** Asks again for the page step places away in the history; the history then moves there. */
    static void move(BrowserScreen screen, int step) {
        int index = screen.selectedIndex + step;
        // An index outside the history does nothing. Example: selectedIndex 3 and step -1 ask
        // again for item 2.
        if (index >= 0 && index < screen.items.size()) {
            screen.moveForward = false;
            screen.stepSize = step;
            // Each history item's label holds the page address.
            String url = ((StringSlot) screen.items.get(index)).label;
            Navigator.openPage(url, null);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuBackAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
