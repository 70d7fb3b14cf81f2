/*
 * Turns the Down menu choice into key code -2, sent to the browser screen given at construction as
 * if the key were pressed there.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The browser's Down: the row below.
 */
final class MenuDownAction implements Action {
    private final BrowserScreen screen;

    static {
        CalraRel.classLoaded("MenuDownAction");
    }

    MenuDownAction(BrowserScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        screen.handleKey(-2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuDownAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
