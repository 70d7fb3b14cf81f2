/*
 * Builds the main menu screen. The constructor creates labelled MenuItem2 entries bound to
 * actions, buildItems fills the soft menu, and layoutItems fills the visible list. clearItems,
 * addItem and setPosition map submenu calls onto this screen's button list, which
 * LayoutScreenAction fills. show registers the screen as the current main menu.
 */
package unnamed;

import calrarel.CalraRel;

public final class SettingsMenu extends BaseScreen {
    /**
     * These are static and shared by every instance, so the most recent constructor's items win;
     * staticSuperCleaningRoutine sets both to null.
     */
    public static MenuItem2 startItem, exitItem;
    private MenuItem2 settingsItem, helpItem, aboutItem,
            soundItem, backItem;

    static {
        CalraRel.classLoaded("bez");
    }

    public SettingsMenu() {
        initItems();

        mainItem = new MenuItem2(Strings.getInstance().homepageLabel,
                new MainSubmenuAction(this));
        mainItem.enabled = false;

        // The account entry depends on the account count. One account gives an entry named after
        // it. Several give an entry with enabled false, labelled with accountName or the default
        // label. A null or empty array leaves syncItem unassigned here.
        if (FlagsB.accounts != null) {
            if (FlagsB.accounts.length == 1) {
                syncItem = new MenuItem2(FlagsB.accounts[0].getName(),
                        new SecondAccountAction2(this));
            } else if (FlagsB.accounts.length > 1) {
                syncItem = new MenuItem2(FlagsB.accountName == null ?
                        Strings.getInstance().accountLabel :
                        FlagsB.accountName,
                        new MenuBuilderAction(this));
                syncItem.enabled = false;
            }
        }

        layoutItem = new MenuItem2(Strings.getInstance().layoutLabel,
                new LayoutScreenAction(this));
        layoutItem.enabled = false;

        settingsItem = new MenuItem2(Strings.getInstance().settingsLabel,
                new SettingsItemAction(this));
        exitItem = new MenuItem2(Strings.getInstance().exitLabel,
                new ExitScreenAction(this));
        startItem = new MenuItem2(Strings.getInstance().startLabel,
                new StartItemAction(this));

        helpItem = new MenuItem2(Strings.getInstance().helpLabel,
                new HelpItemAction(this));

        aboutItem = new MenuItem2(Strings.getInstance().aboutLabel,
                new AboutItemAction(this));

        soundItem = new MenuItem2(Strings.getInstance().soundLabel,
                new SoundItemAction(this));

        backItem = new MenuItem2(Strings.getInstance().backLabel,
                new BackItemAction(this));

        // buildItems must follow the item creation, because it copies backItem into the soft menu
        // array.
        buildItems();

        layoutItems();
        title = Strings.getInstance().olaLabel;
        leftItem = exitItem;
        rightItem = backItem;
    }

    protected final void buildItems() {
        softMenu.items = new MenuItem2[]{
                contactsItem,

                statusItem,
                profileItem,

                searchItem,

                backItem,

                closeItem,
        };

        // The soft menu top sits five rows above the soft bar.
        menuTop = AppState.screenHeight - Layout.softBarHeight - 5 * rowHeight;
    }

    public final void layoutItems() {
        removeAllItems();

        addMenuItem(mainItem);

        // The account entry is listed only when syncItem is set.
        if (syncItem != null) {
            addMenuItem(syncItem);
        }

        addMenuItem(layoutItem);

        addMenuItem(inboxItem);
        addMenuItem(roomsItem);

        addMenuItem(optionsItem);
        addMenuItem(infoItem);

        addMenuItem(soundItem);
    }

    public final void show() {
        // Both globals are set before the base class shows the screen.
        AppState.lastScreen = AppState.homeScreen;
        AppState.mainMenu = this;

        super.show();
    }

    /**
     * These static accessors return the private items to callers outside the class.
     */
    static MenuItem2 getSettingsItem(SettingsMenu self) {
        return self.settingsItem;
    }

    static MenuItem2 getHelpItem(SettingsMenu self) {
        return self.helpItem;
    }

    static MenuItem2 getAboutItem(SettingsMenu self) {
        return self.aboutItem;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bez");
    }

    public static void staticSuperCleaningRoutine() {
        startItem = null;
        exitItem = null;
    }

    /* The account submenu (MenuBuilderAction) is the popup submenu under other names. */

    public final void clearItems() {
        clearButtons();
    }

    public final void addItem(MenuItem2 item) {
        addButton(item);
    }

    /** Opens the submenu at (left, top); a top of -1 puts it just above the soft bar. */
    public final void setPosition(int left, int top) {
        // With top -1, screen height 208, a soft bar of 20, three buttons and 16 pixel rows, the
        // submenu top is 208 - 20 - 48 = 140.
        placeButtons(left, top < 0 ? AppState.screenHeight - Layout.softBarHeight - buttons.size() * rowHeight : top);
    }
}
