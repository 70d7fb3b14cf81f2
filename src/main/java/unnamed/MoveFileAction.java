/*
 * When executed, asks the shared Client to move the entry currently selected in TransferScreen,
 * and does nothing while no entry is selected.
 */
package unnamed;

import calrarel.CalraRel;

final class MoveFileAction implements Action {
    static {
        CalraRel.classLoaded("gw");
    }

    @Override // unnamed.Action
    public final void execute() {
        if (TransferScreen.selectedEntry != null) {
            Client.getInstance().move(TransferScreen.selectedEntry);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gw");
    }

    public static void staticSuperCleaningRoutine() {}
}
