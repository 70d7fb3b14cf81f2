/*
 * Builds a two-button confirmation dialog from the shared string table and hands it to
 * Navigator.showDialog, passing itself to the OK action so that action can reach the screen.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Shows the logout confirmation; OK runs DeleteAvatarAction, which reaches the screen through owner.
 */
final class DeleteAvatarPromptAction implements Action {

    /**
     * Never read by execute here; DeleteAvatarAction reads it through the reference this action
     * passes in.
     */
    final RegisterScreen owner;

    static {
        CalraRel.classLoaded("qx");
    }

    DeleteAvatarPromptAction(RegisterScreen screen) {
        owner = screen;
    }

    public void execute() {
        // Built in the same order as the label array below, with the OK action first and the
        // shared dismiss action second.
        Action actions[] = {
                new DeleteAvatarAction(this), Navigator.dismissAction
        };
        String as[] = {
                Strings2.getInstance().okLabel, Strings2.getInstance().cancelLabel
        };
        Navigator.showDialog(Strings2.getInstance().confirmLogout, as, actions, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qx");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
