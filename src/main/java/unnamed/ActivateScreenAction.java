/*
 * Closes the open dialog and, when built with true, makes the given screen current on the MIDlet
 * display; with false it only closes the dialog.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class ActivateScreenAction implements Action {

    /**
     * When false, execute leaves the display unchanged and screen is never used.
     */
    private final boolean activate;

    private final Displayable screen;

    static {
        CalraRel.classLoaded("en");
    }

    ActivateScreenAction(boolean b, Displayable s) {
        activate = b;
        screen = s;
    }

    public final void execute() {
        Navigator.closeDialog();
        if (activate) {
            OlaMEMIDlet.display.setCurrent(screen);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("en");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
