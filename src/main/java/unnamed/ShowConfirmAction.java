package unnamed;

import calrarel.CalraRel;

final class ShowConfirmAction implements Action {
    static {
        CalraRel.classLoaded("gq");
    }

    @Override // unnamed.Action
    public final void execute() {
        // The flag is set before the dialog opens. Note the order: index 0 is Yes and goes to
        // LeaveImageViewerAction, index 1 is No and returns to the menu.
        TransferScreen.confirming = true;
        String[] strings = new String[2];
        strings[0] = Strings2.getInstance().yes;
        strings[1] = Strings2.getInstance().no;
        Action[] actions = new Action[2];
        actions[1] = new ReturnToMenuAction2(this);
        actions[0] = new LeaveImageViewerAction(this);
        Navigator.showDialog(Strings2.getInstance().confirmTitle, strings, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gq");
    }

    public static void staticSuperCleaningRoutine() {}
}
