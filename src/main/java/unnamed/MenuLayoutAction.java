/*
 * Replaces the main menu's items with the shared select and back commands and places the menu at x
 * 13, leaving room for five rows above the bottom bar.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuLayoutAction implements Action {
    private MainMenu menu;

    static {
        CalraRel.classLoaded("af");
    }

    MenuLayoutAction(MainMenu m) {
        this.menu = m;
    }

    public final void execute() {
        this.menu.removeAllItems();
        this.menu.addItem(Flags.selectCommand);
        this.menu.addItem(Flags.backCommand);
        // Example: screenHeight 320, barHeight 20, rowHeight 20 gives y = 320 - 20 - 100 = 200.
        this.menu.placeMenu(13, Navigator.screenHeight - CanvasScreen.barHeight - (5 * menu.rowHeight));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("af");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
