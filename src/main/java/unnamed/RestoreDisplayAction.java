/*
 * Cancel choice of the dialog shown while the exit behaviour is unknown: closes the dialog and, if
 * OpenLinkThread2 switched displays, shows the earlier displayable again. Nothing is opened and
 * settings[21] is left unchanged.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class RestoreDisplayAction implements Action {

	private final boolean restoreDisplay;
	private final Displayable display;

	static {
		CalraRel.classLoaded("st");
	}

	RestoreDisplayAction(OpenLinkThread2 owner, boolean restoreDisplay,
			Displayable display) {
		this.restoreDisplay = restoreDisplay;
		this.display = display;
	}

	public final void execute() {
		AppState.closeDialog();
		if (this.restoreDisplay) {
			DisplayManager.display.setCurrent(this.display);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("st");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
