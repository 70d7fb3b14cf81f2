/*
 * Holds a route and a displayable fixed at construction; running it closes the open dialog first
 * and then has Navigator show that route together with the displayable.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class ShowRouteAction implements Action {

    private final Route target;

    private final Displayable displayable;

    static {
        CalraRel.classLoaded("ek");
    }

    ShowRouteAction(Route item, Displayable s) {
        target = item;
        displayable = s;
    }

    public final void execute() {
        // Closing comes before showing the route, so the route is shown after the dialog is gone.
        Navigator.closeDialog();
        Navigator.showRoute(target, displayable);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ek");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
