/*
 * Each execute reselects a row in the owner's page list: the row whose key matches the owner's
 * lastKey. All it reads is the owner's fields, and it keeps no state of its own.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The list came again: the link last acted on stays selected.
 */
final class PageChangeListener implements Action {
    private final ListScreen owner;

    static {
        CalraRel.classLoaded("PageChangeListener");
    }

    PageChangeListener(ListScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // A null lastKey, or a negative index (the key is not in the list), leaves the selection
        // as it is; a key found at row 3 selects row 3.
        int i = owner.lastKey == null ? -1 : owner.pageList.indexOfKey(owner.lastKey);
        if (i >= 0) {
            owner.pageList.setSelectedIndex(i);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PageChangeListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
