/*
 * Rebuilds the settings menu from FlagsB.items. It clears the old entries, then adds one MenuItem2
 * per entry, labeled by getLabel and bound to an ItemSelectAction that carries its index. Finally
 * it places the menu. For example, with a screen height of 320, a margin of 4 and an itemHeight of
 * 20, y = 320 - 4 - 140 = 176.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuBuilderAction implements Action
{
    static
    {
        CalraRel.classLoaded("bcq");
    }

    MenuBuilderAction(SettingsMenu settingsMenu)
    {
        menu = settingsMenu;
    }

    public final void execute()
    {
        // Clearing first keeps repeated runs from stacking duplicate entries.
        menu.clearItems();
        for(int i = 0; i < FlagsB.items.length; i++)
        {
            // The select action receives both this builder and index i.
            MenuItem2 menuItem2 = new MenuItem2(FlagsB.items[i].getLabel(), new ItemSelectAction(this, i));
            menu.addItem(menuItem2);
        }

        // With six or fewer entries the menu is anchored from the screen height; longer lists get
        // -1 instead.
        if(FlagsB.items.length <= 6)
            menu.setPosition(13, AppState.screenHeight - Layout.margin - 7 * menu.itemHeight);
        else
            menu.setPosition(13, -1);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private SettingsMenu menu;
}
