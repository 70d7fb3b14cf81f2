/*
 * Returns to the menu and then shows panel 9. ShowConfirmAction uses it as the Yes choice of its
 * confirm dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveImageViewerAction implements Action {
    static {
        CalraRel.classLoaded("gs");
    }

    LeaveImageViewerAction(ShowConfirmAction showConfirmAction) {
    }

    @Override // unnamed.Action
    public final void execute() {
        Navigator.returnToMenu();
        Navigator.showPanel((short) 9);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gs");
    }

    public static void staticSuperCleaningRoutine() {}
}
