package unnamed;

import calrarel.CalraRel;

/**
 * The main item of the settings menu: like the layout item (LayoutScreenAction) it opens a submenu, here of the
 * settings, help, about and exit items.
 */
final class MainSubmenuAction implements Action {

    static {
        CalraRel.classLoaded("UpdateMainMenuAnchor");
    }

    private SettingsMenu menu;

    MainSubmenuAction(SettingsMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        // Cleared first, so running this again replaces the buttons instead of adding to them.
        menu.clearButtons();
        menu.addButton(SettingsMenu.getSettingsItem(menu));
        menu.addButton(SettingsMenu.getHelpItem(menu));
        menu.addButton(SettingsMenu.getAboutItem(menu));
        menu.addButton(SettingsMenu.exitItem);
        // Example: screen height 320, soft bar 40 and row height 20 give a top of 320 - 40 - 100 =
        // 180.
        menu.placeButtons(13, AppState.screenHeight - Layout.softBarHeight - 5 * menu.rowHeight);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UpdateMainMenuAnchor");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
