package unnamed;

import calrarel.CalraRel;

/**
 * The account item of the game menu (GameMenu) when there are several accounts, as MenuBuilderAction
 * (the account submenu) is the settings menu's; what it opens here is not known, so it does nothing.
 */
final class AccountListAction implements Action {

    static {
        CalraRel.classLoaded("ExitAction3");
    }

    /**
     * The menu is not kept; this action has no state.
     */
    AccountListAction(GameMenu menu) {
    }

    public final void execute() {
        // what the game menu's account item opens is not known
    }

    /**
     * Registers under the same key as the static block, so calling it again adds nothing.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExitAction3");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
