/*
 * List screen that shows groups as rows and opens a context menu for the selected row. Activating
 * or entering a row stores its value and parsed number in LoginState. It then rebuilds menuItems
 * in a fixed order, adding the buy item only for entries of type 1. The group constructor creates
 * the menu items and fills the list with one ContactGroup per group. renameMenu is one static item
 * shared by every instance.
 */
package unnamed;

import calrarel.CalraRel;

public final class HomeScreen extends CatalogScreen {
    private MenuItem2 sideMenu;
    private MenuItem2 backMenu;
    private MenuItem2 sendMenu;
    private MenuItem2 helpMenu;
    private MenuItem2 deleteMenu;
    private MenuItem2 buyMenu;
    private MenuItem2 optionsMenu;

    static {
        CalraRel.classLoaded("vr");
    }

    /**
     * Only sets layoutMode; the instance menu items are created by the group constructor alone.
     */
    public HomeScreen() {
        super();
        layoutMode = 4;
    }

    private void buildMenu() {
        // The selected row is cast to EscapeParser, so each row reaching here must be one.
        EscapeParser entry = (EscapeParser) list.getSelected();
        if (menuItems == null) {
            menuItems = new ObjectList();
        } else {
            menuItems.clear();
        }

        menuItems.add(sideMenu);
        menuItems.add(renameMenu);
        menuItems.add(optionsMenu);
        menuItems.add(CatalogMenuItems.divider);
        menuItems.add(backMenu);

        // Buy sits after back and before delete, and appears only for type 1 entries.
        if (entry.getType() == 1) {
            menuItems.add(buyMenu);
        }
        menuItems.add(deleteMenu);
    }

    protected final void layoutScreen() {
        // Opens the menu at the horizontal middle just below the header; on a screen 240 wide, x
        // is 120.
        onEnter(width / 2, header.height);
    }

    protected final void onActivate(int x, int y) {
        // An empty list skips the LoginState update and menu rebuild, but layoutMode is still
        // reset and the parent is still called.
        if (!list.isEmpty()) {
            ListEntry entry = list.getSelected();
            LoginState.selectedValue = entry.value;
            try {
                // A number that is missing or not a valid long leaves selectedId at 0.
                LoginState.selectedId = Long.parseLong(list.getSelected().getNumber());
            } catch (Throwable t) {
                LoginState.selectedId = 0;
            }

            buildMenu();
        }
        layoutMode = 4;
        super.onActivate(x, y);
    }

    /**
     * Unlike onActivate, there is no empty check here, so a selected row must exist.
     */
    protected final void onEnter(int x, int y) {
        ListEntry entry = list.getSelected();
        LoginState.selectedValue = entry.value;
        try {
            LoginState.selectedId = Long.parseLong(list.getSelected().getNumber());
        } catch (Throwable t) {
            LoginState.selectedId = 0;
        }
        buildMenu();
        // The freshly built list becomes the shown menu before it opens at (x, y).
        shownItems = menuItems;
        super.showMenu(x, y);
    }

    public HomeScreen(EscapeParser[] groupList) {
        super();
        optionsMenu = new MenuItem2(Strings.getInstance().optionsLabel,
                new ShowOptionsAction2(this));
        sideMenu = new MenuItem2(Strings.getInstance().actionsLabel, new SelectEntryListener(this));
        backMenu = new MenuItem2(Strings.getInstance().backLabel, new BackMenuListener(this));
        helpMenu = new MenuItem2(Strings.getInstance().helpLabel, new HelpListener(this));
        sendMenu = new MenuItem2(Strings.getInstance().sendLabel, new SendListener(this));
        deleteMenu = new MenuItem2(Strings.getInstance().deleteLabel, new DeleteRequest(this));
        buyMenu = new MenuItem2(Strings.getInstance().buyLabel, new CheckVersionAction(
                this));

        // Send and help are the soft-key items.
        softItems = new ObjectList();
        softItems.add(sendMenu);
        softItems.add(helpMenu);

        //init items
        list.setStyle(1);
        ContactGroup[] items = new ContactGroup[groupList.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new ContactGroup();
            // Key and identifier are both the group id as text, so id 7 gives "7" for each.
            items[i].key = String.valueOf(groupList[i].getId());
            items[i].setIdentifier(String.valueOf(groupList[i].getId()));
            items[i].setTitle(groupList[i].getName());
            items[i].statusText = Strings.getInstance().viewGroupLabel;
            items[i].highlighted = false;
            items[i].setVisible(true);
            items[i].checked = false;
            items[i].editable = false;
        }
        list.setItems(items);
    }

    public final void addRows(String message, AccountEntry[] fixedItems) {
        int z;
        // Each entry refreshes its own display before the parent adds the rows.
        for (z = 0; z < fixedItems.length; z++) {
            fixedItems[z].updateDisplay();
        }

        super.addRows(message, fixedItems);
    }

    /**
     * Shared by all instances. It is created in the static block, recreated by
     * staticClinitSuperClone and set to null by staticSuperCleaningRoutine.
     */
    public static MenuItem2 renameMenu;
    static {
        renameMenu = new MenuItem2(Strings.getInstance().changeAliasLabel,
                new OpenRenameDialogAction());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("vr");
        renameMenu = new MenuItem2(Strings.getInstance().changeAliasLabel,
                new OpenRenameDialogAction());
    }

    public static void staticSuperCleaningRoutine() {
        renameMenu = null;
    }
}
