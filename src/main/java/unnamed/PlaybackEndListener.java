/*
 * Watches a preview form's media player and, when playback reaches the end, replaces the form's
 * content with the ended text. It restores the post-recording command set and sets the volume back
 * to full. It reaches the form's player controls through VideoPreviewForm's static accessors.
 */
package unnamed;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import calrarel.CalraRel;

final class PlaybackEndListener implements PlayerListener {

    static {
        CalraRel.classLoaded("li");
    }

    /**
     * Acts only on the end-of-media event; the form gets back the same commands VideoRecordStopThread
     * offers, in the same order.
     */
    public final void playerUpdate(Player player, String event, Object eventData) {
        // Other player events are ignored; the string is the value MMAPI uses for end of media.
        if (event.equals("endOfMedia")) {
            recorder.deleteAll();
            recorder.append(Strings2.getInstance().playbackEndedText);
            // Removing first keeps the commands from being added twice.
            VideoPreviewForm.removeCommands(recorder);
            recorder.addCommand(VideoPreviewForm.getPlayCommand(recorder));
            recorder.addCommand(VideoPreviewForm.getDeleteCommand(recorder));
            if (recorder.canUpload) {
                recorder.addCommand(VideoPreviewForm.getUploadCommand(recorder));
            }
            recorder.addCommand(VideoPreviewForm.getShareCommand(recorder));
            recorder.addCommand(VideoPreviewForm.getSendCommand(recorder));
            recorder.addCommand(VideoPreviewForm.getRetakeCommand(recorder));
            recorder.addCommand(VideoPreviewForm.getBackCommand(recorder));
            // The volume control can be absent; 100 is the top of its 0 to 100 range.
            if (VideoPreviewForm.getVolumeControl(recorder) != null) {
                VideoPreviewForm.getVolumeControl(recorder).setLevel(100);
            }
        }
    }

    PlaybackEndListener(VideoPreviewForm form) {
        recorder = form;
    }

    private VideoPreviewForm recorder;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("li");
    }

    public static void staticSuperCleaningRoutine() {}
}
