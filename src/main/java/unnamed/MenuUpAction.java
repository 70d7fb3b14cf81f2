/*
 * Turns the Up menu choice into key code -1, sent to the browser screen given at construction,
 * mirroring the Down action's -2.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The browser's Up: the row above.
 */
final class MenuUpAction implements Action {
    private final BrowserScreen screen;

    static {
        CalraRel.classLoaded("MenuUpAction");
    }

    MenuUpAction(BrowserScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        screen.handleKey(-1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuUpAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
