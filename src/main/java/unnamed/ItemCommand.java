package unnamed;

import calrarel.CalraRel;

/**
 * An item of the menu LinkMenuBuilder builds from Flags.items: opens the link at its index, as
 * OpenEntryAction does for Flags.entries.
 */
final class ItemCommand implements Action {

    private final int index;

    static {
        CalraRel.classLoaded("ItemCommand");
    }

    /**
     * The builder is not kept, only the index.
     */
    ItemCommand(LinkMenuBuilder builder, int index) {
        this.index = index;
    }

    public final void execute() {
        // The index must stay within Flags.items. The current screen is passed along with the
        // link.
        Navigator.open(Flags.items[this.index], Navigator.getCurrentScreen(), true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
