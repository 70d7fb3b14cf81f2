/*
 * Reacts to a choice in the owning main menu screen's list, reading the selected item's type at
 * the moment it runs rather than when the action was built.
 */
package unnamed;

import calrarel.CalraRel;

final class NavigateAction implements Action {

    private MainMenuScreen owner;

    static {
        CalraRel.classLoaded("re");
    }

    NavigateAction(MainMenuScreen mainmenuscreen) {
        owner = mainmenuscreen;
    }

    public void execute() {
        /* only items of type 9 request content; others show a message */
        if (owner.list.getSelectedItem().getType() == 9) {
            Navigator.showProgress();
            // The request passes TransferScreen.defaultId together with a short value of 0.
            Client.getInstance().requestContent(TransferScreen.defaultId, (short) 0);
            return;
        } else {
            Navigator.showMessage(Strings2.getInstance().notAvailableText);
            return;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("re");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
