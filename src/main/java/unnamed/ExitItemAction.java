package unnamed;

import calrarel.CalraRel;

/**
 * The exit item of the settings menu: ends the program.
 */
final class ExitItemAction implements Action {

    static {
        CalraRel.classLoaded("ExitItemAction");
    }

    private SettingsMenu menu;

    ExitItemAction(SettingsMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        AppState.exit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExitItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
