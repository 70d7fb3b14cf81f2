/*
 * Yes choice of the dialog shown while settings[21] holds neither "1" nor "0": opens the URL and
 * records the platform's answer there for later links.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

final class OpenUrlFallbackAction implements Action {

	private final String url;
	private final boolean restoreDisplay;
	private final Displayable display;

	static {
		CalraRel.classLoaded("sv");
	}

	OpenUrlFallbackAction(OpenLinkThread2 owner, String url, boolean restoreDisplay,
			Displayable display) {
		this.url = url;
		this.restoreDisplay = restoreDisplay;
		this.display = display;
	}

	public final void execute() {
		try {
			AppState.closeDialog();
			// platformRequest returning true means the MIDlet must exit for the request to go
			// ahead, so "0" is stored and the app ends; false stores "1", so later links open
			// without a dialog. The store is saved only when the value changes.
			if (DisplayManager.instance.platformRequest(this.url)) {
				if (!SettingStore.settings[21].equals("0")) {
					SettingStore.settings[21] = "0";
					SettingStore.getInstance().save();
				}
				DisplayManager.instance.notifyDestroyed();
			} else if (!SettingStore.settings[21].equals("1")) {
				SettingStore.settings[21] = "1";
				SettingStore.getInstance().save();
			}
		} catch (Throwable e) {
			AppState.closeDialog();
			AppState.showMessage(Strings.getInstance().failedMessage);
		}

		if (this.restoreDisplay) {
			DisplayManager.display.setCurrent(this.display);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("sv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
