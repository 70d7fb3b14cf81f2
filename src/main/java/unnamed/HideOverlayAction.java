/*
 * Hides the overlay through AppState and then marks it not shown; the screen passed to the
 * constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class HideOverlayAction implements Action {

    static {
        CalraRel.classLoaded("bgr");
    }

    HideOverlayAction(MainScreen baseScreen) {
    }

    public final void execute() {
        AppState.hideOverlay();
        AppState.overlay.shown = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgr");
    }

    public static void staticSuperCleaningRoutine() {}
}
