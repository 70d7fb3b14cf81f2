package unnamed;

import calrarel.CalraRel;

/**
 * Set into invitation mode - multiple nicks selection
 */
final class InviteModeCommand implements Action {

    private PopupMenuScreen owner;

    static {
        // Registers this class under the key "kw" with CalraRel.
        CalraRel.classLoaded("kw");
    }

    InviteModeCommand(PopupMenuScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        owner.screenManager.reset();

        // The state is saved after the screen manager has been reset, so the saved state is the
        // reset one.
        owner.saveState();

        // Dismiss dialog
        Navigator.dismissDialog();

        Navigator.showTimedMessage(Strings2.getInstance().labelInviteConferenceMode,
                3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("kw");
    }

    public static void staticSuperCleaningRoutine() {}
}
