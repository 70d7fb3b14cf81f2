package unnamed;

import calrarel.CalraRel;

/**
 * The start item of the settings menu: back to the main screen.
 */
final class StartItemAction implements Action {

    static {
        CalraRel.classLoaded("StartItemAction");
    }

    /**
     * The menu is not kept, because execute needs nothing from it.
     */
    StartItemAction(SettingsMenu menu) {
    }

    public final void execute() {
        AppState.showMain();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StartItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
