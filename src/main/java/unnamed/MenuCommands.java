package unnamed;

import calrarel.CalraRel;

/**
 * Menu items every popup of a list shares: Back, which closes the popup and shows the list again.
 */
public final class MenuCommands {

    public static MenuItem backItem;

    static {
        CalraRel.classLoaded("MenuCommands");
        // Built once at class load with a null argument, so every list's popup shares this one
        // item.
        backItem = new MenuItem(Strings2.getInstance().backLabel, new MainMenuBackAction(null));
    }

    private MenuCommands() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuCommands");
        // Rebuilds the item that staticSuperCleaningRoutine sets to null.
        backItem = new MenuItem(Strings2.getInstance().backLabel, new MainMenuBackAction(null));
    }

    public static void staticSuperCleaningRoutine() {
        backItem = null;
    }
}
