package unnamed;

import calrarel.CalraRel;

/**
 * The list's Down: moves the selected link one place down in the server's list.
 */
final class DownCommandAction implements Action {
    private final ListScreen owner;

    static {
        CalraRel.classLoaded("DownCommandAction");
    }

    DownCommandAction(ListScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // false asks move for the downward step; any selection check is left to move.
        owner.move(false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DownCommandAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
