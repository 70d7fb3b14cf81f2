/*
 * Ends the application by calling notifyDestroyed on the shared MIDlet instance. MIDP does not
 * call destroyApp in that case, so any cleanup must already be done.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class TermsExitAction implements Action {

    static {
        CalraRel.classLoaded("rf");
    }

    TermsExitAction(TermsScreenA supportscreen) {
    }

    public void execute() {
        OlaMEMIDlet.instance.notifyDestroyed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rf");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
