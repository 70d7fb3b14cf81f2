/*
 * Holds one closeable screen and closes it when executed, so a button or menu entry can close that
 * particular screen.
 */
package unnamed;

import calrarel.CalraRel;

final class ScreenCloseAction implements Action {
    private CloseableScreen screen;

    static {
        CalraRel.classLoaded("gl");
    }

    ScreenCloseAction(CloseableScreen screen) {
        this.screen = screen;
    }

    @Override // unnamed.Action
    public final void execute() {
        this.screen.close();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gl");
    }

    public static void staticSuperCleaningRoutine() {}
}
