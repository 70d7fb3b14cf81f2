/*
 * Plays the media. If LoginState.videoOpen is set it asks the client to play videoId. Otherwise it
 * shows the busy screen, resets the video state and the playback flags, and starts the video from
 * mediaPath and mediaType.
 */
package unnamed;

import calrarel.CalraRel;

final class PlayVideoAction implements Action {
    static {
        CalraRel.classLoaded("bib");
    }

    PlayVideoAction(LoginState parent) {
    }

    public final void execute() {
        if (LoginState.videoOpen) {
            ClientB.getInstance().playVideo(LoginState.videoId, (short) 0);
        } else {
            AppState.showProgress();
            AppState.resetVideo();
            LoginState.started = false;
            // paused is set to true here, unlike the send path, which starts with paused false.
            LoginState.paused = true;
            LoginState.looping = false;
            LoginState.muted = false;
            ClientB.getInstance().startVideo(LoginState.mediaPath, LoginState.mediaType);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bib");
    }

    public static void staticSuperCleaningRoutine() {}
}
