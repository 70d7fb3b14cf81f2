package unnamed;

import calrarel.CalraRel;

/**
 * The account item of the game menu (GameMenu) when there is one account, as SecondAccountAction2 is the
 * settings menu's: it opens the second account's log-in screen (LoginScreen mode 1).
 */
final class SecondAccountAction implements Action {

    static {
        CalraRel.classLoaded("OptionAction");
    }

    /**
     * The menu is not kept; execute needs nothing from it.
     */
    SecondAccountAction(GameMenu menu) {
    }

    public final void execute() {
        // A new LoginScreen is built on every run.
        AppState.showScreen(new LoginScreen((byte) 1));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
