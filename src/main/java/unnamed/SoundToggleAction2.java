/*
 * Copies the selection of a SettingsForm's sound choice group into Flags.firstOptionEnabled: index
 * 0 sets it true and index 1 sets it false.
 */
package unnamed;

import calrarel.CalraRel;

final class SoundToggleAction2 implements Action {
    private SettingsForm owner;

    static {
        CalraRel.classLoaded("ar");
    }

    SoundToggleAction2(SettingsForm form) {
        this.owner = form;
    }

    public final void execute() {
        // Any index other than 0 or 1 matches no case, so the flag keeps its previous value.
        switch (SettingsForm.getSoundChoice(this.owner).getSelectedIndex()) {
        case 0:
            Flags.firstOptionEnabled = true;
            break;
        case 1:
            Flags.firstOptionEnabled = false;
            break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ar");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
