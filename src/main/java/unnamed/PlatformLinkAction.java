/*
 * Dialog action used while it is not yet known how the platform handles link requests. It opens
 * the URL and stores the platform's answer in values[21] for OpenLinkThread.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class PlatformLinkAction implements Action {
    private final String url;
    private final boolean restoreDisplay;
    private final Displayable screen;

    static {
        CalraRel.classLoaded("bo");
    }

    PlatformLinkAction(OpenLinkThread thread, String url, boolean restoreDisplay, Displayable screen) {
        this.url = url;
        this.restoreDisplay = restoreDisplay;
        this.screen = screen;
    }

    public final void execute() {
        try {
            Navigator.closeDialog();
            boolean mustExit;
            // Remember whether the platform request needs the MIDlet to exit
            if (mustExit = OlaMEMIDlet.instance.platformRequest(this.url)) {
                // True means the MIDlet must exit for the request to go ahead, so "0" is stored
                // and saved, only if it changed, before exiting.
                if (!SettingStoreA.values[21].equals("0")) {
                    SettingStoreA.values[21] = "0";
                    SettingStoreA.getInstance().save();
                }

                OlaMEMIDlet.instance.notifyDestroyed();
            } else if (!SettingStoreA.values[21].equals("1")) {
                SettingStoreA.values[21] = "1";
                SettingStoreA.getInstance().save();
            }
        } catch (Throwable e) {
            Navigator.closeDialog();
            Navigator.showMessage(Strings2.getInstance().launchError);
        }

        if (this.restoreDisplay) {
            OlaMEMIDlet.display.setCurrent(this.screen);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
