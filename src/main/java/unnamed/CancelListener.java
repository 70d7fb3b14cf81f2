package unnamed;

import calrarel.CalraRel;

/**
 * The "later" choice of the phone-locked notice (SettingStore.showRenewPrompt): it closes the notice.
 */
final class CancelListener implements Action {

    static {
        CalraRel.classLoaded("CancelListener");
    }

    CancelListener(SettingStore owner) {
    }

    public final void execute() {
        AppState.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CancelListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
