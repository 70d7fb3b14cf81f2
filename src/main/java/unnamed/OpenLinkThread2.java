/*
 * Opens a URL on the platform from a background thread, first bringing the app's displayable to
 * the front and remembering what it replaced. The stored setting decides the path: either open
 * directly, or ask first with one of two dialogs. The yes and cancel actions of each dialog
 * receive the URL, the switched flag and the earlier displayable, so that either choice can put
 * the display back.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class OpenLinkThread2 extends Thread {

	private final String url;

	static {
		CalraRel.classLoaded("tb");
	}

	OpenLinkThread2(String url) {
		this.url = url;
	}

	public final void run() {
		Displayable previous;
		boolean switched;
		// Another displayable is replaced and remembered only when one is showing; switched tells
		// the later steps to restore it.
		if (!DisplayManager.display.getCurrent().equals(AppState.getDisplayable())) {
			previous = DisplayManager.display.getCurrent();
			DisplayManager.display.setCurrent(AppState.getDisplayable());
			switched = true;
		} else {
			previous = null;
			switched = false;
		}

		// settings[21]: "1" = link opens without exiting, "0" = app must exit first, other = not yet known
		if (SettingStore.settings[21].equals("1")) {
			try {
				AppState.closeDialog();
				// If the request throws, the app screen stays current and a failure message shows.
				DisplayManager.instance.platformRequest(this.url);
				if (switched) {
					DisplayManager.display.setCurrent(previous);
				}
				return;
			} catch (Throwable e) {
				AppState.closeDialog();
				AppState.showMessage(Strings.getInstance().failedMessage);
				return;
			}
		}

		if (SettingStore.settings[21].equals("0")) {
			String[] options = {Strings.getInstance().yesLabel,
					Strings.getInstance().cancelLabel};
			Action[] actions = {new OpenUrlAndExitAction(this, this.url, switched, previous),
					new RestoreDisplayCommand(this, switched, previous)};
			AppState.showDialog(Strings.getInstance().olaMayCloseText, options, actions, 1);
		} else {
			String[] options = {Strings.getInstance().yesLabel,
					Strings.getInstance().cancelLabel};
			Action[] actions = {new OpenUrlFallbackAction(this, this.url, switched, previous),
					new RestoreDisplayAction(this, switched, previous)};
			AppState.showDialog(Strings.getInstance().olaWillCloseText, options, actions, 1);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("tb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
