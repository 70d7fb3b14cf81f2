/*
 * Runs when a forward request succeeds: an info alert with the status text replaces the sending
 * alert. After it closes, the display returns to the player form held by the ComposeListener.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class SendSuccessCallback implements Action {

static {
  CalraRel.classLoaded("bgd");
 }
  
SendSuccessCallback(ComposeListener parent) {
  this.parent = parent;
 }
 
public final void execute() {

  Alert alert = new Alert(Strings.getInstance().alertTitle);

  alert.setString(Strings.getInstance().statusLabel);
  alert.setType(AlertType.INFO);

  DisplayManager.display.setCurrent(alert, parent.composer);
 }

public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bgd");
 }

public static void staticSuperCleaningRoutine() {}
 
private ComposeListener parent;
 
}
