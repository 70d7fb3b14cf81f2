package unnamed;

import calrarel.CalraRel;

/**
 * The list's Up: moves the selected link one place up in the server's list.
 */
final class UpCommandAction implements Action {
    private final ListScreen owner;

    static {
        CalraRel.classLoaded("UpCommandAction");
    }

    UpCommandAction(ListScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // true is the up direction, as the class comment gives it.
        owner.move(true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UpCommandAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
