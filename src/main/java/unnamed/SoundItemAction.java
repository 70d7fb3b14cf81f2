package unnamed;

import calrarel.CalraRel;

/**
 * The sound item of the settings menu: turns the sound on or off and stores the choice.
 */
final class SoundItemAction implements Action {

    static {
        CalraRel.classLoaded("SoundItemAction");
    }

    SoundItemAction(SettingsMenu menu) {
    }

    public final void execute() {
        // The flag flips before saving, so the stored value is the new setting; the menu argument
        // is not kept.
        FlagsB.soundEnabled = !FlagsB.soundEnabled;
        SettingStore.getInstance().saveSoundFlag();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SoundItemAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
