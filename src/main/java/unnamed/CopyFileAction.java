/*
 * When executed, asks the shared Client to copy the entry currently selected in TransferScreen,
 * and does nothing while no entry is selected.
 */
package unnamed;

import calrarel.CalraRel;

final class CopyFileAction implements Action {
    static {
        CalraRel.classLoaded("gv");
    }

    @Override // unnamed.Action
    public final void execute() {
        if (TransferScreen.selectedEntry != null) {
            Client.getInstance().copy(TransferScreen.selectedEntry);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gv");
    }

    public static void staticSuperCleaningRoutine() {}
}
