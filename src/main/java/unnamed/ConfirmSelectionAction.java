package unnamed;

import calrarel.CalraRel;

final class ConfirmSelectionAction implements Action {
    static {
        CalraRel.classLoaded("bq");
    }

    ConfirmSelectionAction(MainMenuScreen screen) {
    }

    /**
     * Without pages, it only shows a message. Otherwise it asks for confirmation, with OK running
     * ShowHomeRootAction and Cancel the shared cancel action.
     */
    public final void execute() {
        if (Navigator.getPages() == null) {
            Navigator.showMessage(Strings2.getInstance().noItemsMessage);
            return;
        }
        Action[] actions;
        (actions = new Action[2])[0] = new ShowHomeRootAction(this);
        actions[1] = Navigator.cancelAction;
        Navigator.showChoice(Strings2.getInstance().confirmSelectionTitle, new String[]{Strings2.getInstance().okLabel, Strings2.getInstance().cancelLabel}, actions, 10);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
