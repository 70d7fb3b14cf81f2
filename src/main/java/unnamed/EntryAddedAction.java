/*
 * Finds the added link's key in the owner's page list and selects that row.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * A link was added to the list: it is selected.
 */
final class EntryAddedAction implements Action {
    private final ListScreen owner;
    private final PageLink link;

    static {
        CalraRel.classLoaded("EntryAddedAction");
    }

    EntryAddedAction(ListScreen owner, PageLink link) {
        this.owner = owner;
        this.link = link;
    }

    public final void execute() {
        int i = owner.pageList.indexOfKey(link.getKey());
        // A negative index means the key is not listed, and the current selection is left
        // unchanged.
        if (i >= 0) {
            owner.pageList.setSelectedIndex(i);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EntryAddedAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
