package unnamed;

import calrarel.CalraRel;

/**
 * Runs once an SMS of a route's form is sent: says so.
 */
final class SentAction implements Action {

    static {
        CalraRel.classLoaded("SentAction");
    }

    /**
     * Only a message is shown; nothing is sent or closed here.
     */
    public final void execute() {
        Navigator.showMessage(Strings2.getInstance().sentSuccessfully);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SentAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
