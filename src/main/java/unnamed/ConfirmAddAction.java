/*
 * Asks the user to confirm adding the typed nick. The first choice runs AddNameAction, which
 * reaches the screen's model back through parent; the second runs the shared cancel action.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmAddAction implements Action {

    final BaseScreen parent;

    static {
        CalraRel.classLoaded("bhl");
    }

    ConfirmAddAction(BaseScreen parent) {
        this.parent = parent;
    }

    public final void execute() {
        final String[] choices = { Strings.getInstance().add, Strings.getInstance().confirm };
        AppState.showDialog(Strings.getInstance().addThisNickLabel, choices, new Action[] { new AddNameAction(this), AppState.cancelAction }, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhl");
    }

    public static void staticSuperCleaningRoutine() {}
}
