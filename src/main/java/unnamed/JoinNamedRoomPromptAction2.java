/*
 * Shows an OK/Cancel dialog under the add-group label; OK runs a JoinNamedRoomAction given this
 * object, and Cancel runs AppState's shared cancel action. Both arrays line up by index: label i
 * triggers action i.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Opens the add-group dialog. The owner is kept for JoinNamedRoomAction, which marks it dirty.
 */
final class JoinNamedRoomPromptAction2 implements Action {

    final MainScreen owner;

    static {
        CalraRel.classLoaded("bik");
    }

    JoinNamedRoomPromptAction2(MainScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        final String[] choices = { Strings.getInstance().okLabel, Strings.getInstance().cancelLabel };
        AppState.showDialog(Strings.getInstance().addGroupLabel, choices, new Action[] { new JoinNamedRoomAction(this), AppState.cancelAction }, 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bik");
    }

    public static void staticSuperCleaningRoutine() {}
}
