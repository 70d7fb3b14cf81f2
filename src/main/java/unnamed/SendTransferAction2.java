package unnamed;

import calrarel.CalraRel;

/**
 * Yes of the send question: sends the clip to the buddy selected in the buddy list, by its title when
 * the clip is open, otherwise through the transfer (program A's twin is SendTransferAction).
 */
final class SendTransferAction2 implements Action {
    private ConfirmSendTransferAction2 parent;

    static {
        CalraRel.classLoaded("bhy");
    }

    SendTransferAction2(ConfirmSendTransferAction2 parent) {
        this.parent = parent;
    }

    public final void execute() {
        // The dialog closes and the done message shows before either branch.
        AppState.closeDialog();
        AppState.showMessage(Strings.getInstance().doneMessage);
        AppState.resetVideo();
        // The flags are set before startVideo so playback begins unpaused, not looping and
        // unmuted.
        if (LoginState.videoOpen) {
            // With the clip open, it is shown by videoId and the owner is marked not playing.
            AppState.showVideo(parent.owner.currentMedia, LoginState.videoId, false);
            parent.owner.setPlaying(false);
            AppState.showMessage(Strings.getInstance().doneMessage);
        } else {
            LoginState.started = true;
            LoginState.paused = false;
            LoginState.looping = false;
            LoginState.muted = false;
            ClientB.getInstance().startVideo(LoginState.mediaPath, LoginState.mediaType);
            // Marked playing only after startVideo is called.
            parent.owner.setPlaying(true);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhy");
    }

    public static void staticSuperCleaningRoutine() {}
}
