/*
 * Clears Navigator's messages first, then shows the about text from Strings2 as a message; the
 * action keeps no fields, so every instance behaves alike.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowAboutAction2 implements Action {

    static {
        CalraRel.classLoaded("es");
    }

    ShowAboutAction2() {
    }

    public final void execute() {
        Navigator.clearMessages();
        Navigator.showMessage(Strings2.getInstance().aboutText);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("es");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
