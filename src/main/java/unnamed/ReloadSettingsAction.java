/*
 * Action bound to one SettingsForm that passes the form to the static SettingsForm.reload and then
 * refreshes the screen through Navigator.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadSettingsAction implements Action {
    private SettingsForm owner;

    static {
        CalraRel.classLoaded("ao");
    }

    ReloadSettingsAction(SettingsForm form) {
        this.owner = form;
    }

    public final void execute() {
        // Refreshes after the reload so the screen reflects the stored values.
        SettingsForm.reload(this.owner);
        Navigator.refreshScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ao");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
