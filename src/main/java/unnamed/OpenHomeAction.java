package unnamed;

import calrarel.CalraRel;

/**
 * The buddy list menu's Homepage: opens the home pages at their root.
 */
final class OpenHomeAction implements Action {

    static {
        CalraRel.classLoaded("OpenHomeAction");
    }

    public final void execute() {
        // No state is held, so every instance opens the same home pages.
        Navigator.openHome();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenHomeAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
