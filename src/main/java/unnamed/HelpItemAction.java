package unnamed;

import calrarel.CalraRel;

/**
 * The help item of the settings menu. It opens the help screen, which program B does not have yet, so it does nothing.
 */
final class HelpItemAction implements Action {

    static {
        CalraRel.classLoaded("HelpItemAction");
    }

    private SettingsMenu menu;

    HelpItemAction(SettingsMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        // the help screen is missing
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HelpItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
