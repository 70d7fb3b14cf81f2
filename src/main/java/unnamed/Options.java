package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.RecordControl;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/**
 * The audio recorder form (program B's twin is RecorderForm): Start starts the microphone, Stop
 * keeps the sound recorded, Play plays it, Send asks a name and saves it in the server's album
 * (SendSoundAction), then, opened from a chat window, offers it to the chat's buddy
 * (Navigator.mediaSaved). The statics carry the sound being uploaded (from the recorder or from a
 * file), the name and path it was saved under, and the option request under way (screenId, value)
 * across the screens.
 */
public final class Options extends Form implements CommandListener, Runnable {

    /**
     * These statics are cleared by staticSuperCleaningRoutine; nothing else in this class writes
     * them.
     */
    public static boolean active;
    public static boolean inProgress;
    public static boolean isBusy;
    public static String savedName;
    public static String savedPath;
    public static CanvasScreen screenId;
    public static boolean soundFromFile;
    public static boolean soundSaved;
    public static boolean soundUploading;
    public static boolean started;
    public static String value;

    private final Command recordCommand;
    private final Command stopCommand;
    private final Command playCommand;
    private final Command sendCommand;
    private final Command backCommand;
    private Player player;
    private RecordControl recordControl;
    private ByteArrayOutputStream buffer;
    private long startTime;
    /** The sound recorded last. */
    public byte[] data;

    static {
        CalraRel.classLoaded("eu");
    }

    public Options() {
        super(Strings2.getInstance().record);
        Strings2 s = Strings2.getInstance();
        // Start and Stop are both OK commands (type 4); only one of them is on the form at a time.
        recordCommand = new Command(s.start, 4, 0);
        stopCommand = new Command(s.labelStop, 4, 0);
        playCommand = new Command(s.labelPlay, 8, 1);
        sendCommand = new Command(s.labelSend, 8, 2);
        backCommand = new Command(s.backLabel, 2, 0);
        addCommand(recordCommand);
        addCommand(backCommand);
        append(s.pressToRecord);
        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        // When the preview hook reports the command taken, nothing else runs.
        if (CalraRel.previewCommandAction(this, c, d)) {
            return;
        }
        // Commands are told apart by label, as on the video recorder.
        String label = c.getLabel();
        Strings2 s = Strings2.getInstance();
        // Start and Stop both run on a new thread; run picks which by whether recordControl is
        // set.
        if (label.equals(s.start) || label.equals(s.labelStop)) {
            new Thread(this).start();
        } else if (label.equals(s.labelPlay) && data != null) {
            try {
                Player p = Manager.createPlayer(new ByteArrayInputStream(data), StringSplitter.mediaType((short) 13));
                p.realize();
                p.start();
            } catch (Throwable t) {
                append(Strings2.getInstance().textError);
            }
        } else if (label.equals(s.labelSend) && data != null) {
            // The main screen shows first, so the save-as dialog opens over it.
            OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());
            Navigator.showDialog(s.labelSaveAs, new String[] { s.okLabel, s.cancelLabel },
                    new Action[] { new SendSoundAction(this), Navigator.cancelAction }, 4);
        } else if (label.equals(s.backLabel)) {
            OlaMEMIDlet.display.setCurrent(Navigator.getMainScreen());
            // Back also closes any player and drops the recording.
            release();
        }
    }

    /** Starts the microphone when none records, else stops it and keeps what it recorded. */
    public void run() {
        try {
            // Null means nothing records; a failure sets it null too, so the next press starts
            // afresh.
            if (recordControl == null) {
                // The previous sound is dropped here, so Play and Send lose it once a new capture
                // starts.
                release();
                player = Manager.createPlayer("capture://audio?encoding=" + StringSplitter.captureEncoding((short) 13));
                player.realize();
                recordControl = (RecordControl) player.getControl("RecordControl");
                buffer = new ByteArrayOutputStream();
                // The stream must be set before startRecord is called.
                recordControl.setRecordStream(buffer);
                player.prefetch();
                recordControl.startRecord();
                player.start();
                // The duration shown on Stop counts from here.
                startTime = System.currentTimeMillis();
                deleteAll();
                append(Strings2.getInstance().recording);
                removeCommand(recordCommand);
                removeCommand(playCommand);
                removeCommand(sendCommand);
                addCommand(stopCommand);
            } else {
                recordControl.stopRecord();
                // commit completes the recording before the buffer is read.
                recordControl.commit();
                data = buffer.toByteArray();
                player.close();
                player = null;
                recordControl = null;
                deleteAll();
                // Example: 5000 bytes shows as 4KB, as integer division drops the rest.
                append(Strings2.getInstance().recordedFile + " " + data.length / 1024 + "KB "
                        + Strings2.getInstance().withRecordingTime + " " + (System.currentTimeMillis() - startTime) + " (ms)");
                removeCommand(stopCommand);
                addCommand(playCommand);
                addCommand(sendCommand);
                // Start comes back last, so another recording can replace this one.
                addCommand(recordCommand);
            }
        } catch (Throwable t) {
            LogForm.logError(Options.class, t);
            recordControl = null;
            deleteAll();
            append(Strings2.getInstance().noRecordingSupport);
        }
    }

    /** Stops the microphone and drops the sound. */
    public final void release() {
        // Callable with nothing recording: a null player is skipped.
        if (player != null) {
            player.close();
            player = null;
        }
        recordControl = null;
        buffer = null;
        data = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eu");
    }

    public static void staticSuperCleaningRoutine() {
        // Puts every static back to its default; instance fields such as data are untouched.
        active = false;
        inProgress = false;
        isBusy = false;
        savedName = null;
        savedPath = null;
        screenId = null;
        soundFromFile = false;
        soundSaved = false;
        soundUploading = false;
        started = false;
        value = null;
    }

    /** The id of the sound SubmitTextAction asks the server for. */
    public long id;
}
