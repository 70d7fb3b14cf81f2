package unnamed;

import calrarel.CalraRel;

/**
 * The log-in screen's "More" soft key: a choice of registering a new nick or exiting.
 */
final class LoginMenuAction implements Action {

    static {
        CalraRel.classLoaded("LoginMenuAction");
    }

    public final void execute() {
        Strings s = Strings.getInstance();
        AppState.showDialog(s.olaLabel, new String[] { s.registerLabel, s.exitLabel, s.cancelLabel },
                new Action[] { new OpenDialogAction(null), new ExitAction6(), AppState.cancelAction }, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
