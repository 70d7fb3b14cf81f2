/*
 * Adds the typed name as a buddy in the selected group after checking it. Blank input, or a name
 * the screen's model already holds, shows a message and leaves the dialog open. Otherwise it sends
 * the add request, closes the dialog and reports done.
 */
package unnamed;

import calrarel.CalraRel;

final class AddNameAction implements Action {

    private ConfirmAddAction parent;

    static {
        CalraRel.classLoaded("bhj");
    }

    AddNameAction(ConfirmAddAction parent) {
        this.parent = parent;
    }

    public final void execute() {
        if (StringUtil.trim(AppState.input.getText()) == null || StringUtil.trim(AppState.input.getText()).length() <= 0) {
            AppState.showMessage(Strings.getInstance().enterNickText, 5);
        } else if (parent.parent.model.containsName(AppState.input.getText().toLowerCase())) {
            AppState.showMessage(Strings.getInstance().duplicatedNickText, 5);
        } else {
            ClientB.getInstance().addBuddy(AppState.input.getText().toLowerCase(), AppState.selectedGroup.getKind(), (short) 0);
            AppState.closeDialog();
            AppState.showMessage(Strings.getInstance().doneMessage);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhj");
    }

    public static void staticSuperCleaningRoutine() {}
}
