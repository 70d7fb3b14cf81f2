package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/**
 * Program A's settings form (the buddy list menu's Settings): sound and vibrate (ON/OFF, kept in
 * slots 17 and 18, read into Flags.firstOptionEnabled and secondOptionEnabled by
 * Navigator.applySettings) and the language (slot 16, "1" English, used from the next start). Save
 * stores them (StoreSettingsAction); Back reloads the stored ones (ReloadSettingsAction).
 */
public final class SettingsForm extends Form implements CommandListener, Action {

    private ChoiceGroup soundChoice;
    private ChoiceGroup vibrateChoice;
    private ChoiceGroup languageChoice;
    private Command saveCommand;
    private Command backCommand;

    static {
        CalraRel.classLoaded("MediaStore");
    }

    public SettingsForm() {
        super(Strings2.getInstance().settings);
        Strings2 s = Strings2.getInstance();
        // The order fixes index 0 as ON and 1 as OFF; every mapping below turns "1" into index 0.
        String[] onOff = { s.on, s.off };
        soundChoice = new ChoiceGroup(s.soundOption, ChoiceGroup.EXCLUSIVE, onOff, null);
        vibrateChoice = new ChoiceGroup(s.vibrate, ChoiceGroup.EXCLUSIVE, onOff, null);
        languageChoice = new ChoiceGroup(s.language, ChoiceGroup.EXCLUSIVE, new String[] { s.english, s.vietnam }, null);
        append(soundChoice);
        append(vibrateChoice);
        append(languageChoice);
        saveCommand = new Command(s.save, Command.OK, 1);
        backCommand = new Command(s.backLabel, Command.BACK, 2);
        addCommand(saveCommand);
        addCommand(backCommand);
        setCommandListener(this);
    }

    /** Opens the form on the stored settings. */
    public final void execute() {
        // Reloading before showing means the form always opens on the stored values, not on
        // choices left from an earlier visit.
        reload(this);
        OlaMEMIDlet.display.setCurrent(this);
    }

    public void commandAction(Command c, Displayable d) {
        // Read before Save or Back runs, so the restart notice appears only when Save changed slot
        // 16; Back reloads and leaves it equal.
        boolean english = "1".equals(SettingStoreA.values[16]);
        if (c == saveCommand) {
            new StoreSettingsAction(this).execute();
        } else {
            new ReloadSettingsAction(this).execute();
        }
        // The canvas becomes current before the notice is shown and before the repaint.
        OlaMEMIDlet.display.setCurrent(Navigator.getCanvas());
        if (english != "1".equals(SettingStoreA.values[16])) {
            Navigator.showMessage(Strings2.getInstance().changeEffect);
        }
        Navigator.repaint();
    }

    /** Sound (index 0 ON). */
    static ChoiceGroup getSoundChoice(SettingsForm m) {
        return m.soundChoice;
    }

    /** Vibrate (index 0 ON). */
    static ChoiceGroup getVibrateChoice(SettingsForm m) {
        return m.vibrateChoice;
    }

    /** Stores the form's choices in the settings store. */
    static void save(SettingsForm m) {
        // The toggle actions run first: they set Flags from the choices, and slots 17 and 18 are
        // copied from Flags afterwards.
        new SoundToggleAction2(m).execute();
        new VibrationToggleAction2(m).execute();
        SettingStoreA.values[17] = Flags.firstOptionEnabled ? "1" : "0";
        SettingStoreA.values[18] = Flags.secondOptionEnabled ? "1" : "0";
        // Index 0 (English) stores "1", index 1 stores "0".
        SettingStoreA.values[16] = m.languageChoice.getSelectedIndex() == 0 ? "1" : "0";
        SettingStoreA.getInstance().save();
    }

    /** Reads the settings store again and shows its values. */
    static void reload(SettingsForm m) {
        SettingStoreA.staticSuperCleaningRoutine();
        SettingStoreA.getInstance();
        // Anything but "1", null included, shows OFF (index 1); the same holds for the language
        // below.
        m.soundChoice.setSelectedIndex("1".equals(SettingStoreA.values[17]) ? 0 : 1, true);
        m.vibrateChoice.setSelectedIndex("1".equals(SettingStoreA.values[18]) ? 0 : 1, true);
        m.languageChoice.setSelectedIndex("1".equals(SettingStoreA.values[16]) ? 0 : 1, true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MediaStore");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
