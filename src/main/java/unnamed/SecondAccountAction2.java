package unnamed;

import calrarel.CalraRel;

/**
 * The account item of the settings menu when there is one account (the one signed in): it opens the
 * second account's log-in screen (LoginScreen mode 1, the Yahoo! account).
 */
final class SecondAccountAction2 implements Action {

    static {
        CalraRel.classLoaded("SyncAction");
    }

    /**
     * The settings menu is not stored; execute uses only static state.
     */
    SecondAccountAction2(SettingsMenu menu) {
    }

    public final void execute() {
        // Same screen and mode as SecondAccountAction.
        AppState.showScreen(new LoginScreen((byte) 1));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SyncAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
