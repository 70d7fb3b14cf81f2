package unnamed;

import calrarel.CalraRel;

/**
 * Moves the focus between the widgets of the screen shown (an option list hands the focus on at
 * its first and last item while mode is 0) and redraws it.
 */
public final class ScreenManager {

    static {
        CalraRel.classLoaded("ScreenManager");
    }

    /** 0: up on a list's first item and down on its last move to the screen's other widgets. */
    public static int mode;

    /**
     * Only static members; no instance is made.
     */
    private ScreenManager() {
    }

    /** The focus goes to the widget before the focused one. */
    public static void focusPrevious() {
        // With no screen shown, the call does nothing.
        if (AppState.currentScreen != null) {
            AppState.currentScreen.moveFocus(-1);
        }
    }

    /** The focus goes to the widget after the focused one. */
    public static void focusNext() {
        if (AppState.currentScreen != null) {
            AppState.currentScreen.moveFocus(1);
        }
    }

    public static void refresh() {
        AppState.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ScreenManager");
    }

    public static void staticSuperCleaningRoutine() {
        // Back to 0, where a list hands the focus on at its first and last item.
        mode = 0;
    }
}
