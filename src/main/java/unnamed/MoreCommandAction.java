package unnamed;

import calrarel.CalraRel;

/**
 * The list's More: asks the server for the list again, with what it has added since.
 */
final class MoreCommandAction implements Action {
    private final ListScreen owner;

    static {
        CalraRel.classLoaded("MoreCommandAction");
    }

    MoreCommandAction(ListScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // Everything More does is the owner's reload; this action holds no state of its own.
        owner.reload();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MoreCommandAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
