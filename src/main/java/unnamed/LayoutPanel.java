package unnamed;

import calrarel.CalraRel;

/**
 * A panel laid over the screen (AppState.layout) that a popup going back to its chat window hides
 * (ReturnToChatAction); only whether it shows is kept.
 */
public final class LayoutPanel {

    static {
        CalraRel.classLoaded("LayoutPanel");
    }

    public boolean visible;

    /**
     * Only stores the flag. No redraw is requested here.
     */
    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LayoutPanel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
