/*
 * An Action that, when executed, passes -10 to the image view screen's moveVertical; the load
 * report to CalraRel happens once at class init.
 */
package unnamed;

import calrarel.CalraRel;

/** The image viewer's Next: moves the picture a step up. */
final class NextImageAction implements Action {
    private final ImageViewScreen screen;

    static {
        CalraRel.classLoaded("NextImageAction");
    }

    NextImageAction(ImageViewScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        screen.moveVertical(-10);
    }

    /**
     * Repeats the static initializer's load report on demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NextImageAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
