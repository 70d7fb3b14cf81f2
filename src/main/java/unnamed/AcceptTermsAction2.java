/*
 * Accepts the terms by storing "1" in setting slot 20, saving the settings and going to the home
 * screen. The screen passed to the constructor is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class AcceptTermsAction2 implements Action {

    static {
        CalraRel.classLoaded("rd");
    }

    AcceptTermsAction2(TermsScreenA screen) {
    }

    public void execute() {
        SettingStoreA.values[20] = "1";
        SettingStoreA.getInstance().save();
        Navigator.goHome();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rd");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
