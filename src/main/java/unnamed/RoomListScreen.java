/*
 * Screen showing one room group's member list under a header bar with commands. setItems fills the
 * group under the cursor and remembers it in currentList. removeItem, updateItem and renameItem
 * act only while currentList is set, and the first two only when its id matches. The constructor
 * builds the commands once; initCommands fills the header's command array and addCommands rebuilds
 * the screen's command list. clearCurrentList drops the remembered group, so later updates are
 * ignored until setItems runs again.
 */
package unnamed;

import calrarel.CalraRel;

public class RoomListScreen extends BaseScreen {
    /**
     * Null until setItems runs; every update method checks it first.
     */
    private RoomGroup currentList = null;
    /**
     * Stays null when FlagsB.choices is null or empty.
     */
    private MenuItem2 singleCommand = null;
    private MenuItem2 cancelCommand;
    private MenuItem2 saveCommand;
    private MenuItem2 backCommand;
    private MenuItem2 selectCommand;
    private MenuItem2 resetCommand;
    private MenuItem2 helpCommand;
    private MenuItem2 exitCommand;

    static {
        CalraRel.classLoaded("vt");
    }

    /**
     * The choice command depends on FlagsB.choices. A single choice uses its own label. Several
     * choices use a shared label and start disabled. With none or null, no choice command is
     * added.
     */
    public RoomListScreen() {
        super();

        initLayout();

        header.setTitle(Strings.getInstance().olaLabel);
        list.setStyle(2);

        if (FlagsB.choices != null) {
            if (FlagsB.choices.length == 1) {
                singleCommand = new MenuItem2(FlagsB.choices[0].getLabel(),
                        new RoomListListener(this));
            } else if (FlagsB.choices.length > 1) {
                singleCommand = new MenuItem2(FlagsB.choiceLabel == null ? Strings.getInstance().defaultLabel
                        : FlagsB.choiceLabel, new RoomCategoryListener(this));
                singleCommand.enabled = false;
            }
        }

        cancelCommand = new MenuItem2(Strings.getInstance().cancelLabel,
                new CancelListener(this));
        saveCommand = new MenuItem2(Strings.getInstance().saveLabel, new MoveUpListener(this));
        resetCommand = new MenuItem2(Strings.getInstance().resetLabel, new MoveDownListener(
                this));
        backCommand = new MenuItem2(Strings.getInstance().backLabel, new BackListener(this));
        selectCommand = new MenuItem2(Strings.getInstance().helpLabel, new RoomHelpListener(this));
        helpCommand = new MenuItem2(Strings.getInstance().statusMessageLabel, new ShowStatusDialogTask(this));
        exitCommand = new MenuItem2(Strings.getInstance().exitLabel, new LayoutMenuButtonsTask(this));
        exitCommand.enabled = false;

        // The command fields must be set before these two calls, which read them.
        initCommands();
        addCommands();

        ListListener listener = new ListListener(this);
        header.setListener(listener);
    }

    protected final void initCommands() {
        // Six entries in this order; the first four are not declared in this class.
        header.commands = new MenuItem2[] {
            mainCommand,
            okCommand,
            closeCommand,
            markCommand,
            saveCommand,
            resetCommand
        };
    }

    public final void addCommands() {
        // Clearing first keeps repeated calls from adding duplicates; singleCommand, when present,
        // always comes first.
        super.clearCommands();
        if (singleCommand != null) {
			addCommand(singleCommand);
		}
        addCommand(exitCommand);
        addCommand(helpCommand);
        addCommand(cancelCommand);
        addCommand(backCommand);
        addCommand(selectCommand);
    }

    public final void setItems(AccountEntry[] items) {
        int i;

        // Each entry refreshes its display text before being attached to the group.
        for (i = items.length - 1; i >= 0; --i) {
            items[i].updateDisplay();
        }

        // The group under the cursor becomes the remembered room for later updates.
        this.currentList = (RoomGroup) list.getCurrentGroup();

        currentList.setEntries(items);
        currentList.setExpanded(false);
        currentList.setDisplayFlags(-6);
        list.refresh();

        list.post(new ReloadMenuEntriesTask(this));

        refreshScreen();
    }

    /**
     * Does nothing unless the remembered group has id currentItemId and the identifier is found in
     * the list.
     */
    public final void removeItem(String identifier, long currentItemId) {
        int index;
        if (currentList == null) {
            return;
        }

        if (currentList.getId() != currentItemId) {
            return;
        }

        if ((index = list.indexOf(identifier)) >= 0) {
            currentList.removeEntry(identifier);

            // Rows above the cursor shift up, so the cursor moves back one to stay on the same
            // row: with cursor 5, removing row 2 gives 4.
            if (index < list.getCursor()) {
                list.setCursor(list.getCursor() - 1);
            }

            list.refresh();
        }
    }

    public final void updateItem(final long itemId,
                           AccountEntry newEntry) {

        // The display is refreshed even when the checks below return early.
        newEntry.updateDisplay();

        if (currentList == null) {

            return;
        }

        if (currentList.getId() != itemId) {

            return;
        }

        AccountEntry currentEntry = (AccountEntry) list.findItem(newEntry.getIdentifier());

        ItemUpdater postEvent = null;
        // An existing entry only takes the new display name as its alias, and postEvent stays null
        // for list.post. A new entry is added to the group and an ItemUpdater is queued.
        if (currentEntry != null) {

            currentEntry.setAlias(newEntry.getDisplayName());
        } else {
            currentList.addEntry(newEntry);

            postEvent = new ItemUpdater(this, newEntry);
        }

        list.refresh();
        list.post(postEvent);
    }

    public final void renameItem(String identifier, String newName) {
        if (currentList == null) {

            return;
        }

        // The lookup uses newName, and the entry found gets identifier as its status message.
        AccountEntry currentEntry = (AccountEntry) list.findItem(newName);

        if (currentEntry != null) {
            currentEntry.setStatusMsg(identifier);
            currentEntry.updateDisplay();
            list.refresh();
        }
    }

    public final RoomGroup findList(long chatId) {
        // Linear search over all groups: returns the first with a matching id, or null.
        for (int i = 0; i < list.groups.length; ++i) {
            if (((RoomGroup) list.groups[i]).getId() == chatId) {

                return (RoomGroup) list.groups[i];
            }
        }

        return null;
    }

    /**
     * The status text sent last (ConfirmStatusTask), which the status dialog offers again.
     */
    public final void setStatusText(String text) {
        AppState.statusText = text;
    }

    /**
     * The members of the room the member page came for, or null.
     */
    static Contact[] getEntries(RoomListScreen screen) {
        return screen.currentList == null ? null : screen.currentList.getChildren();
    }

    /**
     * The bar's title over the list; the left soft key sets the status text, the right one goes
     * back.
     */
    public final void onShow() {
        title = header.title;
        leftItem = helpCommand;
        rightItem = backCommand;
    }

    /**
     * Up and down move in the list; fire runs the bar's listener on the row under the cursor.
     */
    public final void handleKey(int key) {
        if (key == AppState.KEY_FIRE && list.getSelected() != null) {
            header.onSelect.execute();
        } else {
            list.handleKey(key);
        }
    }

    public final void paint(javax.microedition.lcdui.Graphics g) {
        // The list fills the space between the header and the soft bar with 2 px on each side.
        // With height 320 and both bars 30 high, it is drawn at y 32 with height 256. The parent
        // then paints on top.
        list.paint(g, 0, Layout.headerHeight + 2, width, height - Layout.headerHeight - Layout.softBarHeight - 4);
        super.paint(g);
    }

    static RoomGroup getCurrentList(RoomListScreen screen) {
        return screen.currentList;
    }

    /**
     * The itemList argument is not used; the group is always cleared.
     */
    static void clearCurrentList(RoomListScreen screen, RoomGroup itemList) {
        screen.currentList = null;
    }

    /**
     * Repeats the static initializer's CalraRel call.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("vt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
