package unnamed;

import calrarel.CalraRel;

/**
 * The "later" choice of the phone-locked notice (SettingStoreA.showExpiryDialog): it closes the notice.
 */
final class ExpiryCallbackB implements Action {

    static {
        CalraRel.classLoaded("ExpiryCallbackB");
    }

    /**
     * The settings argument is not kept; this choice only closes the notice.
     */
    ExpiryCallbackB(SettingStoreA settings) {
    }

    public void execute() {
        Navigator.closeDialog();
    }

    /**
     * Must pass the same tag as the static block above.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExpiryCallbackB");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
