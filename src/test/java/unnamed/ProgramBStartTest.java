/*
 * Starts the MIDlet afresh for each test, after writing the language to SettingStore slot 16 and
 * "1" to slot 20. It then checks the splash StartScreen2 and then the log-in screen with labels in
 * that language: "1" gives English and "0" Vietnamese.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

/**
 * Program B's start in MicroEmulator's headless bridge: the splash gives way to the log-in screen
 * in the language SettingStore slot 16 names, and the log-in screen refuses an empty nick.
 */
public class ProgramBStartTest {

    private static Common emulator;

    @BeforeClass
    public static void setUpEmulator() throws Exception {
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
    }

    /**
     * Stores the language setting, starts the MIDlet and waits for the log-in screen.
     */
    private static LoginScreen start(String language) throws Exception {
        // Clears SettingStore's static state and loads it, so the two slots are written over the
        // stored settings and saved.
        SettingStore.staticSuperCleaningRoutine();
        SettingStore.getInstance();
        SettingStore.settings[16] = language;
        SettingStore.settings[20] = "1";
        SettingStore.getInstance().save();
        // Clearing the store, strings, app state and MIDlet statics again makes the new MIDlet
        // read the saved settings rather than what this method left in memory.
        SettingStore.staticSuperCleaningRoutine();
        Strings.staticSuperCleaningRoutine();
        AppState.staticSuperCleaningRoutine();
        DisplayManager.staticSuperCleaningRoutine();
        emulator.initMIDlet(true);
        // Waits up to about a second (50 x 20 ms) for the splash, then up to five seconds (100 x
        // 50 ms) for the log-in screen to be both current and shown.
        for (int i = 0; i < 50 && !(DisplayManager.instance != null
                && Display.getDisplay(DisplayManager.instance).getCurrent() instanceof StartScreen2); i++) {
            Thread.sleep(20);
        }
        assertTrue(Display.getDisplay(DisplayManager.instance).getCurrent() instanceof StartScreen2);
        for (int i = 0; i < 100 && !(AppState.currentScreen instanceof LoginScreen
                && Display.getDisplay(DisplayManager.instance).getCurrent() == AppState.instance); i++) {
            Thread.sleep(50);
        }
        assertTrue(AppState.currentScreen instanceof LoginScreen);
        assertTrue(Display.getDisplay(DisplayManager.instance).getCurrent() == AppState.instance);
        return (LoginScreen) AppState.currentScreen;
    }

    @Test
    public void splashGivesWayToEnglishLogin() throws Exception {
        LoginScreen login = start("1");
        assertEquals("Login", login.leftItem.label);
        assertEquals("Ola nick", login.usernameField.getTitle());
    }

    @Test
    public void splashGivesWayToVietnameseLogin() throws Exception {
        LoginScreen login = start("0");
        assertEquals("Đăng nhập", login.leftItem.label);
        assertEquals("Mật khẩu", login.passwordField.getTitle());
    }

    @Test
    public void emptyNickIsRefused() throws Exception {
        LoginScreen login = start("1");
        // ClientB is reset so its userName starts null; a refused empty nick must leave it unset.
        ClientB.staticSuperCleaningRoutine();
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals("Enter your nick!", AppState.message);
        assertNull(ClientB.getInstance().userName);
    }
}
