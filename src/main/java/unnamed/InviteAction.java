/*
 * Asks the user to agree to a donation by showing the agreeDonate text with OK and Cancel labels.
 * A new DonateAction is paired with OK and the shared dismiss action with Cancel. The tools screen
 * passed in is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class InviteAction implements Action {

    static {
        CalraRel.classLoaded("qz");
    }

    InviteAction(ToolsScreen screen) {
    }

    public void execute() {
        String as[] = {
                Strings2.getInstance().okLabel, Strings2.getInstance().cancelLabel
        };
        Action actions[] = {
                new DonateAction(this), Navigator.dismissAction
        };
        Navigator.showDialog(Strings2.getInstance().agreeDonate, as, actions, 14);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qz");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
