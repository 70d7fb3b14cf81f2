package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import calrarel.CalraRel;

import com.mg.ola.me.main.DisplayManager;

/**
 * Program B's settings form (the settings menu's Settings): sound and vibrate (ON/OFF; sound kept
 * in slot 45, vibrate in slot 44, read into FlagsB.soundEnabled and vibrationOn by applyStored
 * at each start) and the language (slot 16, "1" English, used from the next start). Save puts the
 * choices into effect (SoundToggleAction, VibrationToggleAction) and stores them; Back leaves them.
 */
public final class SettingsFormB extends Form implements CommandListener {

    static {
        CalraRel.classLoaded("Settings4");
    }

    private ChoiceGroup soundChoice;
    private ChoiceGroup vibrationChoice;
    private ChoiceGroup languageChoice;
    private Command saveCommand;
    private Command backCommand;

    public SettingsFormB() {
        super(Strings.getInstance().settingsLabel);
        Strings s = Strings.getInstance();
        String[] onOff = { s.onLabel, s.offLabel };
        soundChoice = new ChoiceGroup(s.soundLabel, ChoiceGroup.EXCLUSIVE, onOff, null);
        vibrationChoice = new ChoiceGroup(s.vibrateLabel, ChoiceGroup.EXCLUSIVE, onOff, null);
        languageChoice = new ChoiceGroup(s.languageLabel, ChoiceGroup.EXCLUSIVE,
                new String[] { s.englishLabel, s.vietnamLabel }, null);
        // The choices start from the live FlagsB flags, not from slots 44 and 45; the language
        // comes from slot 16.
        soundChoice.setSelectedIndex(FlagsB.soundEnabled ? 0 : 1, true);
        vibrationChoice.setSelectedIndex(FlagsB.vibrationOn ? 0 : 1, true);
        languageChoice.setSelectedIndex("1".equals(SettingStore.settings[16]) ? 0 : 1, true);
        append(soundChoice);
        append(vibrationChoice);
        append(languageChoice);
        saveCommand = new Command(s.saveLabel, Command.OK, 1);
        backCommand = new Command(s.backLabel, Command.BACK, 2);
        addCommand(saveCommand);
        addCommand(backCommand);
        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        // The main screen becomes current for both Save and Back; Back changes nothing else.
        DisplayManager.display.setCurrent(AppState.getMainScreen());
        if (c == saveCommand) {
            // Read before slot 16 is overwritten, so the restart notice appears only when the
            // language really changed.
            boolean english = "1".equals(SettingStore.settings[16]);
            // The toggle actions set FlagsB from the choices first; slot 44 is then copied from
            // vibrationOn.
            new SoundToggleAction(this).execute();
            new VibrationToggleAction(this).execute();
            SettingStore.settings[44] = FlagsB.vibrationOn ? "1" : "0";
            // Index 0 (English) stores "1", Vietnamese stores "0".
            SettingStore.settings[16] = languageChoice.getSelectedIndex() == 0 ? "1" : "0";
            SettingStore.getInstance().saveSoundFlag();
            if (english != "1".equals(SettingStore.settings[16])) {
                AppState.showMessage(Strings.getInstance().restartToApplyText);
            }
        }
        AppState.refresh();
    }

    /**
     * Puts the stored sound and vibrate settings into effect; the start screen calls it.
     */
    public static void applyStored() {
        // Any value but "1", null included, turns the option off.
        FlagsB.soundEnabled = "1".equals(SettingStore.settings[45]);
        FlagsB.vibrationOn = "1".equals(SettingStore.settings[44]);
    }

    static ChoiceGroup soundChoice(SettingsFormB owner) {
        return owner.soundChoice;
    }

    static ChoiceGroup vibrationChoice(SettingsFormB owner) {
        return owner.vibrationChoice;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Settings4");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /** The settings record whose mode UpdateFlagTask reads (AppState.settings). */
    static MessageRecord getSettings(SettingsFormB owner) {
        return AppState.settings;
    }
}
