/*
 * Opens the route at a stored index on the navigator's display, then records in Flags whether a
 * photo, video or audio item was opened.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMediaAction implements Action {
    private final Route[] items;
    private final int index;

    static {
        CalraRel.classLoaded("cc");
    }

    OpenMediaAction(MessageItem item, Route[] items, int index) {
        this.items = items;
        this.index = index;
    }

    public final void execute() {
        Navigator.openItem(this.items[this.index], Navigator.getDisplay(), false);
        // The flag is set only after openItem returns, and any other kind sets no flag.
        if (this.items[this.index].getKind().equals("openphoto")) {
            Flags.photoOpened = true;
        } else if (this.items[this.index].getKind().equals("openvideo")) {
            Flags.videoOpened = true;
        } else if (this.items[this.index].getKind().equals("openaudio")) {
            Flags.audioOpened = true;
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
