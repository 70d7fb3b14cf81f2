/*
 * An LCDUI form for recording a voice clip, playing it back and handing it on. commandAction tells
 * commands apart by their label text. Start and Stop launch AudioRecordStartThread and
 * AudioRecordStopThread, which reach the private player, record control, buffer and commands
 * through the static accessors below. Play builds a new Player over data. Return rebuilds the
 * command set, and Store, Send, Save and Options pass data to ClientB or open AppState dialogs.
 * Public static flags hold recorder state shared with other classes; staticSuperCleaningRoutine
 * resets most of them, and Back releases the player and buffers.
 */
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
import javax.microedition.media.control.VolumeControl;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

public class RecorderForm extends Form
  implements CommandListener
{
  private Command backCommand;
  private Command recordCommand;
  private Command stopCommand;
  private Command storeCommand;
  private Command sendCommand;
  private Command optionsCommand;
  private Command saveCommand;
  private Command playCommand;
  private Command returnCommand;
  private ByteArrayOutputStream recordBuffer;
  private RecordControl recordControl;
  private Player player;
  /**
   * The clip bytes that Play, Store and Send use; release sets them to null.
   */
  public byte[] data = null;
  /**
   * Only controls whether Return adds the send command; the Save dialog offers sending either way.
   */
  public boolean canSend = true;
  /**
   * Start clears recorded, saved and pendingSend. saved decides which path Send and Save take.
   */
  public static boolean recorded;
  public static boolean saved;
  public static String savedName;
  public static boolean pendingSend;
  public static boolean playing;
  public static String detailText;
  public static boolean busy;
  static Class loggerClass;
  /** Set by the file browser and its dialogs: a sound chosen among the phone's files. */
  public static boolean pendingRecord;
  public static boolean fromShare;
  public static boolean hasRecord;
  public static boolean active;
  public static String pendingPath;
  public static String savedPath;
  /** The name typed for a clip being sent, and the clip kept last. */
  public static String targetName;
  public static boolean sending;
  public static String lastRecord;
  /** A voice clip asked for by download code (SubmitTextAction2): here already, its path, asked. */
  public static boolean available;
  public static String filePath;
  public static boolean requested;
  public static boolean option;

  /**
   * Read and written only through setRecordStart and getRecordStart.
   */
  private long recordStart = 0L;

  private VolumeControl volumeControl = null;

  static {
    CalraRel.classLoaded("we");
    recorded = false;
    saved = false;
    savedName = null;
    pendingSend = false;
    busy = false;
  }

  /**
   * A new form shows only Start and Back with a prompt text, and clears the shared busy flag.
   */
  public RecorderForm() {
    super(Strings.getInstance().recordAudioLabel);
    busy = false;
    this.recordCommand = new Command(Strings.getInstance().startLabel, Command.OK, 0);
    this.stopCommand = new Command(Strings.getInstance().stopLabel, Command.OK, 0);
    this.playCommand = new Command(Strings.getInstance().playLabel, Command.ITEM, 1);
    this.saveCommand = new Command(Strings.getInstance().saveLabel, Command.ITEM, 2);
    this.sendCommand = new Command(Strings.getInstance().sendLabel, Command.ITEM, 3);
    this.storeCommand = new Command(Strings.getInstance().storeLabel, Command.ITEM, 4);
    this.optionsCommand = new Command(Strings.getInstance().optionsLabel, Command.ITEM, 5);
    this.returnCommand = new Command(Strings.getInstance().returnLabel, Command.BACK, 0);
    this.backCommand = new Command(Strings.getInstance().backLabel, Command.BACK, 0);
    addCommand(this.recordCommand);
    addCommand(this.backCommand);
    append(Strings.getInstance().pressStartRecordText);
    setCommandListener(this);
  }

  /**
   * Stops the player and prints any error from that. Deallocate and close are outside the try, so
   * errors from them propagate. The player, data, buffer and record control are then dropped
   * before a collection is requested.
   */
  public final void release() {
    if (this.player != null) {
      try {
        this.player.stop();
      } catch (Throwable t) {
        t.printStackTrace();
      }
      this.player.deallocate();
      this.player.close();
      this.player = null;
    }
    this.data = null;
    this.recordBuffer = null;
    this.recordControl = null;
    System.gc();
  }

  public void commandAction(Command c, Displayable d) {
    if (CalraRel.previewCommandAction(this, c, d)) return;
    if (c.getLabel().equals(Strings.getInstance().startLabel))
    {
      // Start clears the shared flags before the start thread runs, so a new take counts as
      // unsaved and not pending.
      recorded = false;
      saved = false;
      pendingSend = false;
      playing = false;
      new AudioRecordStartThread(this).start();
    } else if (c.getLabel().equals(Strings.getInstance().stopLabel)) {
      // Stopping also runs on its own thread.
      new AudioRecordStopThread(this).start();
    } else if (c.getLabel().equals(Strings.getInstance().returnLabel)) {
      // Restores the full set of post-recording commands after playback. The send command is
      // offered only while canSend is true.
      resetCommands();
      addCommand(this.playCommand);
      addCommand(this.recordCommand);
      addCommand(this.saveCommand);
      if (this.canSend) {
        addCommand(this.sendCommand);
      }
      addCommand(this.storeCommand);
      addCommand(this.optionsCommand);
      addCommand(this.backCommand);
    }
    else if (c.getLabel().equals(Strings.getInstance().playLabel)) {
      // Without recorded data this branch does nothing. A playback failure shows the cannot-play
      // text and leaves the commands unchanged.
      if (this.data != null)
        try {
          String mimeType = TextUtil.getMimeType((short)13);
          // The player held before (the microphone's, or the last playback's) is closed first.
          if (this.player != null) {
            this.player.close();
            this.player = null;
          }
          this.player = Manager.createPlayer(new ByteArrayInputStream(this.data, 0, this.data.length), mimeType);

          
          this.player.realize();
          // The end listener is attached before start so that the end of playback is reported to
          // this form.
          this.player.addPlayerListener(new AudioPlaybackEndListener(this));

          this.volumeControl = ((VolumeControl)this.player.getControl("VolumeControl"));
          if (this.volumeControl != null) {
            // 100 is the top of VolumeControl's 0–100 range; the level is set only if the player
            // offers the control.
            this.volumeControl.setLevel(100);
          }

          this.player.prefetch();
          this.player.start();

          // After playback starts only Return is left, and choosing it restores the full command
          // set.
          resetCommands();
          addCommand(this.returnCommand);
        }
        catch (Throwable t)
        {
          // Any failure while building or starting the player replaces the form's contents with
          // the cannot-play text.
          deleteAll();
          append(Strings.getInstance().cannotPlayText);
        }
    }
    else if (c.getLabel().equals(Strings.getInstance().backLabel)) {
      // Back switches the display before release, which drops the clip data.
      DisplayManager.display.setCurrent(AppState.getCurrentDisplay());
      
      release();
    } else if (c.getLabel().equals(Strings.getInstance().storeLabel)) {
      // Store acts only when there is non-empty data.
      if ((this.data != null) && (this.data.length > 0)) {
        DisplayManager.display.setCurrent(AppState.getCurrentDisplay());
        AppState.closeMenu();
        AppState.updateState();
        ClientB.getInstance().saveData(this.data, false);
      }
    } else if (c.getLabel().equals(Strings.getInstance().sendLabel)) {
      // Once saved, Send shows the detail view for recordCache.selected with detailText. Before
      // that it sets pendingSend and passes data to ClientB.sendData.
      if (saved) {
        DisplayManager.display.setCurrent(AppState.getCurrentDisplay());
        AppState.closeMenu();
        AppState.showDetail(AppState.recordCache.selected, detailText);
      } else {
        pendingSend = true;
        DisplayManager.display.setCurrent(AppState.getCurrentDisplay());
        AppState.closeMenu();
        AppState.updateState();
        ClientB.getInstance().sendData(this.data, false);
      }
    } else if (c.getLabel().equals(Strings.getInstance().saveLabel)) {
      // Both branches show the same choice dialog. They differ only in the action bound to the
      // first button: SendRecordingAction once saved, SendVoiceAction before.
      if (saved) {
        String[] titles = { Strings.getInstance().sendLabel, Strings.getInstance().cancelLabel };
        Action[] actions = { new SendRecordingAction(this), AppState.cancelAction };
        AppState.showDialog(Strings.getInstance().selectLabel, titles, actions, 4);

        AppState.dialog.setWidth(140);
        DisplayManager.display.setCurrent(AppState.getCurrentDisplay());
      } else {
        String[] titles = { Strings.getInstance().sendLabel, Strings.getInstance().cancelLabel };
        Action[] actions = { new SendVoiceAction(this), AppState.cancelAction };
        AppState.showDialog(Strings.getInstance().selectLabel, titles, actions, 4);

        AppState.dialog.setWidth(140);
        DisplayManager.display.setCurrent(AppState.getCurrentDisplay());
      }
    } else if (c.getLabel().equals(Strings.getInstance().optionsLabel)) {
      DisplayManager.display.setCurrent(AppState.getCurrentDisplay());
      String[] titles = { Strings.getInstance().okLabel, Strings.getInstance().confirm };
      Action[] actions = new Action[2];
      actions[1] = new CloseDialogAction3(this);
      actions[0] = new ReopenSoundRecorderAction(this);
      // The actions pair with titles by index: OK reopens the sound recorder and the confirm
      // button closes the dialog.
      AppState.showDialog(Strings.getInstance().actionsLabel, titles, actions, 1);
    }
  }

  /**
   * Removes every command so that callers can add back exactly the set they need.
   */
  private void resetCommands() {
    removeCommand(this.stopCommand);
    removeCommand(this.recordCommand);
    removeCommand(this.storeCommand);
    removeCommand(this.sendCommand);
    removeCommand(this.storeCommand);
    removeCommand(this.optionsCommand);
    removeCommand(this.saveCommand);
    removeCommand(this.playCommand);
    removeCommand(this.returnCommand);
    removeCommand(this.backCommand);
  }

  // accessors used by the recorder helper classes
  static void setPlayer(RecorderForm form, Player player) {
    form.player = player;
  }

  static Player getPlayer(RecorderForm form) {
    return form.player;
  }

  static void setRecordControl(RecorderForm form, RecordControl recordControl) {
    form.recordControl = recordControl;
  }

  static void setRecordBuffer(RecorderForm form, ByteArrayOutputStream recordBuffer) {
    form.recordBuffer = recordBuffer;
  }

  static RecordControl getRecordControl(RecorderForm form) {
    return form.recordControl;
  }

  static ByteArrayOutputStream getRecordBuffer(RecorderForm form) {
    return form.recordBuffer;
  }

  static void setRecordStart(RecorderForm form, long recordStart) {
    form.recordStart = recordStart;
  }

  static void removeAllCommands(RecorderForm form) {
    form.resetCommands();
  }

  static Command getStopCommand(RecorderForm form) {
    return form.stopCommand;
  }

  static Command getRecordCommand(RecorderForm form) {
    return form.recordCommand;
  }

  static long getRecordStart(RecorderForm form) {
    return form.recordStart;
  }

  static Command getPlayCommand(RecorderForm form) {
    return form.playCommand;
  }

  static Command getSaveCommand(RecorderForm form) {
    return form.saveCommand;
  }

  static Command getSendCommand(RecorderForm form) {
    return form.sendCommand;
  }

  static Command getStoreCommand(RecorderForm form) {
    return form.storeCommand;
  }

  static Command getOptionsCommand(RecorderForm form) {
    return form.optionsCommand;
  }

  static Command getBackCommand(RecorderForm form) {
    return form.backCommand;
  }

  static VolumeControl getVolumeControl(RecorderForm form) {
    return form.volumeControl;
  }

  /**
   * Repeats the static initializer, resetting the same five flags.
   */
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("we");
    recorded = false;
    saved = false;
    savedName = null;
    pendingSend = false;
    busy = false;
  }

  /**
   * Resets the recorder flags and shared strings, but leaves available, filePath, requested and
   * option unchanged.
   */
  public static void staticSuperCleaningRoutine() {
    recorded = false;
    saved = false;
    savedName = null;
    pendingSend = false;
    playing = false;
    detailText = null;
    busy = false;
    loggerClass = null;
    pendingRecord = false;
    fromShare = false;
    hasRecord = false;
    active = false;
    pendingPath = null;
    savedPath = null;
    targetName = null;
    sending = false;
    lastRecord = null;
  }
}
