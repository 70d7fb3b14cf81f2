package unnamed;

import calrarel.CalraRel;

/**
 * The main item of the settings menu (made disabled). What it opens is not known, so it does nothing.
 */
final class UpdateMainMenuAnchor implements Action {

    static {
        CalraRel.classLoaded("UpdateMainMenuAnchor");
    }

    private SettingsMenu menu;

    UpdateMainMenuAnchor(SettingsMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        // what the main item opens is not known
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UpdateMainMenuAnchor");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
