/*
 * When executed, asks the list screen given at construction to reload. That screen is kept for the
 * whole lifetime of the action.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadAction2 implements Action {
    private ListScreen owner;

    static {
        CalraRel.classLoaded("gz");
    }

    ReloadAction2(ListScreen listScreen) {
        this.owner = listScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        this.owner.reload();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gz");
    }

    public static void staticSuperCleaningRoutine() {}
}
