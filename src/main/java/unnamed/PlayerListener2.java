/*
 * Action that ends the application through DisplayManager.notifyDestroyed, plus a static factory
 * that maps numeric input-type codes to LCDUI form items. Codes 1, 2, 3 and 10 give 150-character
 * text fields (non-predictive, numeric, phone number, uneditable). Codes 4, 5 and 6 give
 * TypedChoiceField with 2, 1 and 4. Codes 7 and 8 give date and date-time fields preset to the
 * current time, and any other code gives null. The owner constructor ignores its argument.
 */
package unnamed;

import java.util.Date;

import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

public class PlayerListener2 implements Action {
	static {
		CalraRel.classLoaded("ym");
	}

	PlayerListener2(SettingStore owner) {
	}

	public final void execute() {
		DisplayManager.instance.notifyDestroyed();
	}

	public PlayerListener2() {
	}

	/**
	 * Creates the form item for the given input type, or null for an unknown
	 * type.
	 */
	public static Item createItem(int contentType) {
		switch (contentType) {
		case 2:
			return new TextField("", "", 150, TextField.NUMERIC);

		case 1:
			return new TextField("", "", 150, TextField.NON_PREDICTIVE);

		case 3:
			return new TextField("", "", 150, TextField.PHONENUMBER);

		case 10:
			return new TextField("", "", 150, TextField.UNEDITABLE);

		case 4:
			return new TypedChoiceField("", 2);

		case 5:
			return new TypedChoiceField("", 1);

		case 6:
			return new TypedChoiceField("", 4);

		case 7:
			DateField df = new DateField("", DateField.DATE);
			df.setDate(new Date(System.currentTimeMillis()));

			return df;

		case 8:
			DateField df2 = new DateField("", DateField.DATE_TIME);
			df2.setDate(new Date(System.currentTimeMillis()));

			return df2;

		default:
			return null;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ym");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
