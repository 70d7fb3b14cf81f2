/*
 * Draws an optional image at x, y inside a one-pixel frame, with an optional label centred on the
 * screen just above it. The frame's colour follows focus. Keys and pointer presses do nothing. The
 * size comes from the image when built, or from defaultSize without one, and setSize can change it
 * later.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * A picture on a screen (the avatar of ProfileScreen) under its label; without an image it shows
 * an empty frame of the default size.
 */
public final class ImageItem extends AnimatedWidget {

    static {
        CalraRel.classLoaded("ImageItem");
    }

    /** The size of the empty frame shown without an image. */
    public static int defaultSize = 48;

    public Image image;
    public String label;

    public ImageItem(Image image, int x, int y) {
        this.image = image;
        this.x = x;
        this.y = y;
        // A null image still gets a frame with area: with defaultSize 48, the frame covers 50 by
        // 50 pixels.
        this.width = image != null ? image.getWidth() : defaultSize;
        this.height = image != null ? image.getHeight() : defaultSize;
    }

    public final String getTitle() {
        return label;
    }

    public final void paint(Graphics g) {
        int fh = StringUtil.normalFont.getHeight();
        if (label != null) {
            StringUtil.normalFont.setColor(0);
            // The label's top is one font height plus two pixels above y, so its last row (y - 2)
            // sits just above the frame line at y - 1.
            StringUtil.normalFont.drawString(g, label, AppState.screenWidth / 2, y - fh - 2, Graphics.TOP | Graphics.HCENTER);
            StringUtil.normalFont.resetColor();
        }
        if (image != null) {
            g.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
        }
        AppState.drawFrame(g, isFocused() ? AppState.colors[21] : AppState.colors[20], x - 1, y - 1, width + 2, height + 2, 1);
    }

    public final void handleKey(int key) {
    }

    public final void onPointerPressed(int x, int y) {
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ImageItem");
    }

    public static void staticSuperCleaningRoutine() {
        defaultSize = 48;
    }
}
