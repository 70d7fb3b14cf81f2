/*
 * Opens a confirmation dialog for the room screen it holds, using the shared OK and Cancel labels
 * and the login confirmation text, then puts "#" into the shared text field.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Asks for confirmation; OK runs EnterChannelAction with this action as owner, Cancel runs the
 * shared dismiss action.
 */
final class EnterChannelPromptAction implements Action {

    /**
     * execute never reads it; it stays reachable through this action, which is handed to
     * EnterChannelAction.
     */
    final RoomScreen owner;

    static {
        CalraRel.classLoaded("qs");
    }

    EnterChannelPromptAction(RoomScreen panel) {
        owner = panel;
    }

    public void execute() {
        String labels[] = {
                Strings2.getInstance().okLabel, Strings2.getInstance().cancelLabel
        };
        Action actions[] = {
                new EnterChannelAction(this), Navigator.dismissAction
        };
        Navigator.showDialog(Strings2.getInstance().loginConfirmText, labels, actions, 4);
        // Runs after showDialog, so whatever the field held before is replaced by "#" each time
        // the prompt opens.
        Navigator.textField.setText("#");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qs");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
