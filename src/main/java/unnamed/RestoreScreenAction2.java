/*
 * Closes the current dialog. If the action was built with restoreDisplay set to true, it then
 * makes the stored Displayable current again on the MIDlet's display.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class RestoreScreenAction2 implements Action {
    private final boolean restoreDisplay;
    private final Displayable screen;

    static {
        CalraRel.classLoaded("bm");
    }

    RestoreScreenAction2(OpenLinkThread thread, boolean restoreDisplay, Displayable screen) {
        this.restoreDisplay = restoreDisplay;
        this.screen = screen;
    }

    public final void execute() {
        Navigator.closeDialog();
        // When restoreDisplay is false, only the dialog is closed and the display is left as it
        // is.
        if (this.restoreDisplay) {
            OlaMEMIDlet.display.setCurrent(this.screen);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
