/*
 * Opens a dialog that asks for a group name; OK runs SendChannelNameAction and cancel runs the
 * shared cancel action.
 */
package unnamed;

import calrarel.CalraRel;

final class ChannelCreateAction implements Action {
    static {
        CalraRel.classLoaded("bhf");
    }

    ChannelCreateAction(MainScreen parent) {
    }

    public final void execute() {
        final String[] choices = { Strings.getInstance().okLabel, Strings.getInstance().cancelLabel };
        AppState.showDialog(Strings.getInstance().enterGroupNameFeeText, choices, new Action[] { new SendChannelNameAction(this), AppState.cancelAction }, 4);
        // The input starts as '#', the prefix SendChannelNameAction checks for, and holds at most
        // 50 characters.
        AppState.input.setText("#");
        AppState.input.setMaxLength(50);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhf");
    }

    public static void staticSuperCleaningRoutine() {}
}
