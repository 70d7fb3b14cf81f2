/*
 * When executed, this action hands control straight to Navigator.closeAll; the screen passed to
 * the constructor is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAllAction implements Action {
    static {
        CalraRel.classLoaded("gm");
    }

    CloseAllAction(CloseableScreen screen2) {
    }

    @Override // unnamed.Action
    public final void execute() {
        Navigator.closeAll();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gm");
    }

    public static void staticSuperCleaningRoutine() {}
}
