package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/**
 * The first choice (Back) of the phone-locked notice (SettingStoreA.showExpiryDialog): it ends the program, as
 * program B's PlayerListener2 does.
 */
final class ExpiryCallbackA implements Action {

    static {
        CalraRel.classLoaded("ExpiryCallbackA");
    }

    /**
     * The settings argument is not kept; ending the program needs nothing from it.
     */
    ExpiryCallbackA(SettingStoreA settings) {
    }

    public void execute() {
        // notifyDestroyed does not call destroyApp, so anything to save must be saved before this
        // choice runs.
        OlaMEMIDlet.instance.notifyDestroyed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExpiryCallbackA");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
