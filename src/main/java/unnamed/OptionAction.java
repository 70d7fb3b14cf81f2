package unnamed;

import calrarel.CalraRel;

/**
 * The account item of the game menu (bjj) when there is one account, as SyncAction is the
 * settings menu's. What it opens is not known, so it does nothing.
 */
final class OptionAction implements Action {

    static {
        CalraRel.classLoaded("OptionAction");
    }

    private bjj menu;

    OptionAction(bjj menu) {
        this.menu = menu;
    }

    public final void execute() {
        // what the account item opens is not known
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
