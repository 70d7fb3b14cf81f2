package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

/**
 * Program B's exit, started in MicroEmulator's headless bridge.
 */
public class ProgramBSettingsTest {

    private static Common emulator;

    @BeforeClass
    public static void setUpEmulator() throws Exception {
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
    }

    /** Starts the MIDlet and waits for the log-in screen. */
    private static void start() throws Exception {
        // Clearing the statics before getInstance makes the store load from storage. Slot 20 holds
        // "1" so start() skips the terms screen and reaches log-in, as ProgramBTermsTest shows.
        SettingStore.staticSuperCleaningRoutine();
        SettingStore.getInstance();
        SettingStore.settings[20] = "1";
        SettingStore.getInstance().save();
        // Cleared again after saving, so the MIDlet reads the saved values from storage. Strings,
        // AppState and DisplayManager are reset so no screen from an earlier run meets the wait
        // below.
        SettingStore.staticSuperCleaningRoutine();
        Strings.staticSuperCleaningRoutine();
        AppState.staticSuperCleaningRoutine();
        DisplayManager.staticSuperCleaningRoutine();
        emulator.initMIDlet(true);
        // Waits at most 150 × 50 ms = 7.5 s. The canvas must also be current on the display, so
        // keys sent afterwards reach the log-in screen.
        for (int i = 0; i < 150 && !(AppState.currentScreen instanceof LoginScreen
                && Display.getDisplay(DisplayManager.instance).getCurrent() == AppState.instance); i++) {
            Thread.sleep(50);
        }
        assertTrue(AppState.currentScreen instanceof LoginScreen);
    }

    /** The log-in screen's "More" menu: Exit asks first; "yes" ends the MIDlet. */
    @Test
    public void exitAsksThenEndsTheMidlet() throws Exception {
        start();
        Strings s = Strings.getInstance();
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals(s.olaWillCloseText, AppState.dialogText);
        // While the question is open the MIDlet is still the current one; only the left soft key
        // ("yes") ends it.
        assertTrue(MIDletBridge.getCurrentMIDlet() == DisplayManager.instance);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertTrue(MIDletBridge.getCurrentMIDlet() != DisplayManager.instance);
    }

    /** A #channel saved while nobody is logged in is the one read back then. */
    @Test
    public void readsTheChannelSavedWhileNobodyIsLoggedIn() throws Exception {
        SettingStore.getInstance().setChannel("news");
        assertEquals("news", SettingStore.getChannel());
    }
}
