package unnamed;

import calrarel.CalraRel;

/**
 * The "later" choice of the phone-locked notice (on.showExpiryDialog): it closes the notice.
 */
final class ExpiryCallbackB implements Action {

    static {
        CalraRel.classLoaded("ExpiryCallbackB");
    }

    ExpiryCallbackB(on settings) {
    }

    public void execute() {
        Navigator.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExpiryCallbackB");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
