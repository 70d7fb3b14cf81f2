package unnamed;

import calrarel.CalraRel;

/**
 * Clears current navigation and switches to screen 13
 */
final class ReturnToRootCommand implements Action {

    static {
        // Registers this class under the key "kt" with CalraRel.
        CalraRel.classLoaded("kt");
    }

    /**
     * The owner argument is accepted but not stored.
     */
    ReturnToRootCommand(Options owner) {
    }

    public final void execute() {
        // Navigation is reset before screen 13 is shown, so screen 13 starts a fresh navigation
        // rather than being stacked on the old one.
        Navigator.resetNavigation();
        Navigator.showScreen((short) 13);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kt");
    }

    public static void staticSuperCleaningRoutine() {}
}
