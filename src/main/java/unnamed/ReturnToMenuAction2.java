/*
 * When executed, returns to the menu. ShowConfirmAction uses it as the No choice of its confirm
 * dialog, and the argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnToMenuAction2 implements Action {
    static {
        CalraRel.classLoaded("gp");
    }

    ReturnToMenuAction2(ShowConfirmAction showConfirmAction) {
    }

    @Override // unnamed.Action
    public final void execute() {
        Navigator.returnToMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gp");
    }

    public static void staticSuperCleaningRoutine() {}
}
