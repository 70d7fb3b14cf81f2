/*
 * Background thread that starts video capture into the media preview form. It creates a capture
 * player, preferring an encoding from TextUtil and falling back to the plain capture locator. It
 * then realizes the player, shows its video view and other GUI controls, records into an in-memory
 * buffer, and prefetches and starts the player. The player, video item, record control, buffer and
 * start time are stored on the form, where VideoRecordStopThread2 reads the control, buffer and
 * time. Any failure logs the error and shows the capture error text.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import javax.microedition.lcdui.Item;
import javax.microedition.media.Control;
import javax.microedition.media.Manager;
import javax.microedition.media.control.GUIControl;
import javax.microedition.media.control.RecordControl;
import javax.microedition.media.control.VideoControl;

import calrarel.CalraRel;

final class VideoRecordStartThread2 extends Thread
{
static
{
    CalraRel.classLoaded("bda");
}

VideoRecordStartThread2(MediaPreviewForm mediaPreviewForm)
{
    this.form = mediaPreviewForm;
}

public final void run()
{
    try
    {
        // Removes earlier content so only the new capture view shows.
        form.deleteAll();
        try
        {
            MediaPreviewForm.setPlayer(form, Manager.createPlayer((new StringBuffer("capture://audio_video?encoding=")).append(TextUtil.getString((short) 10)).toString()));
        }
        catch(Throwable e)
        {
            // Any Throwable from the encoded locator leads to this retry; a failure here goes to
            // the outer handler.
            MediaPreviewForm.setPlayer(form, Manager.createPlayer("capture://audio_video"));
        }
        // Realize must come before getControl, because a player only exposes its controls once
        // realized.
        MediaPreviewForm.getPlayer(form).realize();
        VideoControl videoControl = (VideoControl)MediaPreviewForm.getPlayer(form).getControl("VideoControl");
        // USE_GUI_PRIMITIVE gives an Item that can be appended to the form.
        MediaPreviewForm.setVideoItem(form, (Item)videoControl.initDisplayMode(VideoControl.USE_GUI_PRIMITIVE, null));
        MediaPreviewForm.getVideoItem(form).setLayout(Item.LAYOUT_CENTER);
        form.append(MediaPreviewForm.getVideoItem(form));
        // Null when the player offers no recording; that case is written to the form below.
        MediaPreviewForm.setRecordControl(form, (RecordControl)MediaPreviewForm.getPlayer(form).getControl("RecordControl"));
        Control controls[] = MediaPreviewForm.getPlayer(form).getControls();
        // Show any extra GUI controls besides the video view
        for(int i = 0; i < controls.length; i++)
            if((controls[i] instanceof GUIControl) && !controls[i].equals(videoControl))
                form.append((Item)((GUIControl)controls[i]).initDisplayMode(GUIControl.USE_GUI_PRIMITIVE, null));

        // A fresh buffer each run, so a second recording never appends to the first.
        MediaPreviewForm.setRecordBuffer(form, new ByteArrayOutputStream());
        if(MediaPreviewForm.getRecordControl(form) != null)
        {
            MediaPreviewForm.getRecordControl(form).setRecordStream(MediaPreviewForm.getRecordBuffer(form));
            // Caps the recording at 0x6400000 bytes, which is 104,857,600 bytes or 100 MiB.
            MediaPreviewForm.getRecordControl(form).setRecordSizeLimit(0x6400000);
            MediaPreviewForm.getRecordControl(form).startRecord();
        } else
        {
            form.append("Null Record control");
        }
        MediaPreviewForm.getPlayer(form).prefetch();
        // The start time is taken just before start, so the stop thread's elapsed time counts from
        // about when the player begins.
        MediaPreviewForm.setRecordTime(form, System.currentTimeMillis());
        MediaPreviewForm.getPlayer(form).start();
        // While recording, the command set is replaced by the stop command alone.
        MediaPreviewForm.clearCommands(form);
        form.addCommand(MediaPreviewForm.getStopRecordCommand(form));
    }
    catch(Throwable throwable)
    {
        // On failure the log class is looked up once and cached in loggerClass.
        AllLogForm.logMessage("Loi khi start ghi hinh");
        Class logClass;
        if(MediaPreviewForm.loggerClass == null)
        {
            try
            {
                logClass = Class.forName("unnamed.VideoPreviewForm");
            }
            catch(ClassNotFoundException e) {
                // A missing class becomes a NoClassDefFoundError, which escapes run before the
                // form is updated.
                throw new NoClassDefFoundError(e.getMessage());
            }
            MediaPreviewForm.loggerClass = logClass;
        } else
        {
            logClass = MediaPreviewForm.loggerClass;
        }
        AllLogForm.logError(logClass, throwable);
        // Play is removed, while any other commands already on the form stay.
        form.removeCommand(MediaPreviewForm.getPlayCommand(form));
        form.deleteAll();
        form.append(Strings.getInstance().captureErrorText);
    }
}

public static void staticClinitSuperClone()
{
    CalraRel.classLoaded("bda");
}

public static void staticSuperCleaningRoutine()
{
}

private MediaPreviewForm form;
}
