/*
 * Main menu list screen: the constructor with media entries turns each entry into a hidden, closed
 * group in the page list, and each layout pass rebuilds the left-hand menu from the current page
 * before handing off to the base class. Before each rebuild it records the current page's id and
 * numeric key in TransferScreen's static fields, which SubmitTextAction reads later. The
 * right-hand list holds just the next and previous items, built once by that constructor.
 * sharedItem is one static item used by every instance; the clean-up routine drops it and
 * staticClinitSuperClone builds it again.
 */
package unnamed;

import calrarel.CalraRel;

public final class MainMenuScreen extends BaseListScreen {

    private MenuItem optionsItem;

    private MenuItem helpItem;

    private MenuItem nextItem;

    private MenuItem prevItem;

    private MenuItem exitItem;

    private MenuItem favoriteItem;

    private MenuItem rootItem;

    /**
     * Set in the static initializer and again by staticClinitSuperClone, set to null by
     * staticSuperCleaningRoutine; every instance adds this same object to its menu.
     */
    public static MenuItem sharedItem;

    static {
        CalraRel.classLoaded("eh");
        sharedItem = new MenuItem(Strings2.getInstance().sharedLabel, new SharePagePromptAction());
    }

    /**
     * Reuses leftList by clearing it after the first call, then fills it in a fixed order:
     * options, shared, root, back, help, favorite only when the current page's kind is 1, then
     * exit. It reads the current page, so the page list must not be empty.
     */
    private void buildMenuItems() {
        // the current item
        Page item = pageList.getCurrent();
        // clear list
        if (leftList == null) {
            leftList = new EntryList();
        } else {
            leftList.clear();
        }

        // build changing menu items
        leftList.add(optionsItem);
        leftList.add(sharedItem);
        leftList.add(rootItem);
        leftList.add(MenuCommands.backItem);
        leftList.add(helpItem);
        if (item.getKind() == 1) {
            leftList.add(favoriteItem);
        }
        leftList.add(exitItem);
    }

    /**
     * Lays the menu out over half the screen width and the panel's full height, so a width of 240
     * gives 120.
     */
    protected final void updateCounters() {
        this.arrangeItems(width / 2, panel.height);
    }

    /**
     * Only touches the current page when the list has entries; mode is set to 4 in either case,
     * before the base class builds the layout.
     */
    protected final void rebuildLayout(int dx, int dy) {
        if (!pageList.isEmpty()) {
            // update current selection
            TransferScreen.pageId = pageList.getCurrent().id;
            // Keys that are not decimal long numbers, such as "abc", fall back to 0; a key of "42"
            // becomes 42.
            try {
                TransferScreen.pageKey = Long.parseLong(pageList.getCurrent().getKey());
            } catch (Throwable t) {
                TransferScreen.pageKey = 0L;
            }

            // rebuild menu items
            buildMenuItems();
        }

        // set mode to be 4
        mode = 4;

        // build the page layout
        super.rebuildLayout(dx, dy);
    }

    /**
     * Requires a current page, since it reads it directly; it makes leftList the active list
     * before layoutItems runs.
     */
    protected final void arrangeItems(int dx, int dy) {
        // update current selection
        TransferScreen.pageId = pageList.getCurrent().id;
        try {
            TransferScreen.pageKey = Long.parseLong(pageList.getCurrent().getKey());
        } catch (Throwable t) {
            TransferScreen.pageKey = 0L;
        }

        // rebuild menu items
        buildMenuItems();

        // use the left list as active list
        activeList = leftList;

        // build the layout
        super.layoutItems(dx, dy);

    }

    /**
     * Only sets mode; none of the menu items or the right-hand list are created here.
     */
    public MainMenuScreen() {
        mode = 4;
    }

    public MainMenuScreen(MediaItem[] entries) {

        // build menu items
        rootItem = new MenuItem(Strings2.getInstance().rootLabel, new ConfirmSelectionAction(this));
        optionsItem = new MenuItem(Strings2.getInstance().optionsLabel, new SelectEntryAction(this));
        helpItem = new MenuItem(Strings2.getInstance().helpLabel, new OpenItemPathAction(this));
        prevItem = new MenuItem(Strings2.getInstance().prevLabel, new PreviousScreenAction(this));
        nextItem = new MenuItem(Strings2.getInstance().nextLabel, new ReloadGroupAction(this));
        exitItem = new MenuItem(Strings2.getInstance().labelDelete, new ConfirmDeletePageAction(this));
        favoriteItem = new MenuItem(Strings2.getInstance().favoriteLabel, new AddFavoriteAction(this));

        // rebuild right list
        rightList = new EntryList();
        rightList.add(nextItem);
        rightList.add(prevItem);

        // use list display mode
        pageList.setDisplayMode(1);

        // build the page groups
        BuddyGroup[] groups = new BuddyGroup[entries.length];

        // set the page groups
        for (int i = 0; i < groups.length; i++) {
            // Each group's key and display name are the entry id as text, so id 5 gives "5";
            // groups start hidden, closed and collapsed, without online-first sorting.
            groups[i] = new BuddyGroup();
            groups[i].key = String.valueOf(entries[i].getId());
            groups[i].setDisplayName(String.valueOf(entries[i].getId()));
            groups[i].setGroupName(entries[i].getName());
            groups[i].defaultLabel = Strings2.getInstance().defaultGroupLabel;
            groups[i].visible = false;
            groups[i].setClosed(true);
            groups[i].sortOnlineFirst = false;
            groups[i].expanded = false;
        }

        // add the group collection
        pageList.setGroups(groups);
    }

    /**
     * Refreshes each incoming link before the base class receives them.
     */
    public final void addItems(String key, PageLink[] entries) {
        // always refresh the latest entries
        for (int i = 0; i < entries.length; i++) {
            entries[i].refresh();
        }
        super.addItems(key, entries);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eh");
        sharedItem = new MenuItem(Strings2.getInstance().sharedLabel, new SharePagePromptAction());
    }

    public static void staticSuperCleaningRoutine() {
        sharedItem = null;
    }
}
