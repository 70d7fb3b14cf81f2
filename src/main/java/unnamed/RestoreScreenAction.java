/*
 * Cancel action of OpenLinkThread's exit-confirm dialog. It closes the dialog and, if the thread
 * had switched displays, shows again the displayable that was on screen before.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class RestoreScreenAction implements Action {
    private final boolean restoreDisplay;
    private final Displayable screen;

    static {
        CalraRel.classLoaded("br");
    }

    RestoreScreenAction(OpenLinkThread thread, boolean restoreDisplay, Displayable screen) {
        this.restoreDisplay = restoreDisplay;
        this.screen = screen;
    }

    public final void execute() {
        Navigator.closeDialog();
        // When no switch happened, the screen reference is null and is not used.
        if (this.restoreDisplay) {
            OlaMEMIDlet.display.setCurrent(this.screen);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("br");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
