/*
 * Opens the add-group dialog with an input capped at 20 characters. Its first choice runs
 * CreateGroupAction, which reaches the screen's model through parent; the second runs the shared
 * cancel action.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowAddDialogAction implements Action {

    final BaseScreen parent;

    static {
        CalraRel.classLoaded("bhs");
    }

    ShowAddDialogAction(BaseScreen parent) {
        this.parent = parent;
    }

    public final void execute() {
        final String[] choices = { Strings.getInstance().add, Strings.getInstance().confirm };
        AppState.showDialog(Strings.getInstance().addGroupLabel, choices, new Action[] { new CreateGroupAction(this), AppState.cancelAction }, 4);
        AppState.input.setMaxLength(20);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhs");
    }

    public static void staticSuperCleaningRoutine() {}
}
