/*
 * An Action tied to one screen. Running it passes a fixed key code to that screen's soft menu, so
 * the soft menu handles the choice as it would that key press.
 */
package unnamed;

import calrarel.CalraRel;

// forwards the select key to the owner's soft menu
final class SoftMenuSelectAction implements Action {
    private BaseScreen owner;

    static {
        CalraRel.classLoaded("beh");
    }

    SoftMenuSelectAction(BaseScreen screen) {
        owner = screen;
    }

    public final void execute() {
        owner.softMenu.keyPressed(-5);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("beh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
