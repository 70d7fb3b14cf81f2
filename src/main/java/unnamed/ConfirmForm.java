/*
 * Shows an Attachment's fields as form items and submits them when OK is chosen. setItems rebuilds
 * the form from the attachment, refilling each ChoiceGroup from its field's labels. In
 * commandAction, Back returns to returnDisplay. OK first requires every field to have a value. It
 * then either asks the user to confirm a non-free price through an alert handled by
 * MenuCommandListener, or builds a message from the header and field values and hands it on. Back
 * and a completed submission both clear AppState.pendingForm.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

public final class ConfirmForm extends Form
  implements CommandListener
{

  public Displayable returnDisplay = null;

  /**
   * The attachment last passed to setItems; commandAction reads its fields, header and address.
   */
  Attachment items = null;

  private String price = null;

  /**
   * Chooses how the message is submitted: true goes through AppState.showConfirm, false sends it
   * at once through ClientB.
   */
  private boolean confirmed = true;

  static {
    CalraRel.classLoaded("wf");
  }

  public ConfirmForm(String formTitle, String price, Attachment item, Displayable returnDisplay)
  {
    super(formTitle);
    this.returnDisplay = returnDisplay;
    this.price = price;
    setItems(item);
    addCommand(new Command(Strings.getInstance().okLabel, 8, 0));
    addCommand(new Command(Strings.getInstance().backLabel, 2, 0));
    setCommandListener(this);
  }

  public final void setItems(Attachment item)
  {
    this.items = item;
    deleteAll();
    // getFields() is called on every pass, so a null item or a null field array throws here.
    for (int i = 0; i < item.getFields().length; i++) {
      FormField formItem = item.getFields()[i];

      if ((formItem.getItem() instanceof ChoiceGroup)) {
        ChoiceGroup group = (ChoiceGroup)formItem.getItem();
        // The group is emptied before refilling, so repeated setItems calls do not duplicate its
        // labels.
        group.deleteAll();

        String[] labels = formItem.getLabels();
        if (labels != null) {
          for (int j = 0; j < labels.length; j++) {
            group.append(labels[j], null);
          }
        }
      }

      append(formItem.getItem());
    }
  }

  public final void commandAction(Command c, Displayable d)
  {
    // A true result from previewCommandAction consumes the command before any handling here.
    if (CalraRel.previewCommandAction(this, c, d)) {
      return;
    }
    if (this.items == null) return;
    Alert alert;
    // Commands are told apart by label text, so if backLabel equalled okLabel, OK would act as
    // Back.
    if (c.getLabel().equals(Strings.getInstance().backLabel)) {
      // AppState.pendingForm is cast to Form, so a null value or a value of another type throws
      // before it is cleared.
      DisplayManager.display.setCurrent(this.returnDisplay);
      ((Form) AppState.pendingForm).deleteAll();
      AppState.pendingForm = null;
      return;
    }

    for (int i = 0; i < this.items.getFields().length; i++)
    {
      // The first field with a null or empty value stops submission and shows an alert that
      // returns to this form.
      if ((this.items.getFields()[i].getValue() == null) || (this.items.getFields()[i].getValue().length() == 0))
      {
        alert = new Alert(Strings.getInstance().notEnoughInfoText);
        DisplayManager.display.setCurrent(alert, this);
        return;
      }

    }

    // The price alert appears only for a non-null price that differs, ignoring case, from both
    // listed free labels; for example, "free" skips it and "5000" shows it.
    if ((this.price != null) && ((this.price == null) || ((!this.price.toLowerCase().equals("MIỄN PHÍ".toLowerCase())) && (!this.price.toLowerCase().equals("FREE".toLowerCase())))))
    {
      alert = new Alert(Strings.getInstance().warningLabel);
      alert.setString(new StringBuffer(String.valueOf(Strings.getInstance().priceLabel)).append(": ").append(this.price).append(". ").append(Strings.getInstance().questionText).toString());

      alert.setType(AlertType.CONFIRMATION);
      // -2 is Alert.FOREVER, so the alert stays up until one of its commands is chosen.
      alert.setTimeout(-2);
      alert.addCommand(new Command(Strings.getInstance().okLabel, 4, 1));
      alert.addCommand(new Command(Strings.getInstance().backLabel, 2, 1));
      MenuCommandListener cl = new MenuCommandListener(this);
      alert.setCommandListener(cl);
      DisplayManager.display.setCurrent(alert);
    } else {
      String message = this.items.getHeader();
      if (this.items.getFields() != null) {
        for (int i = 0; i < this.items.getFields().length; i++) {
          // Each value follows a single space; for example, header "H" with values "a" and "b"
          // gives "H a b". A null header becomes "null" through String.valueOf.
          message = new StringBuffer(String.valueOf(message)).append(" ").append(this.items.getFields()[i].getValue()).toString();
        }
      }
      if (this.confirmed) {
        AppState.closeMenu();
        DisplayManager.display.setCurrent(AppState.getCurrentDisplay());
        AppState.showConfirm(message, this.items.getAddress(), new ClearFormDoneTask(this));
      }
      else {
        // Sends the message to a one-element address array with code 0, then shows the status
        // message.
        ClientB.getInstance().sendRequest(new String[] { this.items.getAddress() }, message, (short)0);
        DisplayManager.display.setCurrent(AppState.getCurrentDisplay());
        AppState.showMessage(Strings.getInstance().statusLabel);
      }

      ((Form) AppState.pendingForm).deleteAll();
      AppState.pendingForm = null;
    }
  }

  public final void setConfirmed(boolean confirmed)
  {
    this.confirmed = confirmed;
  }

  /**
   * Static reader of the confirmed flag.
   */
  static boolean isConfirmed(ConfirmForm form)
  {
    return form.confirmed;
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wf");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
