package unnamed;

import calrarel.CalraRel;

/**
 * The "later" choice of the phone-locked notice (SettingStore.showRenewPrompt): it closes the notice;
 * the room browser's Cancel (RoomListScreen) closes its dialog the same way.
 */
final class CancelListener implements Action {

    static {
        CalraRel.classLoaded("CancelListener");
    }

    /**
     * The owner is not kept. Either way, execute only closes the current dialog.
     */
    CancelListener(SettingStore owner) {
    }

    /** The room browser's Cancel (RoomListScreen): the same close. */
    CancelListener(RoomListScreen owner) {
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
