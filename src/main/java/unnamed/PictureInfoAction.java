/*
 * Shows the image viewer's title, a space, then the current image's width and height, e.g. a 176
 * by 208 picture gives "title 176x208".
 */
package unnamed;

import calrarel.CalraRel;

/** The image viewer's Info: the picture's name and size. */
final class PictureInfoAction implements Action {
    private final ImageViewScreen screen;

    static {
        CalraRel.classLoaded("PictureInfoAction");
    }

    PictureInfoAction(ImageViewScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // The size comes from the shared TransferScreen.currentImage, not from this screen, so
        // that image must be set before Info runs.
        Navigator.showMessage(ImageViewScreen.titleOf(screen) + " " + TransferScreen.currentImage.getWidth() + "x"
                + TransferScreen.currentImage.getHeight());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PictureInfoAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
