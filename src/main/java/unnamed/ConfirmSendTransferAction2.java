/*
 * Reads the title and size from the owning LoginState; Yes runs SendTransferAction2 with this
 * action, No runs AppState's cancel action.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Asks whether to send the clip (the question reads "Replay"), then releases the current player.
 */
final class ConfirmSendTransferAction2 implements Action {
    final LoginState owner;

    static {
        CalraRel.classLoaded("bhz");
    }

    ConfirmSendTransferAction2(LoginState owner) {
        this.owner = owner;
    }

    public final void execute() {
        final String[] choices = { Strings.getInstance().yesLabel, Strings.getInstance().no };
        // The dialog is shown first, so the player below is released while the question is on
        // screen.
        AppState.showDialog(Strings.getInstance().replayLabel + " " + owner.currentMedia.getTitle() + " (" + LoginState.getSizeKb(owner) + "KB)" + "?", choices, new Action[] { new SendTransferAction2(this), AppState.cancelAction }, 1);
        if (LoginState.getPlayer() != null) {
            try {
                LoginState.getPlayer().stop();
                LoginState.getPlayer().deallocate();
            } catch (Throwable t) {
                // silently ignored
            }
            // Close runs even when stop or deallocate threw; then the static player and video
            // control are cleared and a collection is requested.
            LoginState.getPlayer().close();
            LoginState.setPlayer(null);
            LoginState.setVideoControl(null);
            System.gc();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhz");
    }

    public static void staticSuperCleaningRoutine() {}
}
