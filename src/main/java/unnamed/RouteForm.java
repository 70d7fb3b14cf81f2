/*
 * Shows an SMS route's fields as one LCDUI form and turns OK into an SMS sent through Navigator.
 * The constructor builds the form from the route, and commandAction either goes back to the main
 * canvas or checks the fields, joins them onto the body and passes the message to Navigator with a
 * SentAction.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/**
 * Program A's form of an SMS route (a notice's or a page's link of kind sms): its fields, all to be
 * filled; OK sends the route's body followed by each value, space-separated, by SMS to the route's
 * number. The twin of program B's ConfirmForm.
 */
public final class RouteForm extends Form implements CommandListener {

    /**
     * Read again on every OK, so the body, fields and SMS target are taken at the moment of
     * sending.
     */
    private final Route route;

    static {
        CalraRel.classLoaded("RouteForm");
    }

    public RouteForm(Route route) {
        super(route.getLabel());
        this.route = route;
        for (int i = 0; route.getFields() != null && i < route.getFields().length; i++) {
            FormFieldValue field = route.getFields()[i];
            // A choice field's group is emptied and refilled from the field's labels, so it never
            // keeps earlier entries; null labels leave it empty.
            if (field.getItem() instanceof ChoiceGroup) {
                ChoiceGroup group = (ChoiceGroup) field.getItem();
                group.deleteAll();
                for (int j = 0; field.getLabels() != null && j < field.getLabels().length; j++) {
                    group.append(field.getLabels()[j], null);
                }
            }
            append(field.getItem());
        }
        addCommand(new Command(Strings2.getInstance().okLabel, Command.OK, 0));
        addCommand(new Command(Strings2.getInstance().backLabel, Command.BACK, 0));
        setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable d) {
        // Only OK and Back are added, so any command other than Back sends.
        if (c.getCommandType() == Command.BACK) {
            OlaMEMIDlet.display.setCurrent(Navigator.getCanvas());
            return;
        }
        String message = route.getBody();
        for (int i = 0; route.getFields() != null && i < route.getFields().length; i++) {
            String value = route.getFields()[i].getValueText();
            // The first null or empty value stops the send, and the alert returns to this form
            // with what was typed.
            if (value == null || value.length() == 0) {
                OlaMEMIDlet.display.setCurrent(new Alert(Strings2.getInstance().incompleteInfo), this);
                return;
            }
            // With body "JOIN" and values "A" and "B", the message becomes "JOIN A B".
            message = message + " " + value;
        }
        OlaMEMIDlet.display.setCurrent(Navigator.getCanvas());
        Navigator.showProgress();
        Navigator.sendMessage(message, route.getSmsTarget(), new SentAction());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RouteForm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
