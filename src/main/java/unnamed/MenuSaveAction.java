/*
 * Saves the shown page by copying Flags.currentPage into Navigator.savedPage, then shows a
 * confirmation; the screen argument is unused.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The browser's Save: remembers the address of the page shown (Navigator.savedPage).
 */
final class MenuSaveAction implements Action {
    static {
        CalraRel.classLoaded("MenuSaveAction");
    }

    MenuSaveAction(BrowserScreen screen) {
    }

    public final void execute() {
        // Overwrites any page saved before, so only one page is kept.
        Navigator.savedPage = Flags.currentPage;
        Navigator.showMessage(Strings2.getInstance().savedMessage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuSaveAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
