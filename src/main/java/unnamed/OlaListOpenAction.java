/*
 * Shows the screen registered as olaList; the OlaListScreen passed to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class OlaListOpenAction implements Action {
    static {
        CalraRel.classLoaded("am");
    }

    OlaListOpenAction(OlaListScreen m) {
    }

    public final void execute() {
        Navigator.screens.show("olaList");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("am");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
