package unnamed;

import calrarel.CalraRel;

/**
 * The about item of the settings menu: the about text with the version (ShowAboutAction).
 */
final class AboutItemAction implements Action {

    static {
        CalraRel.classLoaded("AboutItemAction");
    }

    /**
     * The menu is not kept; showing the about text needs nothing from it.
     */
    AboutItemAction(SettingsMenu menu) {
    }

    public final void execute() {
        new ShowAboutAction().execute();
    }

    /**
     * Registers under the same key as the static block; classLoaded ignores the repeat.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AboutItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
