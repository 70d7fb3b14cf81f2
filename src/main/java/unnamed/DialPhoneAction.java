/*
 * Hides the progress indicator and asks the platform to dial the stored number through a "tel:"
 * request. On success the application reports itself destroyed; if anything is thrown, a
 * not-supported message is shown instead.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import com.mg.ola.me.main.DisplayManager;
import calrarel.CalraRel;

final class DialPhoneAction implements Action {

    private final String number;

    /**
     * When true, execute ends by making screen current again, whether the request succeeded,
     * failed or threw.
     */
    private final boolean returnAfter;

    private final Displayable screen;

    static {
        CalraRel.classLoaded("rv");
    }

    DialPhoneAction(String number, boolean returnAfter, Displayable screen) {
        this.number = number;
        this.returnAfter = returnAfter;
        this.screen = screen;
    }

    public final void execute() {
        try {
            AppState.hideProgress();
            boolean res = DisplayManager.instance
                    .platformRequest("tel:" + number);

            // the platform needs the application to exit before dialling
            if (res) {
                DisplayManager.instance.notifyDestroyed();
            }
        } catch (Throwable ioe) {
            AppState.hideProgress();
            AppState.showMessage(Strings.getInstance().noFunctionSupportText);
        }
        if (returnAfter) {
            DisplayManager.display.setCurrent(screen);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rv");
    }

    public static void staticSuperCleaningRoutine() {}
}
