package unnamed;

import calrarel.CalraRel;

/**
 * Opens a category of the lists (the one there is, or the one chosen): its route's address is
 * opened as a page's address is, titled by its label, after which the category command is named.
 */
final class OpenCategoryAction implements Action {
    private final int index;

    static {
        CalraRel.classLoaded("OpenCategoryAction");
    }

    OpenCategoryAction(ListScreen owner) {
        // Without an index the first category opens, so Flags.categories needs at least one entry.
        this(owner, 0);
    }

    OpenCategoryAction(ListScreen owner, int index) {
        this.index = index;
    }

    public final void execute() {
        // The label goes into Flags.categoryLabel first and is then passed as the title, so both
        // hold the same text.
        Flags.categoryLabel = Flags.categories[index].getLabel();
        Navigator.openPage(Flags.categories[index].getUrl(), Flags.categoryLabel);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenCategoryAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
