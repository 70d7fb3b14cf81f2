package unnamed;

import calrarel.CalraRel;

/**
 * Stops recording on a VideoPreviewForm, keeps the bytes, and swaps the form to the
 * after-recording commands.
 */
final class VideoRecordStopThread  extends Thread
{
    static {
        CalraRel.classLoaded("lh");
    }

    /**
     * Recording must be stopped and committed before the stream's bytes are read. With no record
     * control the form is left unchanged.
     */
    public void run() {
        try {

            if (VideoPreviewForm.getRecordControl(recorder) == null) {
                // The form keeps its "Null Record control" text and its record command.
                return;
            }
            VideoPreviewForm.getRecordControl(recorder).stopRecord();
            VideoPreviewForm.getRecordControl(recorder).commit();
            // toByteArray returns a copy, so recordedData stays fixed even if the stream is
            // written again.
            recorder.recordedData = VideoPreviewForm.getOutputStream(recorder).toByteArray();
            recorder.deleteAll();
            // Size is in whole kilobytes, so 5000 bytes shows 4KB. Time is milliseconds since the
            // start time set in VideoRecordStartThread.
            recorder.append((new StringBuffer())
                    .append(Strings2.getInstance().sizeLabel).append(" ").append((int) (recorder.recordedData.length / 1024))
                    .append("KB ").append(Strings2.getInstance().withLength).append(" ").append(String.valueOf(System.currentTimeMillis() - VideoPreviewForm.getStartTime(recorder))).append(" (ms)")
                    .toString());
            // Command set and order match PlaybackEndListener, so keep both in step. Upload
            // appears only when canUpload is set.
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
        } catch (Throwable e) {
            // A stop or commit that fails is told, and Back leaves the form.
            recorder.deleteAll();
            recorder.append(Strings2.getInstance().recordErrorText);
            // The old commands are not removed on failure, so Back is added beside whatever was
            // there, such as the record command.
            recorder.addCommand(VideoPreviewForm.getBackCommand(recorder));
        }
    }

    VideoRecordStopThread(VideoPreviewForm form) {
        // Keeps the form that this thread updates.
        recorder = form;
    }

    private VideoPreviewForm recorder;

    /**
     * Makes the same call as the static initializer.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lh");
    }

    public static void staticSuperCleaningRoutine() {}
}
