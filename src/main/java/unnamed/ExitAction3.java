package unnamed;

import calrarel.CalraRel;

/**
 * The account item of the game menu (bjj) when there are several accounts, as SpinUpMoveAction is
 * the settings menu's: probably the account submenu, whose items (ItemSelectAction) are missing,
 * so it does nothing.
 */
final class ExitAction3 implements Action {

    static {
        CalraRel.classLoaded("ExitAction3");
    }

    private bjj menu;

    ExitAction3(bjj menu) {
        this.menu = menu;
    }

    public final void execute() {
        // the account submenu needs ItemSelectAction, which is missing
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExitAction3");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
