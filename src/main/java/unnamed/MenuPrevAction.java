package unnamed;

import calrarel.CalraRel;

/**
 * The browser's Prev: the page before in its history, asked for again.
 */
final class MenuPrevAction implements Action {
    private final BrowserScreen screen;

    static {
        CalraRel.classLoaded("MenuPrevAction");
    }

    MenuPrevAction(BrowserScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // Unlike Back, this does nothing on the first page instead of leaving for the buddy list.
        MenuBackAction.move(screen, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuPrevAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
