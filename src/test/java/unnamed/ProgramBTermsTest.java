package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

/**
 * Program B's first start in MicroEmulator's headless bridge: the terms screen comes before the
 * log-in screen, and accepting stores the answer (SettingStore slot 20) and leads on to log-in.
 */
public class ProgramBTermsTest {

    @Test
    public void firstStartShowsTermsAndAcceptLeadsToLogIn() throws Exception {
        Common emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        SettingStore.staticSuperCleaningRoutine();
        SettingStore.getInstance();
        SettingStore.settings[16] = "1";
        // An empty slot 20 means the terms have not been accepted, so the terms screen comes
        // first.
        SettingStore.settings[20] = "";
        SettingStore.getInstance().save();
        SettingStore.staticSuperCleaningRoutine();
        Strings.staticSuperCleaningRoutine();
        AppState.staticSuperCleaningRoutine();
        DisplayManager.staticSuperCleaningRoutine();
        emulator.initMIDlet(true);
        // Waits at most 200 × 50 ms = 10 s for the terms screen.
        for (int i = 0; i < 200 && !(AppState.currentScreen instanceof TermsScreen); i++) {
            Thread.sleep(50);
        }
        assertTrue(AppState.currentScreen instanceof TermsScreen);
        // Runs the accept action directly instead of pressing keys.
        AppState.currentScreen.leftItem.action.execute();
        assertTrue(AppState.currentScreen instanceof LoginScreen);
        // Reloads the store from storage, so the check proves the answer was saved, not just kept
        // in memory.
        SettingStore.staticSuperCleaningRoutine();
        SettingStore.getInstance();
        assertEquals("1", SettingStore.settings[20]);
    }
}
