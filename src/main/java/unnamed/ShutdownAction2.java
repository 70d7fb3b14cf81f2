/*
 * Starts shutting down: sets the exiting flag, has the setting store save its flag, clears the
 * screens and shows a wait message. The constructor argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ShutdownAction2 implements Action {

    static {
        CalraRel.classLoaded("ed");
    }

    ShutdownAction2(ExitQuestionActionA c) {
    }

    public final void execute() {
        Flags.exiting = true;
        SettingStoreA.getInstance().saveFlag();
        Navigator.clearScreens();
        Navigator.showMessage(Strings2.getInstance().savingWait);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ed");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
