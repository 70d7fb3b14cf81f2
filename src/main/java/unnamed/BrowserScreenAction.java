/*
 * Menu action that shows the registered browserScreen when Navigator already holds one, or else
 * shows progress and asks the Client singleton to open a page with a null argument.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * <p>Shows the browser screen if it already exists, otherwise requests it.</p>
 */
final class BrowserScreenAction implements Action {
    static {
        CalraRel.classLoaded("a");
    }

    BrowserScreenAction(PopupMenuScreen context) {
    }

    public final void execute() {
        if (Navigator.browserScreen != null) {
            Navigator.screens.show("browserScreen");
            // Returning here means no new page request is made while a browser screen exists.
            return;
        }
        Navigator.showProgress();
        Client.getInstance().openPage(null);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("a");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
