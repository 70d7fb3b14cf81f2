/*
 * Handles OK in the open dialog: pops a screen, selects the open command, then opens the current
 * history entry with TransferScreen's selected entry. That history entry must be a PageLink, and
 * the last argument simply follows Flags.online.
 */
package unnamed;

import calrarel.CalraRel;

final class LoadSelectedAction implements Action {
    static {
        CalraRel.classLoaded("gn");
    }

    LoadSelectedAction(ShowFileListAction showFileListAction) {
    }

    @Override // unnamed.Action
    public final void execute() {
        Navigator.popScreen();
        Navigator.select(Strings2.getInstance().openCommand);
        PageLink pageLink = (PageLink) Navigator.history.items[Navigator.history.index];
        if (!Flags.online) {
            Navigator.open(pageLink, TransferScreen.selectedEntry, false);
        } else {
            Navigator.open(pageLink, TransferScreen.selectedEntry, true);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gn");
    }

    public static void staticSuperCleaningRoutine() {}
}
