/*
 * Handles the confirm form's commands. OK builds a line from the list's title and the selected
 * prices, then either prompts or sends it; both paths empty and drop AppState.pendingForm. Any
 * other command shows the form again.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class MenuCommandListener implements CommandListener {

	private ConfirmForm form;

	static {
		CalraRel.classLoaded("zb");
	}

	MenuCommandListener(ConfirmForm f) {
		form = f;
	}

	public final void commandAction(Command c, Displayable d) {
		// If CalraRel's preview hook reports the command as handled, nothing else runs.
		if (CalraRel.previewCommandAction(this, c, d)) {
			return;
		}

		// Commands are told apart only by label text, so any command whose label equals okLabel
		// counts as OK.
		if (c.getLabel().equals(Strings.getInstance().okLabel)) {
			String s = form.items.getTitle();
			if (form.items.getSelected() != null) {
				for (int i = 0; i < form.items.getSelected().length; i++) {
					// Example: title "Menu" with selected prices 5 and 12 gives "Menu 5 12"; with
					// nothing selected, the title is used alone.
					s = new StringBuffer(String.valueOf(s)).append(" ")
							.append(form.items.getSelected()[i].getPrice())
							.toString();
				}
			}
			// Confirmed forms prompt the user and finish via ClearFormDoneTask2; otherwise the text is
			// sent at once and the done screen shows.
			if (ConfirmForm.isConfirmed(form)) {
				AppState.hideMenu();
				DisplayManager.display
						.setCurrent(AppState.getCurrentDisplay());
				AppState.prompt(s, form.items.getTarget(),
						new ClearFormDoneTask2(this));
			} else {
				ClientB.getInstance().sendMessage
				(new String[] { form.items.getTarget() }, s, (short) 0);			
				DisplayManager.display
						.setCurrent(AppState.getCurrentDisplay());
				AppState.showScreen(Strings.getInstance().doneMessage);
			}
			((Form) AppState.pendingForm).deleteAll();
			AppState.pendingForm = null;
		} else {
			DisplayManager.display.setCurrent(form);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("zb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
