/*
 * Starts over from the tools screen. The first time it calls Navigator.initialize(true),
 * afterwards it asks the controller to reload, and in both cases it shows the main screen.
 */
package unnamed;

import calrarel.CalraRel;

final class StartOverAction implements Action {

    static {
        CalraRel.classLoaded("rc");
    }

    StartOverAction(ToolsScreen screen) {
    }

    public void execute() {
        if (!Navigator.initialized) Navigator.initialize(true);
        else Navigator.controller.reload();
        Navigator.showMain();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rc");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
