package unnamed;

import calrarel.CalraRel;

final class ResetPasswordAction implements Action {

    static {
        CalraRel.classLoaded("rd");
    }

    ResetPasswordAction(SupportScreen supportscreen) {
    }

    public void execute() {
        // The value is written into slot 20 before save, so the change persists before going home.
        on.values[20] = "1";
        on.getInstance().save();
        Navigator.goHome();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rd");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
