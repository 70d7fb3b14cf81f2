package unnamed;

import calrarel.CalraRel;

/**
 * The heights of the bars the screens leave free at the bottom, and whether a media view is
 * active.
 */
public class MediaView {

    /**
     * All three are copied from CanvasScreen.barHeight once, when this class initializes; later
     * changes there are not seen here.
     */
    public static int barHeight = CanvasScreen.barHeight;
    public static int softKeyHeight = CanvasScreen.barHeight;
    public static int bottomBarHeight = CanvasScreen.barHeight;

    public boolean active;

    static {
        CalraRel.classLoaded("MediaView");
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MediaView");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
