package unnamed;

import calrarel.CalraRel;

/**
 * The account item of the settings menu when there is one account. What it opens is not known, so it does nothing.
 */
final class SyncAction implements Action {

    static {
        CalraRel.classLoaded("SyncAction");
    }

    private SettingsMenu menu;

    SyncAction(SettingsMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        // what the account item opens is not known
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SyncAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
