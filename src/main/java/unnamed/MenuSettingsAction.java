/*
 * Opens the program's settings by building a new SettingsForm on each run and executing it; the
 * browser screen passed in is not kept.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The browser's Settings: the settings of the program.
 */
final class MenuSettingsAction implements Action {
    static {
        CalraRel.classLoaded("MenuSettingsAction");
    }

    MenuSettingsAction(BrowserScreen screen) {
    }

    public final void execute() {
        new SettingsForm().execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuSettingsAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
