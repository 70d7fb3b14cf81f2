package unnamed;

import calrarel.CalraRel;

/**
 * Opens the one category of the lists: the list of the server.
 */
final class OpenCategoryAction implements Action {
    private final ListScreen owner;

    static {
        CalraRel.classLoaded("OpenCategoryAction");
    }

    OpenCategoryAction(ListScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        owner.reload();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenCategoryAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
