package unnamed;

import calrarel.CalraRel;

/**
 * The account item of the settings menu when there are several accounts (made disabled); probably the account submenu MenuBuilderAction builds. It does nothing yet.
 */
final class SpinUpMoveAction implements Action {

    static {
        CalraRel.classLoaded("SpinUpMoveAction");
    }

    private SettingsMenu menu;

    SpinUpMoveAction(SettingsMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        // the account submenu (MenuBuilderAction) needs ItemSelectAction, which is missing
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SpinUpMoveAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
