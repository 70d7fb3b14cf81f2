/*
 * OK action of the share prompt. It sends the menu list's selected name with the transfer screen's
 * save mode to the client, updates the name in the navigator, closes the dialog and reports
 * success.
 */
package unnamed;

import calrarel.CalraRel;

final class SharePageAction implements Action {
    static {
        CalraRel.classLoaded("bn");
    }

    SharePageAction(SharePagePromptAction prompt) {
    }

    public final void execute() {
        // A name that normalizes to null or empty does nothing and leaves the dialog open.
        if (Fonts.normalize(Navigator.menuList.getSelectedName()) != null && Fonts.normalize(Navigator.menuList.getSelectedName()).length() > 0) {
            Client.getInstance().sharePage(Navigator.menuList.getSelectedName(), TransferScreen.saveMode);
            Navigator.updateName(Navigator.menuList.getSelectedName(), TransferScreen.saveMode);
            Navigator.closeDialog();
            Navigator.showMessage(Strings2.getInstance().savedMessage);
        } else {
            return;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
