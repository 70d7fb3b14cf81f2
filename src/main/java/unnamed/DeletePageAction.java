/*
 * Runs a confirmed page delete: closes the dialog, shows progress, asks the client to remove the
 * selected item by its numeric value, tells any update listener, then dismisses.
 */
package unnamed;

import calrarel.CalraRel;

final class DeletePageAction implements Action {

    private ConfirmDeletePageAction owner;

    static {
        CalraRel.classLoaded("rh");
    }

    DeletePageAction(ConfirmDeletePageAction confirmAction) {
        owner = confirmAction;
    }

    public void execute() {
        Navigator.dismiss();
        Navigator.showProgress();
        // The selected item's value must parse as a long, or Long.parseLong throws before anything
        // is removed.
        Client.getInstance().requestRemove(Long.parseLong(owner.screen.list.getSelectedItem().getValue()));
        if (Navigator.updateListener != null) Navigator.updateListener.onUpdate(owner.screen.list.getSelectedItem().getValue(), owner.screen.list.getHeaderItem().getValue());
        Navigator.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rh");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
