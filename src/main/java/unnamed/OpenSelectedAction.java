/*
 * Opens the data of the list screen's selected item as a PageLink, then calls OlaListScreen.update
 * on that same screen.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenSelectedAction implements Action {
    private OlaListScreen owner;

    static {
        CalraRel.classLoaded("ah");
    }

    OpenSelectedAction(OlaListScreen m) {
        this.owner = m;
    }

    public final void execute() {
        // The selected data must be a PageLink or a subclass such as RecordItem, or the cast
        // throws ClassCastException.
        this.owner.open((PageLink) this.owner.list.getSelected().getData());
        OlaListScreen.update(this.owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ah");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
