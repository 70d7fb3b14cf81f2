/*
 * Yes choice of the may-close dialog: asks the platform to open the URL and then ends the MIDlet,
 * whatever platformRequest returns.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class OpenUrlAndExitAction implements Action {

	private final String url;
	private final boolean restoreDisplay;
	private final Displayable display;

	static {
		CalraRel.classLoaded("sz");
	}

	OpenUrlAndExitAction(OpenLinkThread2 owner, String url, boolean restoreDisplay,
			Displayable display) {
		this.url = url;
		this.restoreDisplay = restoreDisplay;
		this.display = display;
	}

	public final void execute() {
		try {
			DisplayManager.instance.platformRequest(this.url);
			DisplayManager.instance.notifyDestroyed();
		} catch (Throwable e) {
			AppState.closeDialog();
			AppState.showMessage(Strings.getInstance().failedMessage);
		}

		// Runs after the try whether the request worked or failed, putting back the displayable
		// that OpenLinkThread2 replaced.
		if (this.restoreDisplay) {
			DisplayManager.display.setCurrent(this.display);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("sz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
