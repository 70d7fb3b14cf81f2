/*
 * Handles the commands of the forward form that MediaPlayerForm builds. OK with non-empty text
 * puts up a sending alert and passes a request string to AppState.sendRequest, along with a
 * success callback and a failure callback that then replace the alert. The string is built from
 * the text, the current user and the media item id. Any other command returns to the player form.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class ComposeListener implements CommandListener {
 
private final TextField textField;
 
private final Form form;

static {
  CalraRel.classLoaded("bga");
 }
 
ComposeListener(MediaPlayerForm composer, TextField textField, Form form) {
  this.composer = composer;
  this.textField = textField;
  this.form = form;
 }
 
public final void commandAction(Command command, Displayable displayable) {
 
  // When this hook returns true, the command counts as handled and nothing below runs.
  if (!CalraRel.previewCommandAction(this, command, displayable)) {
    // Commands are matched by label text, so any command not labelled OK, such as Cancel, goes
    // back to the player form.
    if (command.getLabel().equals(Strings.getInstance().okLabel)) {

      String message = textField.getString();

      if (message != null && message.length() > 0) {

        Alert alert = new Alert(Strings.getInstance().alertTitle);

        alert.setString(Strings.getInstance().sendingText);
        alert.setType(AlertType.INFO);
        // FOREVER keeps the alert up until one of the callbacks sets another screen.
        alert.setTimeout(Alert.FOREVER);

        DisplayManager.display.setCurrent(alert);

        AppState.sendRequest(
          new StringBuffer()
          .append("olam 39 4 ")
          .append(message)
          .append(" 7 ")
          .append(AppState.currentUser)
          .append(" 24 ")
          .append(composer.getMediaItem().getId())
          .toString()
        , "8231", new SendSuccessCallback(this), new SendFailureCallback(this, form));

      } else {

        Alert alert = new Alert(Strings.getInstance().alertTitle);

        alert.setString(Strings.getInstance().enterReceiverPhoneText);
        alert.setType(AlertType.ERROR);

        // Passing the form makes the display return to it once the error alert is dismissed, so
        // the entry can be corrected.
        DisplayManager.display.setCurrent(alert, form);
      }

    } else {
      DisplayManager.display.setCurrent(composer);
    }
  }
 }

public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bga");
 }

public static void staticSuperCleaningRoutine() {}
 
/**
 * Package-visible so SendSuccessCallback can return to this player form.
 */
final MediaPlayerForm composer;
 
}
