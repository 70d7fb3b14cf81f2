/*
 * When executed, asks the shared Client to delete the entry currently selected in TransferScreen,
 * and does nothing while no entry is selected.
 */
package unnamed;

import calrarel.CalraRel;

final class DeleteFileAction implements Action {
    static {
        CalraRel.classLoaded("gu");
    }

    @Override // unnamed.Action
    public final void execute() {
        if (TransferScreen.selectedEntry != null) {
            Client.getInstance().delete(TransferScreen.selectedEntry);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gu");
    }

    public static void staticSuperCleaningRoutine() {}
}
