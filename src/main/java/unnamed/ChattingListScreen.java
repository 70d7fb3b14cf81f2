/*
 * A menu screen that keeps a list of Page items in a PageListModel, calls refresh after every add
 * or remove, and builds from those items an array of link names. updateNames rebuilds that array
 * only when Flags.storeNames is set, then hands it to MessageStoreA for saving. getNames returns
 * the array already held, or builds it with the same rule on first need without saving it. An
 * ItemListHandler bound to this screen receives its events.
 */
package unnamed;

import calrarel.CalraRel;

public final class ChattingListScreen extends MenuBase {

    /**
     * Added as a child panel in the constructor; its model holds the Page items, and it is
     * refreshed after each change so the display matches the model.
     */
    private PageListModel store;

    /**
     * Indexed like the item array: slot i holds item i's text or null. Once set, getNames returns
     * it unchanged until updateNames builds a new one.
     */
    private String[] names;

    static {
        CalraRel.classLoaded("rp");
    }

    public ChattingListScreen(int x, int y, int width, int height) {
        super(0, 0, width, height);

        store = new PageListModel();
        add(store);

        title = Strings2.getInstance().itemListTitle;

        setListener(new ItemListHandler(this));
    }

    public final void onShow() {
        super.onShow();
    }

    public final void addItem(Page item) {
        store.getModel().add(item);
        store.refresh();
    }

    /**
     * Does nothing unless Flags.storeNames is set. For example, three items where only item 1 is a
     * kind-1 link with status 0 and text "Anna" save {null, "Anna", null}. An empty list saves
     * null, but names keeps its earlier array.
     */
    public final void updateNames() {
        if (Flags.storeNames) {
            Page[] items = store.getModel().getItems();

            if ((items != null) && (items.length > 0)) {

                names = new String[items.length];
                String name = null;
                for (int i = 0; i < items.length; i++) {
                    // only links with a text of at least four characters and status 0 are kept
                    if (items[i].getKind() == 1) {
                        PageLink link = (PageLink) items[i];

                        if (link != null) {

                            name = link.getText();

                            if ((name != null) && (name.length() >= 4)
                                    && (link.getStatus() == 0)) {
                                names[i] = name;
                            } else {
                                names[i] = null;
                            }
                        } else {
                            names[i] = null;
                        }
                    }
                }
                MessageStoreA.getInstance().saveNames(names);
            } else {
                MessageStoreA.getInstance().saveNames((String[]) null);
            }
        }
    }

    /**
     * Fills names only on the first call that finds items; an empty list leaves names null, so the
     * next call scans again.
     */
    public final String[] getNames() {
        if (names != null) {
            return names;
        }

        Page[] items = store.getModel().getItems();

        if ((items != null) && (items.length > 0)) {

            names = new String[items.length];
            String name = null;
            for (int i = 0; i < items.length; i++) {
                if (items[i].getKind() == 1) {
                    PageLink link = (PageLink) items[i];

                    if (link != null) {

                        name = link.getText();

                        if ((name != null) && (name.length() >= 4)
                                && (link.getStatus() == 0)) {
                            names[i] = name;
                        } else {
                            names[i] = null;
                        }
                    } else {
                        names[i] = null;
                    }
                }
            }
        } else {
            names = null;
        }

        return names;
    }

    public final void removeItem(Page item) {
        store.getModel().remove(item);
        store.refresh();
    }

    /**
     * Removes only the first item whose status is 11 and whose name equals the given one, casting
     * each item to PageLink to read its status.
     */
    public final void removeItemByName(String name) {
        if ((store == null) || (store.getModel() == null)
                || (store.getModel().getItems() == null)) {
            return;
        }

        for (int i = 0; i < store.getModel().getItems().length; i++) {
            if ((((PageLink) store.getModel().getItems()[i]).getStatus() == 11)
                    && (store.getModel().getItems()[i].getName().equals(name))) {
                // Returning right after the removal keeps the loop from going on over a list that
                // removeItem has just changed.
                removeItem(store.getModel().getItems()[i]);
                return;
            }
        }
    }

    public final boolean isLoaded() {
        return store.isLoaded();
    }

    /**
     * An empty list is reported as null, the same as no list, so callers need to check only for
     * null.
     */
    public final Page[] getItems() {
        if ((store.getModel().getItems() == null) || (store.getModel().getItems().length == 0)) {
            return null;
        }
        return store.getModel().getItems();
    }

    // accessor for the list panel
    static PageListModel getStore(ChattingListScreen screen) {
        return screen.store;
    }

    /**
     * Makes the same CalraRel.classLoaded call, with the same tag, as the static initializer.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rp");
    }

    public static void staticSuperCleaningRoutine() {}
}
