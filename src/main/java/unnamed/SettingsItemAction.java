package unnamed;

import calrarel.CalraRel;

import com.mg.ola.me.main.DisplayManager;

/**
 * The settings item of the settings menu: it opens the settings form (SettingsFormB).
 */
final class SettingsItemAction implements Action {

    static {
        CalraRel.classLoaded("SettingsItemAction");
    }

    SettingsItemAction(SettingsMenu menu) {
    }

    public final void execute() {
        // A new form each time, so its choices start from the current FlagsB flags and slot 16.
        DisplayManager.display.setCurrent(new SettingsFormB());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SettingsItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
