/*
 * Sets FlagsB.soundEnabled from the selected index of the owning form's sound choice: index 0
 * turns sound on and index 1 turns it off.
 */
package unnamed;

import calrarel.CalraRel;

final class SoundToggleAction implements Action {

    private SettingsFormB owner;

    static {
        CalraRel.classLoaded("rw");
    }

    SoundToggleAction(SettingsFormB owner) {
        this.owner = owner;
    }

    public final void execute() {
        // Any other index matches no case and leaves the flag as it was.
        switch (SettingsFormB.soundChoice(owner).getSelectedIndex()) {
        case 0:
            FlagsB.soundEnabled = true;
            break;
        case 1:
            FlagsB.soundEnabled = false;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rw");
    }

    public static void staticSuperCleaningRoutine() {}
}
