/*
 * Plays one media item held as a byte array through an MMAPI Player, and swaps its commands to
 * follow playback. The constructor wraps the bytes in a stream, realizes and prefetches the
 * player, and lays out either a video item or a status line; any failure leaves only a cannot-play
 * message and drops Play. commandAction moves between Play, Pause and Stop, passes save, share and
 * delete to ClientB, and opens the forward form or the send text box. PlayerEventListener works on
 * the same commands through resetCommands and the getters.
 */
package unnamed;

import java.io.ByteArrayInputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

public class MediaPlayerForm extends Form implements CommandListener {

static {
  CalraRel.classLoaded("bgf");
 }
 
public MediaPlayerForm(String name, EscapeParser item, byte[] data, short mimeType, short mediaType) {
  super(name);
  mediaItem = item;
  // Back and Play are added at once; Pause and Stop are only created here and are added when
  // playback starts.
  backCommand = new Command(Strings.getInstance().backLabel, Command.BACK, 1);
  addCommand(backCommand);
  playCommand = new Command(Strings.getInstance().playLabel, Command.ITEM, 0);
  addCommand(playCommand);
  infoCommand = new Command(Strings.getInstance().infoLabel, Command.ITEM, 1);
  sendCommand = new Command(Strings.getInstance().sendLabel, Command.ITEM, 2);
  forwardCommand = new Command(Strings.getInstance().forwardLabel, Command.ITEM, 3);
  pauseCommand = new Command(Strings.getInstance().pauseLabel, Command.ITEM, 4);
  stopCommand = new Command(Strings.getInstance().stopLabel, Command.ITEM, 5);
  addCommand(infoCommand);

  if (!FlagsB.sendDisabled && !FlagsB.sendRestricted) {
    addCommand(sendCommand);
   }

  addCommand(forwardCommand);
  // Builds the hint shown for non-video media: pressLabel, then the Play label in quotes, then
  // toStartText.
  statusItem = new StringItem("", new StringBuffer().append(Strings.getInstance().pressLabel).append(" \"").append(Strings.getInstance().playLabel).append("\" ").append(Strings.getInstance().toStartText).toString());
  statusItem.setLayout(Item.LAYOUT_CENTER);
  setCommandListener(this);

  try {
    ByteArrayInputStream stream = new ByteArrayInputStream(data, 0, data.length);
    String mime = TextUtil.getMimeType(mediaType);

    AllLogForm.logTagged(MediaPlayerForm.class, new StringBuffer().append("Media type: ").append(mediaType).toString());

    // Throwing here sends control to the catch block, so an unsupported type gets the same
    // cannot-play screen as a player error.
    if (mime == null || mediaType == 9) {
      throw new Exception(new StringBuffer().append("Unsupported Media Type: ").append(mediaType).toString());
    }

    player = Manager.createPlayer(stream, mime);
    // realize must come before getControl, since controls are only available once the player has
    // left the UNREALIZED state.
    player.realize();

    if (mimeType == 2) {

      // With USE_GUI_PRIMITIVE under LCDUI the control returns an Item that can be appended to the
      // form; if the control is absent, the call throws and the catch block takes over.
      videoItem = (Item) ((VideoControl) player.getControl("VideoControl")).initDisplayMode(VideoControl.USE_GUI_PRIMITIVE, null);
      videoItem.setLayout(Item.LAYOUT_EXPAND);
      append(videoItem);

    } else {
      append(statusItem);
     }

    player.addPlayerListener(new PlayerEventListener(this));
    volumeControl = (VolumeControl) player.getControl("VolumeControl");

    if (volumeControl != null) {
      // Sets the top of the 0 to 100 volume scale.
      volumeControl.setLevel(100);
     }

    player.prefetch();

    // Save, Share and Delete are added only when every earlier step succeeded.
    addCommand(new Command(Strings.getInstance().saveLabel, Command.ITEM, 6));
    addCommand(new Command(Strings.getInstance().share, Command.ITEM, 7));
    addCommand(new Command(Strings.getInstance().deleteLabel, Command.ITEM, 8));

  } catch (Throwable thr) {
    // deleteAll clears any video item already appended, so the status line is shown alone.
    statusItem.setText(Strings.getInstance().cannotPlayText);
    deleteAll();
    append(statusItem);
    removeCommand(playCommand);

   }
  }
 
/**
 * Stops a running player, then frees and closes it and drops the reference; a second call returns
 * at once because player is then null.
 */
public final void release() {
  if (player == null) {
    return;
   }
  if (player.getState() == Player.STARTED) {
    try {
      player.stop();
    }
    catch (Throwable thr) {}
  }
  player.deallocate();
  player.close();
  player = null;

  System.gc();
 }
 
/**
 * LCDUI ignores removal of a command the screen does not hold, so this can run from any playback
 * state.
 */
void resetCommands() {
  removeCommand(playCommand);
  removeCommand(pauseCommand);
  removeCommand(stopCommand);
 }
 
public void commandAction(Command command, Displayable displayable) {
  if (!CalraRel.previewCommandAction(this, command, displayable)) if(command.getLabel().equals(Strings.getInstance().backLabel)) {
    AppState.goBack();
   }else if(command.getLabel().equals(Strings.getInstance().playLabel)){
    try {
      // On failure the commands are reset and Back added, and Pause and Stop are not offered.
      player.start();
    } catch (Throwable thr) {
      statusItem.setText(Strings.getInstance().cannotPlayText);
      resetCommands();
      addCommand(backCommand);
      return;
     }

    // After a successful start, Pause and Stop replace Play.
    resetCommands();

    addCommand(pauseCommand);
    addCommand(stopCommand);
   }else if(command.getLabel().equals(Strings.getInstance().stopLabel)){
    stopPlayback();
   }else if(command.getLabel().equals(Strings.getInstance().deleteLabel)){
    ClientB.getInstance().deleteMedia(mediaItem.getId());

   }else if (command.getLabel().equals(Strings.getInstance().saveLabel)) {
    ClientB.getInstance().saveMedia(mediaItem.getId());

   } else if (command.getLabel().equals(Strings.getInstance().share)) {
    ClientB.getInstance().shareMedia(mediaItem.getId());

   } else if (command.getLabel().equals(Strings.getInstance().pauseLabel)) {
    try {
      // Unlike stopPlayback, the media time is left where it is, so Play resumes from the pause
      // point.
      player.stop();
    } catch (Throwable thr) {
     }

    resetCommands();
    addCommand(stopCommand);
    addCommand(playCommand);

   } else if (command.getLabel().equals(Strings.getInstance().infoLabel)) {
    AppState.showMessage(mediaItem.getName());

   } else if (command.getLabel().equals(Strings.getInstance().forwardLabel)) {

    // Playback stops and rewinds before the forward form takes the screen.
    stopPlayback();

    Form form = new Form(Strings.getInstance().forwardLabel);

    // The receiver field takes up to 30 characters under the phone-number constraint.
    TextField field = new TextField(Strings.getInstance().receiverPhoneText, "", 30, TextField.PHONENUMBER);

    form.append(field);

    form.addCommand(new Command(Strings.getInstance().okLabel, Command.OK, 0));
    form.addCommand(new Command(Strings.getInstance().cancelLabel, Command.BACK, 0));
    form.setCommandListener(new ComposeListener(this, field, form));

    DisplayManager.display.setCurrent(form);

   } else if(command.getLabel().equals(Strings.getInstance().sendLabel)){
    // Message text is limited to 140 characters; MessageBoxListener handles the box's four
    // commands.
    TextBox box = new TextBox(Strings.getInstance().sendLabel, "", 140, TextField.ANY);
    box.addCommand(new Command(Strings.getInstance().backLabel, Command.BACK, 0));
    box.addCommand(new Command(Strings.getInstance().okLabel, Command.ITEM, 0));
    box.addCommand(new Command(Strings.getInstance().enterReceiverLabel, Command.ITEM, 1));
    box.addCommand(new Command(Strings.getInstance().clearLabel, Command.ITEM, 2));
    box.setCommandListener(new MessageBoxListener(this, box));
    DisplayManager.display.setCurrent(box);
   }
  }
 
/**
 * Stops and rewinds to time 0, then leaves Play as the only playback command; an error from the
 * player is caught and the commands are still reset.
 */
private void stopPlayback() {
  try {
    player.stop();
    player.setMediaTime(0L);
  }
  catch (Throwable thr) {}
  resetCommands();
  addCommand(playCommand);
 }
 
/**
 * These getters let PlayerEventListener restore the commands and the volume at end of media.
 */
final Command getPlayCommand() {
  return playCommand;
 }
 
final VolumeControl getVolumeControl() {
  return volumeControl;
 }
 
final EscapeParser getMediaItem() {
  return mediaItem;
 }

public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bgf");
 }

public static void staticSuperCleaningRoutine() {
 }
 
/**
 * Null after release, or when creation threw before the assignment.
 */
private Player player;
 
private Item videoItem;
 
private StringItem statusItem;
 
private VolumeControl volumeControl;
 
private Command backCommand;
 
private Command playCommand;
 
private Command pauseCommand;
 
private Command stopCommand;
 
private Command infoCommand;
 
private Command forwardCommand;
 
private Command sendCommand;
 
private EscapeParser mediaItem;
 
}
