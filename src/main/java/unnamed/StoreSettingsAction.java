/*
 * Bound to one SettingsForm, it passes that form to SettingsForm.save and then refreshes the
 * screen through Navigator.
 */
package unnamed;

import calrarel.CalraRel;

final class StoreSettingsAction implements Action {
    private SettingsForm owner;

    static {
        CalraRel.classLoaded("at");
    }

    StoreSettingsAction(SettingsForm form) {
        this.owner = form;
    }

    public final void execute() {
        // Refreshes after the store so the screen reflects it.
        SettingsForm.save(this.owner);
        Navigator.refreshScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("at");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
