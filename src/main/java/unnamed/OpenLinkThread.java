/*
 * Opens a URL on a background thread and picks a path from the stored values[21] setting: a direct
 * platform request, a confirm dialog whose OK opens the link and exits, or a confirm dialog whose
 * OK opens it and records how the platform behaved. In both dialogs Cancel shows the earlier
 * screen again.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class OpenLinkThread extends Thread {
    private final String url;

    static {
        CalraRel.classLoaded("bu");
    }

    OpenLinkThread(String url) {
        this.url = url;
    }

    public final void run() {
        Displayable current;
        boolean restoreDisplay;
        // When another displayable is on screen, it is remembered and the navigator's display is
        // shown so that the dialogs appear. The flag tells the actions whether to put the earlier
        // displayable back.
        if (!(current = OlaMEMIDlet.display.getCurrent()).equals(Navigator.getDisplay())) {
            restoreDisplay = true;
            current = OlaMEMIDlet.display.getCurrent();
            OlaMEMIDlet.display.setCurrent(Navigator.getDisplay());
        } else {
            restoreDisplay = false;
            current = null;
        }

        // values[21]: "1" = request works without exiting, "0" = the MIDlet must exit, else not known yet
        Action[] actions;
        if (SettingStoreA.values[21].equals("1")) {
            try {
                Navigator.closeDialog();
                OlaMEMIDlet.instance.platformRequest(this.url);
            } catch (Throwable e) {
                Navigator.closeDialog();
                Navigator.showMessage(Strings2.getInstance().launchError);
            }

        } else if (SettingStoreA.values[21].equals("0")) {
            (actions = new Action[2])[0] = new OpenUrlAndExitAction2(this, this.url, restoreDisplay, current);
            actions[1] = new RestoreScreenAction(this, restoreDisplay, current);
            Navigator.showChoice(Strings2.getInstance().openLinkTitle, new String[]{Strings2.getInstance().continueLabel, Strings2.getInstance().cancelLabel}, actions, 1);
        } else {
            (actions = new Action[2])[0] = new PlatformLinkAction(this, this.url, restoreDisplay, current);
            // PlatformLinkAction stores "0" or "1" from the platform's answer, so later runs take
            // one of the first two paths.
            actions[1] = new RestoreScreenAction2(this, restoreDisplay, current);
            Navigator.showChoice(Strings2.getInstance().openLinkConfirmTitle, new String[]{Strings2.getInstance().continueLabel, Strings2.getInstance().cancelLabel}, actions, 1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
