/*
 * Builds the main popup menu. It sizes the list to fit below the media bar, creates the items,
 * adds disabled header and option items and a provider item that depends on how many providers
 * exist, lays these out and then appends a back item. onShow records the current target as the
 * back target before the base class shows the menu.
 */
package unnamed;

import calrarel.CalraRel;

public final class MainMenu extends PopupMenuScreen {

    /* the item added last */
    private MenuItem backButton;

    static {
        CalraRel.classLoaded("rm");
    }

    public MainMenu() {
        // Example: screen height 320, bar height 40 and margin 10 give 320 - 40 - 4 * 10 = 240.
        listHeight = Navigator.screenHeight - MediaView.barHeight - 4 * margin;

        layoutMode = 1;

        /* create the items */
        createItems();

        headerItem = new MenuItem(Strings2.getInstance().headerLabel, new HeaderSubmenuAction(this));
        headerItem.enabled = false;

        // With a null or empty providers array, providerItem is not assigned here.
        if (Flags.providers != null) {
            if (Flags.providers.length == 1) {
                /* a single provider is shown by its own name */
                providerItem = new MenuItem(Flags.providers[0].getName(), new OpenFirstEntryAction(this));
            } else if (Flags.providers.length > 1) {
                /* with more than one, show a label */
                providerItem = new MenuItem(Flags.providerTitle == null ? Strings2.getInstance().chooseProviderLabel : Flags.providerTitle, new ProviderMenuBuilder(this));
                // Only the multi-provider item is disabled here; the single-provider item is left
                // as MenuItem creates it.
                providerItem.enabled = false;
            }
        }

        optionItem = new MenuItem(Strings2.getInstance().optionLabel, new MenuLayoutAction(this));
        optionItem.enabled = false;

        layoutItems();

        // backButton is created and added only after layoutItems returns.
        backButton = new MenuItem(Strings2.getInstance().backLabel, new MainMenuBackAction(this));

        addItem(backButton);
    }

    public final void onShow() {
        // Set before super.onShow so the back target is in place by the time the menu is
        // displayed.
        Navigator.backTarget = Navigator.currentTarget;

        super.onShow();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rm");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
