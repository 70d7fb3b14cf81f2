package unnamed;

import calrarel.CalraRel;

/**
 * The help item of the settings menu: the keys help (the only help text the tables hold).
 */
final class HelpItemAction implements Action {

    static {
        CalraRel.classLoaded("HelpItemAction");
    }

    /**
     * The menu argument is not kept. HelpAction passes null.
     */
    HelpItemAction(SettingsMenu menu) {
    }

    public final void execute() {
        // The same keys help text is shown, whichever menu opened it.
        AppState.showMessage(Strings.getInstance().gameHelpText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HelpItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
