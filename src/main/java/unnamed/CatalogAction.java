/*
 * Shows the tag list. While Navigator.tagList is still null it shows progress and asks the client
 * for the tags; otherwise it shows the cached list at once.
 */
package unnamed;

import calrarel.CalraRel;

final class CatalogAction implements Action {
    static {
        CalraRel.classLoaded("c");
    }

    CatalogAction(PopupMenuScreen context) {
    }

    public final void execute() {
        if (Navigator.tagList == null) {
            Navigator.showProgress();
            Client.getInstance().requestTags();
        } else {
            Navigator.showTags(null);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("c");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
