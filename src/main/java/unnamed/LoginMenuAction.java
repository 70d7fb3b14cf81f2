package unnamed;

import calrarel.CalraRel;

/**
 * The log-in screen's "More" soft key: a choice of registering a new nick, exiting, or the main menu (settings,
 * help, about).
 */
final class LoginMenuAction implements Action {

    static {
        CalraRel.classLoaded("LoginMenuAction");
    }

    public final void execute() {
        Strings s = Strings.getInstance();
        // The two arrays pair by index: the label at i runs the action at i, so both must keep the
        // same length and order.
        AppState.showDialog(s.olaLabel, new String[] { s.registerLabel, s.exitLabel, s.settingsLabel, s.cancelLabel },
                new Action[] { new OpenRegistrationAction(null), new ExitQuestionAction(), new ShowMainMenuAction2(null), AppState.cancelAction }, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
