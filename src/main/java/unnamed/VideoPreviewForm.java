/*
 * MIDP form for previewing a recorded video clip. It opens with only retake and back, and
 * commandAction dispatches on the command's label to retake, play, stop, record, back, send,
 * upload, delete or share. Playback builds a Player from the bytes in recordedData, shows its
 * video item and leaves only a stop command. Stop brings back the hint text and the full command
 * set. The static accessors expose the private player, item, controls, commands and start time to
 * other classes, and the static flags are shared by every instance.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.RecordControl;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;

import calrarel.CalraRel;

public class VideoPreviewForm extends Form
implements CommandListener
{

    private Item videoItem;
    private Player player;
    private VolumeControl volumeControl;
    private RecordControl recordControl;
    private ByteArrayOutputStream outputStream;
    public static boolean isRecording = false;
    private Command recordCommand;
    private Command retakeCommand;
    private Command backCommand;
    private Command deleteCommand;
    private Command uploadCommand;
    private Command sendCommand;
    private Command playCommand;
    private Command shareCommand;
    private Command stopCommand;
    private long recordStartTime;
    /**
     * Chooses between two paths. When true, upload opens Navigator.uploadTarget.uploadUrl with
     * savedName instead of sending the bytes, and delete confirms through DeleteListener instead
     * of DiscardListener.
     */
    public static boolean isSaved = false;
    public static String savedPath = null;
    public static boolean isUploading = false;
    public static boolean isBusy;
    public static String savedName;
    /**
     * Decides whether the upload command is offered; it starts true.
     */
    public boolean canUpload;
    /**
     * The clip bytes that are played, sent and uploaded. Null until set from outside, and cleared
     * again by releaseMedia.
     */
    public byte recordedData[];

    /**
     * Only retake and back are offered at first, beside the hint text. The other commands are
     * created now and added later.
     */
    public VideoPreviewForm()
    {
        super(Strings2.getInstance().listenTry);
        recordedData = null;
        canUpload = true;
        retakeCommand = new Command(Strings2.getInstance().labelRetake, Command.OK, 0);
        recordCommand = new Command(Strings2.getInstance().labelRecord, Command.OK, 0);
        playCommand = new Command(Strings2.getInstance().labelPlay, Command.ITEM, 1);
        deleteCommand = new Command(Strings2.getInstance().labelDelete, Command.ITEM, 2);
        uploadCommand = new Command(Strings2.getInstance().labelUpload, Command.ITEM, 3);
        sendCommand = new Command(Strings2.getInstance().labelSend, Command.ITEM, 4);
        shareCommand = new Command(Strings2.getInstance().labelShare, Command.ITEM, 5);
        stopCommand = new Command(Strings2.getInstance().labelStop, Command.BACK, 0);
        backCommand = new Command(Strings2.getInstance().backLabel, Command.BACK, 0);
        addCommand(retakeCommand);
        addCommand(backCommand);
        append(Strings2.getInstance().textPreviewHint);
        setCommandListener(this);
    }

    public void commandAction(Command command, Displayable displayable)
    {
        // The CalraRel hook runs first and can consume any command.
        if (CalraRel.previewCommandAction(this, command, displayable))
        {
            return;
        }
        // Commands are matched by label text, so two commands with equal labels take whichever
        // branch below matches first.
        if (command.getLabel().equals(Strings2.getInstance().labelRetake))
        {
            // Retake clears every shared flag before a new VideoRecordStartThread starts.
            VideoPreviewForm.isRecording = false;
            VideoPreviewForm.isSaved = false;
            VideoPreviewForm.isBusy = false;
            VideoPreviewForm.isUploading = false;
            (new VideoRecordStartThread(this)).start();
            return;
        }
        if (command.getLabel().equals(Strings2.getInstance().labelPlay))
        {
            if (recordedData != null)
            {
                try
                {
                    // The player held before (the camera's, or the last playback's) is closed
                    // first.
                    if (player != null)
                    {
                        player.close();
                        player = null;
                    }
                    player = Manager.createPlayer(new ByteArrayInputStream(recordedData, 0, recordedData.length), StringSplitter.mediaType((short)10));
                    player.realize();
                    // The video control's GUI item replaces all of the form's content.
                    videoItem = (Item)((VideoControl)player.getControl("VideoControl")).initDisplayMode(VideoControl.USE_GUI_PRIMITIVE, null);
                    videoItem.setLayout(Item.LAYOUT_EXPAND);
                    deleteAll();
                    append(videoItem);
                    // The listener is added before start, so it receives the events of the whole
                    // playback.
                    player.addPlayerListener(new PlaybackEndListener(this));
                    volumeControl = (VolumeControl)player.getControl("VolumeControl");
                    if (volumeControl != null)
                    {
                        // Volume is set to the top level, 100, when the player offers a volume
                        // control.
                        volumeControl.setLevel(100);
                    }
                    player.prefetch();
                    player.start();
                    removeAllCommands();
                    addCommand(stopCommand);
                }
                catch (Throwable throwable)
                {
                    // On any failure the error text is appended and the action commands are added,
                    // without play.
                    append(Strings2.getInstance().textError);
                    addCommand(retakeCommand);
                    addCommand(sendCommand);
                    if (canUpload)
                    {
                        addCommand(uploadCommand);
                    }
                    addCommand(shareCommand);
                    addCommand(deleteCommand);
                    addCommand(backCommand);
                }
            }
            return;
        }
        if (command.getLabel().equals(Strings2.getInstance().labelStop))
        {
            try
            {
                // If player is null, the exception is caught and the form stays as it was.
                player.stop();
                deleteAll();
                append(Strings2.getInstance().textPreviewHint);
                removeAllCommands();
                addCommand(playCommand);
                addCommand(deleteCommand);
                if (canUpload)
                {
                    addCommand(uploadCommand);
                }
                addCommand(sendCommand);
                addCommand(shareCommand);
                addCommand(retakeCommand);
                addCommand(backCommand);
            }
            catch (Throwable ignored) { }
            return;
        }
        if (command.getLabel().equals(Strings2.getInstance().labelRecord))
        {
            (new VideoRecordStopThread(this)).start();
            return;
        }
        if (command.getLabel().equals(Strings2.getInstance().backLabel))
        {
            // Back shows the main screen first. releaseMedia then frees the player and drops the
            // recorded bytes.
            OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());
            releaseMedia();
            return;
        }
        if (command.getLabel().equals(Strings2.getInstance().labelSend))
        {
            // Send is ignored when there are no recorded bytes. Otherwise the main screen is
            // shown, Navigator is popped and reset, and the bytes go to Client.sendVideo.
            if (recordedData == null || recordedData.length <= 0)
            {
                return;
            }
            OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());
            Navigator.popScreen();
            Navigator.resetState();
            Client.getInstance().sendVideo(recordedData, false);
            return;
        }
        if (command.getLabel().equals(Strings2.getInstance().labelUpload))
        {
            if (VideoPreviewForm.isSaved)
            {
                OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());
                Navigator.popScreen();
                Navigator.openUrl(Navigator.uploadTarget.uploadUrl, VideoPreviewForm.savedName);
                return;
            }
            // isUploading is set before the bytes are handed to Client.uploadVideo.
            VideoPreviewForm.isUploading = true;
            OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());
            Navigator.popScreen();
            Navigator.resetState();
            Client.getInstance().uploadVideo(recordedData, false);
            return;
        }
        if (command.getLabel().equals(Strings2.getInstance().labelDelete))
        {
            // Both delete dialogs use the same labels and timeout. They differ only in the confirm
            // action, and both switch the display to the main screen after the dialog is shown.
            if (VideoPreviewForm.isSaved)
            {
                String[] savedLabels = {
                    Strings2.getInstance().labelDelete, Strings2.getInstance().cancelLabel
                };
                Action[] savedActions = {
                    new DeleteListener(this), Navigator.dismissAction
                };
                Navigator.showDialog(Strings2.getInstance().titleDelete, savedLabels, savedActions, 4);
                Navigator.dialog.setTimeout(140);
                OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());
                return;
            }
            String[] unsavedLabels = {
                Strings2.getInstance().labelDelete, Strings2.getInstance().cancelLabel
            };
            Action[] unsavedActions = {
                new DiscardListener(this), Navigator.dismissAction
            };
            Navigator.showDialog(Strings2.getInstance().titleDelete, unsavedLabels, unsavedActions, 4);
            Navigator.dialog.setTimeout(140);
            OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());
            return;
        }
        if (command.getLabel().equals(Strings2.getInstance().labelShare))
        {
            OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());
            String[] shareLabels = {
                Strings2.getInstance().labelSaveAs, Strings2.getInstance().no
            };
            Action[] shareActions;
            (shareActions = new Action[2])[1] = new ShareNoListener(this);
            shareActions[0] = new ShareSaveAsListener(this);
            Navigator.showDialog(Strings2.getInstance().titleShare, shareLabels, shareActions, 1);
            return;
        }
    }

    /**
     * A failing stop is only printed, so deallocate and close still run. The bytes, stream and
     * record control are then dropped, and a garbage collection is requested.
     */
    public final void releaseMedia()
    {
        if (player != null)
        {
            try
            {
                player.stop();
            }
            catch (Throwable throwable)
            {
                throwable.printStackTrace();
            }
            player.deallocate();
            player.close();
            player = null;
        }
        recordedData = null;
        outputStream = null;
        recordControl = null;
        System.gc();
    }

    /**
     * Removes every command the form uses, so the caller can add just the set it wants.
     */
    private void removeAllCommands()
    {
        removeCommand(recordCommand);
        removeCommand(retakeCommand);
        removeCommand(backCommand);
        removeCommand(sendCommand);
        removeCommand(uploadCommand);
        removeCommand(shareCommand);
        removeCommand(deleteCommand);
        removeCommand(playCommand);
        removeCommand(stopCommand);
    }

    // Accessors used by the recording and playback helpers
    static void setPlayer(VideoPreviewForm form, Player newPlayer)
    {
        form.player = newPlayer;
    }

    static Player getPlayer(VideoPreviewForm form)
    {
        return form.player;
    }

    static void setItem(VideoPreviewForm form, Item item)
    {
        form.videoItem = item;
    }

    static Item getItem(VideoPreviewForm form)
    {
        return form.videoItem;
    }

    static void setRecordControl(VideoPreviewForm form, RecordControl control)
    {
        form.recordControl = control;
    }

    static void setOutputStream(VideoPreviewForm form, ByteArrayOutputStream stream)
    {
        form.outputStream = stream;
    }

    static RecordControl getRecordControl(VideoPreviewForm form)
    {
        return form.recordControl;
    }

    static ByteArrayOutputStream getOutputStream(VideoPreviewForm form)
    {
        return form.outputStream;
    }

    static void setStartTime(VideoPreviewForm form, long time)
    {
        form.recordStartTime = time;
    }

    static void removeCommands(VideoPreviewForm form)
    {
        form.removeAllCommands();
    }

    static Command getRecordCommand(VideoPreviewForm form)
    {
        return form.recordCommand;
    }

    static Command getRetakeCommand(VideoPreviewForm form)
    {
        return form.retakeCommand;
    }

    static Command getPlayCommand(VideoPreviewForm form)
    {
        return form.playCommand;
    }

    static Command getDeleteCommand(VideoPreviewForm form)
    {
        return form.deleteCommand;
    }

    static Command getUploadCommand(VideoPreviewForm form)
    {
        return form.uploadCommand;
    }

    static Command getSendCommand(VideoPreviewForm form)
    {
        return form.sendCommand;
    }

    static Command getShareCommand(VideoPreviewForm form)
    {
        return form.shareCommand;
    }

    static Command getBackCommand(VideoPreviewForm form)
    {
        return form.backCommand;
    }

    static VolumeControl getVolumeControl(VideoPreviewForm form)
    {
        return form.volumeControl;
    }

    static long getStartTime(VideoPreviewForm form)
    {
        return form.recordStartTime;
    }

    /**
     * Repeats the static initializer's resets.
     */
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("oq");
        isRecording = false;
        isSaved = false;
        savedPath = null;
        isUploading = false;
    }

    /**
     * Unlike the initializer, this also clears isBusy and savedName.
     */
    public static void staticSuperCleaningRoutine()
    {
        isRecording = false;
        isSaved = false;
        savedPath = null;
        isUploading = false;
        isBusy = false;
        savedName = null;
    }

    static
    {
        CalraRel.classLoaded("oq");
        isRecording = false;
        isSaved = false;
        savedPath = null;
        isUploading = false;
    }

    /** The id of the video SubmitTextAction asks the server for. */
    public long id;
}
