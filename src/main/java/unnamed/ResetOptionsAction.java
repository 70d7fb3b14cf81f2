/*
 * Applies the reset option by its label string from Strings, refreshes the screen and then hides
 * the settings screen; the screen passed to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetOptionsAction implements Action {

    static {
        CalraRel.classLoaded("bgq");
    }

    ResetOptionsAction(MainScreen baseScreen) {
    }

    public final void execute() {
        AppState.applyOption(Strings.getInstance().resetLabel);
        AppState.refreshScreen();
        AppState.settingsScreen.visible = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgq");
    }

    public static void staticSuperCleaningRoutine() {}
}
