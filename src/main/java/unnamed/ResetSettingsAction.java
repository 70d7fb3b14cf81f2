/*
 * Closes the dialog and goes back to the main screen. It then sets the settings mode to 1 before
 * applying the settings and relaying out, so applySettings sees the new mode.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetSettingsAction implements Action {
    static {
        CalraRel.classLoaded("ber");
    }

    ResetSettingsAction(PacketDispatcherB context) {

    }

    public final void execute() {
        AppState.closeDialog();
        AppState.returnToMain();

        AppState.settings.setMode((short) 1);

        AppState.applySettings();
        AppState.relayout();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ber");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
