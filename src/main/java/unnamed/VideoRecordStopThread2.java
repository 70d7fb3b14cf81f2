/*
 * Background thread that ends the recording begun by VideoRecordStartThread2. It stops and commits
 * the record control, copies the buffer into form.media, and reports the size and elapsed time on
 * the form. The commands are then rebuilt with replay, save, delete, upload, play and close, plus
 * share when allowed. With no record control, it returns at once and leaves the form as it was.
 */
package unnamed;

import calrarel.CalraRel;

final class VideoRecordStopThread2 extends Thread
{
    static
    {
        CalraRel.classLoaded("bcy");
    }

    VideoRecordStopThread2(MediaPreviewForm mediaPreviewForm)
    {
        form = mediaPreviewForm;
    }

    public final void run()
    {
        try
        {
            if(MediaPreviewForm.getRecordControl(form) == null)
                return;
            // stopRecord then commit finishes writing into the buffer; the buffer is read only
            // after commit.
            MediaPreviewForm.getRecordControl(form).stopRecord();
            MediaPreviewForm.getRecordControl(form).commit();
            // toByteArray returns a new array, so form.media no longer depends on the buffer.
            form.media = MediaPreviewForm.getRecordBuffer(form).toByteArray();
            form.deleteAll();
            // For example, 51200 bytes recorded 4000 ms after the start time shows the recorded
            // label, 50KB, the time label and 4000 (ms); KB uses integer division by 1024.
            form.append((new StringBuffer(String.valueOf(Strings.getInstance().recorded))).append(" ").append(form.media.length / 1024).append("KB ").append(Strings.getInstance().recordTime).append(" ").append(String.valueOf(System.currentTimeMillis() - MediaPreviewForm.getRecordTime(form))).append(" (ms)").toString());
            MediaPreviewForm.clearCommands(form);
            form.addCommand(MediaPreviewForm.getReplayCommand(form));
            form.addCommand(MediaPreviewForm.getSaveCommand(form));
            // Share is offered only when canShare is set; the other commands are always added.
            if(form.canShare)
                form.addCommand(MediaPreviewForm.getShareCommand(form));
            form.addCommand(MediaPreviewForm.getDeleteCommand(form));
            form.addCommand(MediaPreviewForm.getUploadCommand(form));
            form.addCommand(MediaPreviewForm.getPlayCommand(form));
            form.addCommand(MediaPreviewForm.getCloseCommand(form));
            return;
        }
        catch(Throwable throwable)
        {
            // A stop or commit that fails is told, and Close leaves the form.
            form.deleteAll();
            form.append(Strings.getInstance().captureErrorText);
            // Unlike the success path, existing commands are not cleared first, so close joins
            // whatever is already there.
            form.addCommand(MediaPreviewForm.getCloseCommand(form));
            return;
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bcy");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private MediaPreviewForm form;
}
