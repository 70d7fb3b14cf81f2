/*
 * Fills the main menu with one item per Flags.entries element, each bound to an OpenEntryAction
 * carrying its index, then positions the menu.
 */
package unnamed;

import calrarel.CalraRel;

final class ProviderMenuBuilder implements Action {
    private MainMenu oMainMenu;

    static {
        CalraRel.classLoaded("ac");
    }

    ProviderMenuBuilder(MainMenu m) {
        this.oMainMenu = m;
    }

    public final void execute() {
        this.oMainMenu.removeAllItems();
        for (int i = 0; i < Flags.entries.length; i++) {
        	MenuItem command = new MenuItem(Flags.entries[i].getName(), new OpenEntryAction(this, i));
            this.oMainMenu.addItem(command);
        }

        // Up to five entries get a fixed y six rows above the bar, e.g. 320 - 20 - 6 * 20 = 180;
        // more entries pass -1 to placeMenu.
        if (Flags.entries.length <= 5) {
            this.oMainMenu.placeMenu(13,
                    Navigator.screenHeight - CanvasScreen.barHeight - (6 * oMainMenu.rowHeight));
        } else {
            this.oMainMenu.placeMenu(13, -1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ac");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
