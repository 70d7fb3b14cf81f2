/*
 * Runs on the image viewer's Left key and shifts the shown picture sideways through the screen's
 * own move method.
 */
package unnamed;

import calrarel.CalraRel;

/** The image viewer's Left: moves the picture a step left. */
final class LeftAction implements Action {
    private final ImageViewScreen screen;

    static {
        CalraRel.classLoaded("LeftAction");
    }

    LeftAction(ImageViewScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // A negative step moves the picture left, 10 per press or repeat.
        screen.moveHorizontal(-10);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LeftAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
