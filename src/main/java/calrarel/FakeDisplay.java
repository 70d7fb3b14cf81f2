package calrarel;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * The display a MIDlet shows its screens on; it hands each call on to the host's Display.
 */
public final class FakeDisplay {

    private final Display display;

    private FakeDisplay(Display display) {
        this.display = display;
    }

    public static FakeDisplay getDisplay(MIDlet midlet) {
        return new FakeDisplay(Display.getDisplay(midlet));
    }

    public void setCurrent(Displayable displayable) {
        display.setCurrent(displayable);
    }

    public void setCurrent(Alert alert, Displayable next) {
        display.setCurrent(alert, next);
    }

    public Displayable getCurrent() {
        return display.getCurrent();
    }
}
