/*
 * Replaces the settings menu's button list with the two layout choices and places them on screen.
 */
package unnamed;

import calrarel.CalraRel;

final class LayoutScreenAction implements Action {
    private SettingsMenu screen;

    static {
        CalraRel.classLoaded("bes");
    }

    LayoutScreenAction(SettingsMenu settingsMenu) {
        screen = settingsMenu;
    }

    public final void execute() {
        screen.clearButtons();
        screen.addButton(FlagsB.smallLayoutItem);
        screen.addButton(FlagsB.largeLayoutItem);

        // The buttons sit 13 pixels from the left and six rows above the soft bar. With height
        // 208, bar 20 and rows of 16, the top is 208 - 20 - 96 = 92.
        screen.placeButtons(13, AppState.screenHeight -
                Layout.softBarHeight - 6 * screen.rowHeight);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bes");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
