package unnamed;

import calrarel.CalraRel;

/**
 * The settings item of the settings menu. It opens the settings screen (Settings4), which program B does not have yet, so it does nothing.
 */
final class SettingsItemAction implements Action {

    static {
        CalraRel.classLoaded("SettingsItemAction");
    }

    private SettingsMenu menu;

    SettingsItemAction(SettingsMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        // the settings screen is missing
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SettingsItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
