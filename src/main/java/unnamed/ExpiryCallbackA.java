package unnamed;

import calrarel.CalraRel;

/**
 * A choice of the phone-locked notice (on.showExpiryDialog): it closes the notice.
 */
final class ExpiryCallbackA implements Action {

    static {
        CalraRel.classLoaded("ExpiryCallbackA");
    }

    ExpiryCallbackA(on settings) {
    }

    public void execute() {
        Navigator.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExpiryCallbackA");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
