/*
 * Runs when a forward request fails: an error alert with the cannot-send text is shown, and once
 * it closes the display returns to the forward form so the entry can be sent again.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Form;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class SendFailureCallback implements Action {

static {
  CalraRel.classLoaded("bgc");
 }
  
SendFailureCallback(ComposeListener listener, Form form) {
  this.parentForm = form;
 }
 
public final void execute() {

  Alert alert = new Alert(Strings.getInstance().alertTitle);

  alert.setString(Strings.getInstance().cannotSendSmsText);
  alert.setType(AlertType.ERROR);

  DisplayManager.display.setCurrent(alert, parentForm);
 }

public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bgc");
 }

public static void staticSuperCleaningRoutine() {}
 
private final Form parentForm;
 
}
