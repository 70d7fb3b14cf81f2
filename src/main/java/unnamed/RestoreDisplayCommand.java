/*
 * Cancel choice of the may-close dialog: closes the dialog and, if OpenLinkThread2 switched
 * displays, shows the earlier displayable again. Nothing is opened and no setting changes.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class RestoreDisplayCommand implements Action {

	private final boolean restoreDisplay;
	private final Displayable display;

	static {
		CalraRel.classLoaded("sy");
	}

	RestoreDisplayCommand(OpenLinkThread2 owner, boolean restoreDisplay,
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
		CalraRel.classLoaded("sy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
