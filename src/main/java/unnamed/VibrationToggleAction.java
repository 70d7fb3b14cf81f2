/*
 * Sets FlagsB.vibrationOn from the selected index of the owning form's vibration choice: index 0
 * turns vibration on and index 1 turns it off.
 */
package unnamed;

import calrarel.CalraRel;

final class VibrationToggleAction implements Action {

    private SettingsFormB owner;

    static {
        CalraRel.classLoaded("rx");
    }

    VibrationToggleAction(SettingsFormB owner) {
        this.owner = owner;
    }

    public final void execute() {
        // Any other index matches no case and leaves the flag as it was.
        switch (SettingsFormB.vibrationChoice(owner).getSelectedIndex()) {
        case 0:
            FlagsB.vibrationOn = true;
            break;
        case 1:
            FlagsB.vibrationOn = false;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rx");
    }

    public static void staticSuperCleaningRoutine() {}
}
