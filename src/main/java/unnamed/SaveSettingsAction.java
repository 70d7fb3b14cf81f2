/*
 * Saves the owning form through SettingsForm.save, then calls Navigator.applySettings, so the save
 * always happens before settings are applied.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveSettingsAction implements Action {

    private SettingsForm owner;

    static {
        CalraRel.classLoaded("rz");
    }

    SaveSettingsAction(SettingsForm owner) {
        this.owner = owner;
    }

    public final void execute() {
        SettingsForm.save(owner);
        Navigator.applySettings();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rz");
    }

    public static void staticSuperCleaningRoutine() {}
}
