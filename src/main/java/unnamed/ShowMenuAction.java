/*
 * An action tied to one image viewer screen, set once in the constructor.
 */
package unnamed;

import calrarel.CalraRel;

/** Opens the image viewer's soft-key menu. */
final class ShowMenuAction implements Action {
    private final ImageViewScreen screen;

    static {
        CalraRel.classLoaded("ShowMenuAction");
    }

    ShowMenuAction(ImageViewScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // The state is set before redraw so the repaint already sees menu state 1 and draws the
        // menu.
        screen.menuState = 1;
        screen.redraw();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
