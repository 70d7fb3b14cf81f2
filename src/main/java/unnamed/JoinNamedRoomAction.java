/*
 * Joins the room typed in the dialog input; blank input does nothing and leaves the dialog open.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinNamedRoomAction implements Action {

    private JoinNamedRoomPromptAction2 parent;

    static {
        CalraRel.classLoaded("bij");
    }

    JoinNamedRoomAction(JoinNamedRoomPromptAction2 parent) {
        this.parent = parent;
    }

    public final void execute() {
        // The trimmed text must be non-empty, but the untrimmed text is sent as the room name,
        // after dirty is set on the prompt's owner.
        if (StringUtil.trim(AppState.input.getText()).length() > 0) {
            AppState.closeDialog();
            AppState.showProgress();
            parent.owner.dirty = true;
            ClientB.getInstance().joinRoom(AppState.input.getText(), 0, false);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bij");
    }

    public static void staticSuperCleaningRoutine() {}
}
