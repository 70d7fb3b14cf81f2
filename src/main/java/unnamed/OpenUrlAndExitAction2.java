/*
 * Dialog action for a platform that needs the MIDlet to exit to handle a link: it requests the URL
 * and then ends the MIDlet.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class OpenUrlAndExitAction2 implements Action {
    private final String url;
    private final boolean restoreDisplay;
    private final Displayable screen;

    static {
        CalraRel.classLoaded("bs");
    }

    OpenUrlAndExitAction2(OpenLinkThread thread, String url, boolean restoreDisplay, Displayable screen) {
        this.url = url;
        this.restoreDisplay = restoreDisplay;
        this.screen = screen;
    }

    public final void execute() {
        try {
            OlaMEMIDlet.instance.platformRequest(this.url);
            // Reached only when platformRequest did not throw. On failure the dialog is closed and
            // an error message is shown instead.
            OlaMEMIDlet.instance.notifyDestroyed();
        } catch (Throwable e) {
            Navigator.closeDialog();
            Navigator.showMessage(Strings2.getInstance().launchError);
        }

        // The earlier screen is put back whether or not the request worked.
        if (this.restoreDisplay) {
            OlaMEMIDlet.display.setCurrent(this.screen);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bs");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
