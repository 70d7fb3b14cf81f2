package unnamed;

import calrarel.CalraRel;

/**
 * The browser's Next: the page after in its history, asked for again.
 */
final class MenuNextAction implements Action {
    private final BrowserScreen screen;

    static {
        CalraRel.classLoaded("MenuNextAction");
    }

    MenuNextAction(BrowserScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // At the last page of the history this does nothing, since move ignores an index past the
        // end.
        MenuBackAction.move(screen, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuNextAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
