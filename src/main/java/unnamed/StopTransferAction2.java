package unnamed;

import calrarel.CalraRel;

/**
 * Stops the fetch under way unless a video is open, in which case only a busy message is shown.
 */
final class StopTransferAction2 implements Action {
    static {
        CalraRel.classLoaded("bhx");
    }

    StopTransferAction2(LoginState parent) {
    }

    public final void execute() {
        // While a video is open nothing is stopped and the playback flags keep their values.
        if (LoginState.videoOpen) {
            AppState.showMessage(Strings.getInstance().pleaseWaitLabel);
        } else {
            AppState.showProgress();
            // The video is reset before the fetch is stopped with the current media path and type.
            AppState.resetVideo();
            ClientB.getInstance().stopFetch(LoginState.mediaPath, LoginState.mediaType);
            // The playback flags are cleared after the load call is made.
            LoginState.started = false;
            LoginState.paused = false;
            LoginState.looping = false;
            LoginState.muted = false;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhx");
    }

    public static void staticSuperCleaningRoutine() {}
}
