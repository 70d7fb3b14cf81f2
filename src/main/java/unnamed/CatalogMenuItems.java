package unnamed;

import calrarel.CalraRel;

/**
 * What the catalog pages share: the divider between the items of a popup (an item that does
 * nothing when chosen) and the code of the entry applied last (ApplyEntryAction).
 */
public final class CatalogMenuItems implements Action {

    public static MenuItem2 divider;
    public static String selectedCode;

    static {
        CalraRel.classLoaded("Palette");
        // The divider's action is this class, whose execute does nothing.
        divider = new MenuItem2("- - -", new CatalogMenuItems());
    }

    private CatalogMenuItems() {
    }

    public final void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Palette");
        divider = new MenuItem2("- - -", new CatalogMenuItems());
    }

    public static void staticSuperCleaningRoutine() {
        // Both statics are cleared; staticClinitSuperClone makes the divider again but leaves
        // selectedCode null.
        divider = null;
        selectedCode = null;
    }
}
