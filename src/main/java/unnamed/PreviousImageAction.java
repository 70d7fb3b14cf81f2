/*
 * Scrolls the image viewer screen it was built with by calling its vertical move with a fixed step
 * each time the action runs.
 */
package unnamed;

import calrarel.CalraRel;

/** The image viewer's Previous: moves the picture a step down. */
final class PreviousImageAction implements Action {
    private final ImageViewScreen screen;

    static {
        CalraRel.classLoaded("PreviousImageAction");
    }

    PreviousImageAction(ImageViewScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // The step of 10 is constant, and moveVertical in ImageViewScreen decides its direction
        // and unit.
        screen.moveVertical(10);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PreviousImageAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
