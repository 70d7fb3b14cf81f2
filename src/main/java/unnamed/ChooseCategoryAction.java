package unnamed;

import calrarel.CalraRel;

/**
 * Chooses among the categories of the lists: all of them, the list of the server.
 */
final class ChooseCategoryAction implements Action {
    private final ListScreen owner;

    static {
        CalraRel.classLoaded("ChooseCategoryAction");
    }

    ChooseCategoryAction(ListScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        Flags.categoryLabel = null;
        owner.reload();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChooseCategoryAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
