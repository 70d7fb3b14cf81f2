/*
 * Shows a message about the owner's list: a fixed empty-list text when the list has no rows,
 * otherwise the selected row's name, a colon and a fixed view hint.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * A catalog page's Help soft key: tells what the row selected does when chosen.
 */
final class HelpListener implements Action {

    private final HomeScreen owner;

    HelpListener(HomeScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // Tested first, so getSelected is only read on a list that has a row.
        if (owner.list.isEmpty()) {
            AppState.showMessage(Strings.getInstance().emptyMessage);
            return;
        }
        AppState.showMessage(owner.list.getSelected().getName() + ": " + Strings.getInstance().clickToViewText);
    }

    static {
        CalraRel.classLoaded("HelpListener");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HelpListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
