package unnamed;

import calrarel.CalraRel;

/**
 * The help item of the game menu (GameMenu): like the settings menu's main item it opens a submenu,
 * here of the help text and the about text.
 */
final class HelpAction implements Action {

    static {
        CalraRel.classLoaded("HelpAction");
    }

    private GameMenu menu;

    HelpAction(GameMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        Strings s = Strings.getInstance();
        // The buttons are cleared first, so choosing help twice does not stack them.
        menu.clearButtons();
        menu.addButton(new MenuItem2(s.helpLabel, new HelpItemAction(null)));
        menu.addButton(new MenuItem2(s.aboutLabel, new AboutItemAction(null)));
        // The submenu sits five rows above the soft bar at x 13. Example: height 320, bar 20, rows
        // 20 gives y 200.
        menu.placeButtons(13, AppState.screenHeight - Layout.softBarHeight - 5 * menu.rowHeight);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HelpAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
