package unnamed;

import calrarel.CalraRel;

/** The image viewer's Zoom: puts the picture back in the middle of the screen. */
final class ZoomAction implements Action {
    private final ImageViewScreen screen;

    static {
        CalraRel.classLoaded("ZoomAction");
    }

    ZoomAction(ImageViewScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // The picture is centred and then redrawn, so the new position shows at once. The zoom
        // level is not changed here.
        screen.centerImage();
        screen.redraw();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ZoomAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
