package unnamed;

import calrarel.CalraRel;

/**
 * The owner the donate choice of the buddy list's menu takes (DonateMenuAction), and the
 * view-mode toggle (ToggleStateAction); it holds nothing of its own.
 */
public final class ViewController {

    static {
        CalraRel.classLoaded("ViewController");
    }

    /**
     * Makes the same call as the static initializer. The class holds no state.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ViewController");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
