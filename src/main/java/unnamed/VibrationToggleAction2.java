/*
 * Sets Flags.secondOptionEnabled from the settings form's vibrate choice when executed: the first
 * option turns it on, the second turns it off.
 */
package unnamed;

import calrarel.CalraRel;

final class VibrationToggleAction2 implements Action {
    private SettingsForm owner;

    static {
        CalraRel.classLoaded("aq");
    }

    VibrationToggleAction2(SettingsForm form) {
        this.owner = form;
    }

    public final void execute() {
        // Any other index leaves the flag as it was.
        switch (SettingsForm.getVibrateChoice(this.owner).getSelectedIndex()) {
        case 0:
            Flags.secondOptionEnabled = true;
            break;
        case 1:
            Flags.secondOptionEnabled = false;
            break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("aq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
