/*
 * Reloads the owning form through SettingsForm.reload, then calls Navigator.applySettings, so the
 * reload comes before settings are applied.
 */
package unnamed;

import calrarel.CalraRel;

final class RevertSettingsAction implements Action {

    private SettingsForm owner;

    static {
        CalraRel.classLoaded("ru");
    }

    RevertSettingsAction(SettingsForm owner) {
        this.owner = owner;
    }

    public final void execute() {
        SettingsForm.reload(owner);
        Navigator.applySettings();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ru");
    }

    public static void staticSuperCleaningRoutine() {}
}
