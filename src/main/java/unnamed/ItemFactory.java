/*
 * Pairs an Action whose execute asks the midlet instance to end the application with a static
 * factory that maps element type codes to LCDUI form items. Codes 1 to 3 give editable text fields
 * of up to 150 characters with different input constraints, 4 to 6 give choice items, 7 and 8 give
 * date fields preset to the current time, and 10 gives an uneditable text field.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import java.util.Date;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

public class ItemFactory implements Action
{
	static {
		CalraRel.classLoaded("h");
	}

	/**
	 * The owner argument is discarded, so this instance keeps no state.
	 */
	ItemFactory(ActionOwner owner) {}

	public final void execute() {
		OlaMEMIDlet.instance.notifyDestroyed();
	}

	public ItemFactory() {}
	
	// Builds the input item for an element type code; unknown codes give null.
	public static Item createItem(int element_type)
	{
		Item i = null;

		switch(element_type)
		{
			case 1:
				i =  new TextField("", "", 150, TextField.NON_PREDICTIVE);
				break;
			case 2:
				i =  new TextField("", "", 150, TextField.NUMERIC);
				break;
			case 3:
				i =  new TextField("", "", 150, TextField.PHONENUMBER);
				break;
			case 4:
				i =  new ChoiceItem("", Choice.MULTIPLE);
				break;
			case 5:
				i =  new ChoiceItem("", Choice.EXCLUSIVE);
				break;
			case 6:
				i =  new ChoiceItem("", Choice.POPUP);
				break;
			case 7:
				DateField d = new DateField("", DateField.DATE);
				// Presetting the date means the field starts filled rather than empty.
				d.setDate(new Date(System.currentTimeMillis()));
				i =  d;
				break;
			case 8:
				// The DateField variable declared in case 7 is reused here, since switch cases
				// share one scope.
				d = new DateField("", DateField.DATE_TIME);
				d.setDate(new Date(System.currentTimeMillis()));
				i =  d;
				break;
			case 10:
				return new TextField("", "", 150, TextField.UNEDITABLE);
		}
		
		return i;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("h");
	}

	public static void staticSuperCleaningRoutine() {}
}
