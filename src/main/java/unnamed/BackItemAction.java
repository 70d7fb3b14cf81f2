package unnamed;

import calrarel.CalraRel;

/**
 * The back item of the settings menu's soft-key menu: back to the screen shown before.
 */
final class BackItemAction implements Action {

    static {
        CalraRel.classLoaded("BackItemAction");
    }

    /**
     * The menu is not kept. Back goes to whatever screen AppState holds as the previous one.
     */
    BackItemAction(SettingsMenu menu) {
    }

    public final void execute() {
        AppState.goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BackItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
