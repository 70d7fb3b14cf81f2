/*
 * A camera form that records a video clip into memory, plays it back, and offers send, share,
 * delete and save. commandAction picks a branch by the pressed command's label, or by identity for
 * the playback stop command. Along the way it starts helper threads for recording and swaps the
 * form's items and commands to match the new state. Recording state lives in private fields that
 * other package classes reach through the static accessors. Public static flags such as playing,
 * saved and savedPath decide where share and send take the clip. releasePlayer frees the player
 * and the clip when the form is left by confirm or delete.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.RecordControl;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;

import calrarel.CalraRel;

import com.mg.ola.me.main.DisplayManager;

public class MediaPreviewForm extends Form implements CommandListener {
   public static boolean recording;
   /**
    * When true, share sends the file at savedPath and send offers SendSavedVideoAction2 instead of
    * uploading the in-memory clip.
    */
   public static boolean playing;
   public static String pendingPath;
   public static boolean fromShare;
   public static boolean saved;
   public static String savedPath;
   /**
    * The single live Player; the play branch closes it before creating a new one, so only one
    * player holds the camera or decoder at a time.
    */
   private Player player;
   private Item videoItem;
   private Command stopRecordCommand;
   private Command playCommand;
   private Command closeCommand;
   private Command deleteCommand;
   private Command shareCommand;
   private Command uploadCommand;
   private Command saveCommand;
   private Command replayCommand;
   private Command stopCommand;
   private long recordTime;
   /**
    * The recorded clip bytes; while null, the play branch does nothing and the delete branch is
    * skipped.
    */
   public byte[] media;
   private RecordControl recordControl;
   private ByteArrayOutputStream recordBuffer;
   /**
    * Decides whether the share command is offered in the command sets built after playback stops
    * or fails.
    */
   public boolean canShare;
   private VolumeControl volumeControl;
   static Class loggerClass;
   /** A video chosen among the phone's files waits to be played; the name it was kept under. */
   public static boolean pendingPlay;
   public static String preview;

   static {
      CalraRel.classLoaded("bgk");
      recording = false;
      playing = false;
      pendingPath = null;
      fromShare = false;
   }

   /**
    * Only the start and confirm commands and the hint text are shown at first; the other commands
    * are added later by the recording and playback steps. Command priorities order the entries
    * within each command type.
    */
   public MediaPreviewForm() {
      super(Strings.getInstance().cameraAltLabel);
      this.media = null;
      this.canShare = true;
      // This command carries the start label and so starts a recording, while replayCommand
      // carries the play label and plays the held clip.
      this.playCommand = new Command(Strings.getInstance().startLabel, Command.OK, 0);
      // Both this and stopCommand carry the stop label; commandAction tells them apart by
      // identity, so they must stay separate objects.
      this.stopRecordCommand = new Command(Strings.getInstance().stopLabel, Command.OK, 0);
      this.replayCommand = new Command(Strings.getInstance().playLabel, Command.ITEM, 1);
      this.uploadCommand = new Command(Strings.getInstance().sendLabel, Command.ITEM, 2);
      this.shareCommand = new Command(Strings.getInstance().share, Command.ITEM, 3);
      this.deleteCommand = new Command(Strings.getInstance().deleteLabel, Command.ITEM, 4);
      this.saveCommand = new Command(Strings.getInstance().saveLabel, Command.ITEM, 5);
      this.stopCommand = new Command(Strings.getInstance().stopLabel, Command.BACK, 0);
      this.closeCommand = new Command(Strings.getInstance().confirm, Command.BACK, 0);
      this.addCommand(this.playCommand);
      this.addCommand(this.closeCommand);
      this.append(Strings.getInstance().recordHint);
      this.setCommandListener(this);
   }

   public void commandAction(Command cmd, Displayable displayable) {
      // The CalraRel hook can consume the command first; the labels below only run when it does
      // not.
      if (!CalraRel.previewCommandAction(this, cmd, displayable)) {
         if (cmd.getLabel().equals(Strings.getInstance().startLabel)) {
            recording = false;
            playing = false;
            saved = false;
            fromShare = false;
            // Clears the share and save flags so that a new recording starts from the not-saved,
            // not-shared state.
            new VideoRecordStartThread2(this).start();
         } else if (cmd.getLabel().equals(Strings.getInstance().playLabel)) {
            if (this.media != null) {
               try {
                  // The player held before (the camera's, or the last playback's) is closed first.
                  if (this.player != null) {
                     this.player.close();
                     this.player = null;
                  }
                  // Plays from an in-memory stream over the whole clip, using the MIME type
                  // TextUtil returns for code 10.
                  this.player = Manager.createPlayer(new ByteArrayInputStream(this.media, 0, this.media.length), TextUtil.getMimeType((short)10));
                  this.player.realize();
                  VideoControl videoControl = (VideoControl)this.player.getControl("VideoControl");
                  // USE_GUI_PRIMITIVE returns an Item that can be appended to this Form; the form is cleared
                  // first so only the video shows.
                  this.videoItem = (Item)videoControl.initDisplayMode(VideoControl.USE_GUI_PRIMITIVE, null);
                  this.videoItem.setLayout(Item.LAYOUT_EXPAND);
                  this.deleteAll();
                  this.append(this.videoItem);
                  // The listener is registered before start so that it sees the end of the clip.
                  this.player.addPlayerListener(new PlaybackEndListener2(this));
                  this.volumeControl = (VolumeControl)this.player.getControl("VolumeControl");
                  if (this.volumeControl != null) {
                     // 100 is the top of the VolumeControl level range (0 to 100), so playback
                     // runs at full volume when the player offers volume control.
                     this.volumeControl.setLevel(100);
                  }

                  this.player.prefetch();
                  this.player.start();
                  // During playback only the stop command is left on the form.
                  this.removeCommands();
                  this.addCommand(this.stopCommand);
               } catch (Throwable e) {
                  // On any playback failure the first item is replaced with the cannot-play text
                  // and the full command set is offered again. addCommand has no effect for a
                  // command already on the form, so no command is added twice.
                  this.set(0, new StringItem(null, Strings.getInstance().cannotPlayText));
                  this.addCommand(this.playCommand);
                  this.addCommand(this.deleteCommand);
                  if (this.canShare) {
                     this.addCommand(this.shareCommand);
                  }

                  this.addCommand(this.saveCommand);
                  this.addCommand(this.uploadCommand);
                  this.addCommand(this.closeCommand);
               }
            }
         } else if (cmd == this.stopCommand) {
            try {
               // If no player exists, the exception is swallowed by the empty catch and the form
               // stays as it was.
               this.player.stop();
               this.deleteAll();
               this.append(Strings.getInstance().recordHint);
               this.removeCommands();
               this.addCommand(this.replayCommand);
               this.addCommand(this.uploadCommand);
               if (this.canShare) {
                  this.addCommand(this.shareCommand);
               }

               this.addCommand(this.deleteCommand);
               this.addCommand(this.saveCommand);
               this.addCommand(this.playCommand);
               this.addCommand(this.closeCommand);
            } catch (Throwable e) {
            }
         } else if (cmd.getLabel().equals(Strings.getInstance().stopLabel)) {
            // Reached only by stopRecordCommand, since stopCommand was caught by identity above;
            // stopping runs on its own thread.
            new VideoRecordStopThread2(this).start();
         } else if (cmd.getLabel().equals(Strings.getInstance().confirm)) {
            // The main screen is shown before the player and clip are released.
            DisplayManager.display.setCurrent(AppState.getScreen());
            this.releasePlayer();
         } else if (cmd.getLabel().equals(Strings.getInstance().deleteLabel)) {
            // With no clip, or an empty one, delete does nothing and the form stays open.
            if (this.media != null && this.media.length > 0) {
               DisplayManager.display.setCurrent(AppState.getScreen());
               AppState.restoreScreen();
               AppState.showProgress();
               // The clip is handed to ClientB.sendMedia with false before releasePlayer drops it.
               ClientB.getInstance().sendMedia(this.media, false);
               this.releasePlayer();
            }
         } else if (cmd.getLabel().equals(Strings.getInstance().share)) {
            // When playing is set, the file at savedPath is sent to previewHost.target. Otherwise,
            // fromShare is raised and the clip bytes go through ClientB.shareMedia while progress
            // shows.
            if (playing) {
               DisplayManager.display.setCurrent(AppState.getScreen());
               AppState.restoreScreen();
               AppState.sendFile(AppState.previewHost.target, savedPath);
            } else {
               fromShare = true;
               DisplayManager.display.setCurrent(AppState.getScreen());
               AppState.restoreScreen();
               AppState.showProgress();
               ClientB.getInstance().shareMedia(this.media, false);
            }
         } else if (cmd.getLabel().equals(Strings.getInstance().sendLabel)) {
            // Both branches show the same two-option prompt; only the first action differs, a
            // saved-file sender when playing is set and a save-as action otherwise.
            if (playing) {
               String[] options = new String[]{Strings.getInstance().share, Strings.getInstance().cancelLabel};
               Action[] actions = new Action[]{new SendSavedVideoAction2(this), AppState.closeDialogAction};
               AppState.showDialog(Strings.getInstance().sendPrompt, options, actions, 4);
               // The width is set after showDialog, which fills AppState.dialog.
               AppState.dialog.setWidth(140);
               DisplayManager.display.setCurrent(AppState.getScreen());
            } else {
               String[] options = new String[]{Strings.getInstance().share, Strings.getInstance().cancelLabel};
               Action[] actions = new Action[]{new SaveVideoAsAction2(this), AppState.closeDialogAction};
               AppState.showDialog(Strings.getInstance().sendPrompt, options, actions, 4);
               AppState.dialog.setWidth(140);
               DisplayManager.display.setCurrent(AppState.getScreen());
            }
         } else if (cmd.getLabel().equals(Strings.getInstance().saveLabel)) {
            DisplayManager.display.setCurrent(AppState.getScreen());
            // The actions array lines up with the options by index: 0 (yes) runs SaveClipAction
            // and 1 (no) runs SkipSaveClipAction.
            String[] options = new String[]{Strings.getInstance().yesLabel, Strings.getInstance().no};
            Action[] actions = new Action[2];
            actions[1] = new SkipSaveClipAction(this);
            actions[0] = new SaveClipAction(this);
            AppState.showDialog(Strings.getInstance().saveToPhoneLabel, options, actions, 1);
         }

      }
   }

   /**
    * A failing stop is caught so that deallocate and close still run. The clip, record buffer and
    * record control are then dropped and a garbage collection is requested, so the clip memory can
    * be reclaimed.
    */
   public final void releasePlayer() {
      if (this.player != null) {
         try {
            this.player.stop();
         } catch (Throwable e) {
            e.printStackTrace();
         }

         this.player.deallocate();
         this.player.close();
         this.player = null;
      }

      this.media = null;
      this.recordBuffer = null;
      this.recordControl = null;
      System.gc();
   }

   /**
    * removeCommand has no effect for a command not on the form, so every command is removed
    * whatever state the form is in.
    */
   private void removeCommands() {
      this.removeCommand(this.stopRecordCommand);
      this.removeCommand(this.playCommand);
      this.removeCommand(this.closeCommand);
      this.removeCommand(this.deleteCommand);
      this.removeCommand(this.shareCommand);
      this.removeCommand(this.saveCommand);
      this.removeCommand(this.uploadCommand);
      this.removeCommand(this.replayCommand);
      this.removeCommand(this.stopCommand);
   }

   /**
    * These static accessors give other classes in the package read and write access to the form's
    * private recording and playback fields.
    */
   static void setPlayer(MediaPreviewForm form, Player player) {
      form.player = player;
   }

   static Player getPlayer(MediaPreviewForm form) {
      return form.player;
   }

   static void setVideoItem(MediaPreviewForm form, Item item) {
      form.videoItem = item;
   }

   static Item getVideoItem(MediaPreviewForm form) {
      return form.videoItem;
   }

   static void setRecordControl(MediaPreviewForm form, RecordControl control) {
      form.recordControl = control;
   }

   static void setRecordBuffer(MediaPreviewForm form, ByteArrayOutputStream buffer) {
      form.recordBuffer = buffer;
   }

   static RecordControl getRecordControl(MediaPreviewForm form) {
      return form.recordControl;
   }

   static ByteArrayOutputStream getRecordBuffer(MediaPreviewForm form) {
      return form.recordBuffer;
   }

   static void setRecordTime(MediaPreviewForm form, long time) {
      form.recordTime = time;
   }

   static void clearCommands(MediaPreviewForm form) {
      form.removeCommands();
   }

   static Command getStopRecordCommand(MediaPreviewForm form) {
      return form.stopRecordCommand;
   }

   static Command getPlayCommand(MediaPreviewForm form) {
      return form.playCommand;
   }

   static Command getReplayCommand(MediaPreviewForm form) {
      return form.replayCommand;
   }

   static Command getUploadCommand(MediaPreviewForm form) {
      return form.uploadCommand;
   }

   static Command getShareCommand(MediaPreviewForm form) {
      return form.shareCommand;
   }

   static Command getDeleteCommand(MediaPreviewForm form) {
      return form.deleteCommand;
   }

   static Command getSaveCommand(MediaPreviewForm form) {
      return form.saveCommand;
   }

   static Command getCloseCommand(MediaPreviewForm form) {
      return form.closeCommand;
   }

   static VolumeControl getVolumeControl(MediaPreviewForm form) {
      return form.volumeControl;
   }

   static long getRecordTime(MediaPreviewForm form) {
      return form.recordTime;
   }

   /**
    * Repeats the static initializer's work: it reports the class and resets the four recording
    * flags.
    */
   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bgk");
      recording = false;
      playing = false;
      pendingPath = null;
      fromShare = false;
   }

   /**
    * Resets every public static flag and path, plus loggerClass, to its starting value.
    */
   public static void staticSuperCleaningRoutine() {
      recording = false;
      playing = false;
      pendingPath = null;
      fromShare = false;
      saved = false;
      savedPath = null;
      loggerClass = null;
      pendingPlay = false;
      preview = null;
   }
}
