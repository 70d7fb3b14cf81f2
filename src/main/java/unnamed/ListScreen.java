package unnamed;

import calrarel.CalraRel;

/**
 * List screen showing the entries of the current list.
 */

public class ListScreen extends PopupMenuScreen {

    private ServerGroup currentList = null;

    private MenuItem addCmd;

    private MenuItem editCmd;

    private MenuItem deleteCmd;

    private MenuItem backCmd;

    private MenuItem selectCmd = null;

    private MenuItem upCmd;

    private MenuItem downCmd;

    private MenuItem moreCmd;

    static {
        CalraRel.classLoaded("ej");
    }

    public ListScreen() {
        initialize();

        // set the title
        list.setTitle(Strings2.getInstance().titleLabel);

        // set the display mode to flat
        pageList.setDisplayMode(2);

        // category selection command
        if (Flags.categories != null) {
            // With one category the command opens it directly; with several it opens a chooser and
            // starts disabled.
            if (Flags.categories.length == 1) {
                selectCmd = new MenuItem(Flags.categories[0].getLabel(), new OpenCategoryAction(this));
            } else if (Flags.categories.length > 1) {
                // use last category or all default
                String cname = (Flags.categoryLabel == null) ? Strings2.getInstance().all : Flags.categoryLabel;
                selectCmd = new MenuItem(cname, new ChooseCategoryAction(this));
                selectCmd.enabled = false;
            }
        }

        // prepare the command
        deleteCmd = new MenuItem(Strings2.getInstance().labelDelete, new DeleteCommandAction(this));
        upCmd = new MenuItem(Strings2.getInstance().upLabel, new UpCommandAction(this));
        downCmd = new MenuItem(Strings2.getInstance().downLabel, new DownCommandAction(this));
        addCmd = new MenuItem(Strings2.getInstance().add, new AddCommandAction(this));
        editCmd = new MenuItem(Strings2.getInstance().prevLabel, new EditCommandAction(this));
        backCmd = new MenuItem(Strings2.getInstance().backLabel, new BackCommandAction(this));
        moreCmd = new MenuItem(Strings2.getInstance().seeMore, new MoreCommandAction(this));
        moreCmd.enabled = false;

        // bind the navigation commands
        this.bindCommands();

        // fill the command menu
        this.buildCommandBar();

        // install the command listener
        this.list.setListener(new ListCommandListener(this));
    }

    /**
     * Fixed six-slot command array: the four inherited commands, then up and down.
     */
    protected final void bindCommands() {
        // rebuild the command stack
        list.commands = new MenuItem[6];
        // inherited commands first
        list.commands[0] = firstCmd;
        list.commands[1] = secondCmd;
        list.commands[2] = thirdCmd;
        list.commands[3] = fourthCmd;
        // then the up/down commands
        list.commands[4] = upCmd;
        list.commands[5] = downCmd;
    }

    /**
     * The select command is added only when categories gave one.
     */
    public final void buildCommandBar() {
        // first remove all existing items
        clearCommands();

        if (selectCmd != null) {
            this.addCommand(selectCmd);
        }

        // use local commands
        this.addCommand(moreCmd);
        this.addCommand(backCmd);
        this.addCommand(deleteCmd);
        this.addCommand(addCmd);
        this.addCommand(editCmd);
    }

    /**
     * Replaces the current list with a new profile holding the given links, unlocked.
     */
    public final void setEntries(PageLink[] items) {
        // refresh entries
        for (int i = items.length - 1; i >= 0; i--) {
            items[i].refresh();
        }

        // create the profile
        currentList = (ServerGroup) this.pageList.createEntry();
        // fill the list
        currentList.setEntries(items);
        currentList.setLocked(false);
        currentList.setMode(-6);

        // refresh the page list
        this.pageList.refresh();
        this.pageList.setListener(new PageChangeListener(this));

        // rebuild the layout
        this.refreshView();

        // the list came: More and the chooser of several categories can ask for it again
        moreCmd.enabled = true;
        if (selectCmd != null) {
            selectCmd.enabled = true;
        }
    }

    public final void removeEntry(String key, long listKey) {
        // Ignored unless the key matches the current list's time value.
        if (currentList != null && currentList.getServerId() == listKey) {
            // look up the entry
            int index = this.pageList.indexOfKey(key);
            if (index >= 0) {
                // remove the link from current list
                currentList.removeName(key);

                // The displayed size is reduced only when the found index is inside the current
                // size.
                if (index < pageList.size()) {
                    // shrink the list
                    this.pageList.setSize(this.pageList.size() - 1);
                }
                this.pageList.refresh();
            }
        }
    }

    /**
     * Updates the value of an existing link with the same key; otherwise adds the link and
     * installs a listener for it.
     */
    public final void updateEntry(long listKey, PageLink link) {
        // refresh the link
        link.refresh();

        if (currentList != null && currentList.getServerId() == listKey) {
            EntryAddedAction listener = null;

            // try to find the item
            PageLink found = (PageLink) pageList.findByKey(link.getKey());
            if (found != null) {
                found.setValue(link.getValue());
            } else {

                // add the specified elements to current list
                currentList.addEntry(link);
                listener = new EntryAddedAction(this, link);
            }

            // update the page list
            this.pageList.refresh();
            // install the listener for the added entry, if any
            this.pageList.setListener(listener);
        }
    }

    /**
     * Does nothing without a current list or when no link has this key.
     */
    public final void renameEntry(String listName, String key) {
        if (currentList == null) {
            return;
        }

        // try to find the entry
        PageLink found = (PageLink) pageList.findByKey(key);
        if (found != null) {
            found.setName(listName);
            found.refresh();
            this.pageList.refresh();
        }
    }

    /**
     * Every entry in pageList must be a ServerGroup, or the cast throws; returns null when no match.
     */
    public final ServerGroup findListByKey(long key) {
        for (int i = 0; i < pageList.entries.length; i++) {
            if (((ServerGroup) pageList.entries[i]).getServerId() == key) {
                return (ServerGroup) pageList.entries[i];
            }
        }
        return null;
    }

    /** The key of the link the last command acted on, which stays selected. */
    public String lastKey;

    /** Moves the selected link one place up (or down) in the server's list. */
    public final void move(boolean up) {
        Page selected = pageList.getSelected();
        if (selected != null) {
            lastKey = selected.getKey();
            Navigator.showProgress();
            Client.getInstance().moveListEntry(lastKey, up);
        }
    }

    /** Asks the server for the list again. */
    public final void reload() {
        Navigator.showProgress();
        Client.getInstance().requestList();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ej");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
