/*
 * Opens the device camera for a preview form on its own thread, shows the live picture and starts
 * recording into memory. The player, display item, record control, output stream and start time go
 * onto the form through VideoPreviewForm's static setters, and VideoRecordStopThread later reads
 * them from there. On success the form's commands are replaced by the single record command. If
 * any step throws, the error is logged and the form shows the record error text instead.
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

final class VideoRecordStartThread extends Thread
{
    static {
        CalraRel.classLoaded("lj");
    }

    public void run() {
        try {
            // Clears the form so the preview item becomes its first content.
            recorder.deleteAll();
            try {
                // The locator with an encoding is tried first; if it throws, the plain capture
                // locator is used.
                VideoPreviewForm.setPlayer(recorder, Manager.createPlayer((new StringBuffer()).append("capture://audio_video?encoding=").append(StringSplitter.captureEncoding((short) 10)).toString()));
            } catch (Throwable e) {
                VideoPreviewForm.setPlayer(recorder, Manager.createPlayer("capture://audio_video"));
            }
            // getControl needs a realized player, so this must come before the lookups below.
            VideoPreviewForm.getPlayer(recorder).realize();

            VideoControl videoControl = (VideoControl) VideoPreviewForm.getPlayer(recorder).getControl("VideoControl");
            // USE_GUI_PRIMITIVE with a null argument yields an lcdui Item.
            VideoPreviewForm.setItem(recorder, (Item) videoControl.initDisplayMode(VideoControl.USE_GUI_PRIMITIVE, null));
            VideoPreviewForm.getItem(recorder).setLayout(Item.LAYOUT_CENTER);

            recorder.append(VideoPreviewForm.getItem(recorder));
            VideoPreviewForm.setRecordControl(recorder, (RecordControl) VideoPreviewForm.getPlayer(recorder).getControl("RecordControl"));
            Control controls[] = VideoPreviewForm.getPlayer(recorder).getControls();
            for (int i = 0; i < controls.length; i++) {
                // Extra GUI controls are shown too, skipping the video control already added.
                if ((controls[i] instanceof GUIControl) && !controls[i].equals(videoControl)) {
                    recorder.append((Item) ((GUIControl) controls[i]).initDisplayMode(GUIControl.USE_GUI_PRIMITIVE, null));
                }
            }

            // The stream must be set before startRecord, and VideoRecordStopThread reads it later.
            // Without a record control the preview still runs but nothing is captured.
            VideoPreviewForm.setOutputStream(recorder, new ByteArrayOutputStream());
            if (VideoPreviewForm.getRecordControl(recorder) != null) {
                VideoPreviewForm.getRecordControl(recorder).setRecordStream(VideoPreviewForm.getOutputStream(recorder));
                // 0x6400000 is 104,857,600 bytes, so recording stops at 100 MB.
                VideoPreviewForm.getRecordControl(recorder).setRecordSizeLimit(0x6400000);
                VideoPreviewForm.getRecordControl(recorder).startRecord();
            } else {
                recorder.append("Null Record control");
            }
            VideoPreviewForm.getPlayer(recorder).prefetch();

            // The start time is taken just before start, so the length VideoRecordStopThread shows
            // is counted from when the player starts.
            VideoPreviewForm.setStartTime(recorder, System.currentTimeMillis());
            VideoPreviewForm.getPlayer(recorder).start();

            VideoPreviewForm.removeCommands(recorder);
            recorder.addCommand(VideoPreviewForm.getRecordCommand(recorder));

        } catch (Throwable error) {
            LogForm.log("Loi khi start ghi hinh");
            LogForm.logError(VideoPreviewForm.class, error);

            // Retake is removed so the failed form does not offer it.
            recorder.removeCommand(VideoPreviewForm.getRetakeCommand(recorder));
            recorder.deleteAll();
            recorder.append(Strings2.getInstance().recordErrorText);
        }
    }

    VideoRecordStartThread(VideoPreviewForm form) {
        recorder = form;
    }

    private VideoPreviewForm recorder;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lj");
    }

    public static void staticSuperCleaningRoutine() {}
}
