/*
 * Restarts program B in the emulator over its saved settings to check that the main menu's
 * settings survive, help, about and exit, the digit tab keys and the lock notice. start rewrites
 * three settings slots, saves them, clears the static state of the store, strings, AppState,
 * client and MIDlet, then starts the MIDlet again, so each start reads only what was saved. logIn
 * and menu build on start, so each menu() call is also a restart and log-in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

import chatserver.ChatServer;

/**
 * Program B's main menu (SettingsMenu), opened from the buddy list's menu after a log-in: the
 * settings form kept across a restart, help, about and exit; and the lock notice at the start, also
 * of the lock the server sends.
 */
public class ProgramBSettingsMenuTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        // Only samuel exists, and the lock test locks him.
        server = ProgramBChatTest.startServer("samuel");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    /** Starts program B (the settings store read again) with English and this lock expiry (null: the one kept). */
    private static void start(String lockedUntil) throws Exception {
        // Disconnects the previous run's client before its statics are cleared.
        ClientB.getInstance().disconnect();
        // Clearing the store's statics and calling getInstance reads the saved settings back, so
        // the writes below change only three slots of what was kept.
        SettingStore.staticSuperCleaningRoutine();
        SettingStore.getInstance();
        // Slots 16 and 20 get 1, and slot 32 takes the lock expiry in milliseconds or keeps its
        // saved value when lockedUntil is null.
        SettingStore.settings[16] = "1";
        SettingStore.settings[20] = "1";
        SettingStore.settings[32] = lockedUntil == null ? SettingStore.settings[32] : lockedUntil;
        SettingStore.getInstance().save();
        // The static caches are cleared after the save, so the restarted MIDlet sees only the
        // stored values.
        SettingStore.staticSuperCleaningRoutine();
        Strings.staticSuperCleaningRoutine();
        AppState.staticSuperCleaningRoutine();
        ClientB.staticSuperCleaningRoutine();
        DisplayManager.staticSuperCleaningRoutine();
        emulator.initMIDlet(true);
        // Waits until the log-in screen is current and AppState's canvas is on the display.
        ProgramBChatTest.waitFor("log-in screen", () -> AppState.currentScreen instanceof LoginScreen
                && Display.getDisplay(DisplayManager.instance).getCurrent() == AppState.instance);
    }

    /** Starts and logs samuel in. */
    private static void logIn() throws Exception {
        // An expiry of 0 lies in the past, so no lock notice covers the log-in screen.
        start("0");
        LoginScreen login = (LoginScreen) AppState.currentScreen;
        login.usernameField.setValue("samuel");
        login.passwordField.setValue("pw");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("buddy list", () -> AppState.currentScreen instanceof BuddyListPanel);
    }

    /** Logs in and opens the main menu from the buddy list's menu. */
    private static SettingsMenu menu() throws Exception {
        logIn();
        MenuItem2[] items = ClientB.getInstance().mainScreen.buddyPanel.items;
        // Runs the main-menu action straight from the buddy panel's items, without keys.
        items[ProgramBChatTest.itemOf(ShowMainMenuAction2.class)].action.execute();
        assertTrue(AppState.currentScreen instanceof SettingsMenu);
        return (SettingsMenu) AppState.currentScreen;
    }

    /** Opens the main item's submenu (settings, help, about, exit) and runs its n-th item. */
    private static void submenu(int n) {
        // Fire opens the selected main item's submenu; n Downs and Fire run its item n.
        AppState.handleKey(AppState.KEY_FIRE);
        for (int i = 0; i < n; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
    }

    /** Sets the settings form's sound and vibrate (0 ON, 1 OFF) and saves. */
    private static void saveSettings(int sound, int vibrate) throws Exception {
        submenu(0);
        ProgramBChatTest.waitFor("settings form", () -> DisplayManager.display.getCurrent() instanceof SettingsFormB);
        SettingsFormB form = (SettingsFormB) DisplayManager.display.getCurrent();
        SettingsFormB.soundChoice(form).setSelectedIndex(sound, true);
        SettingsFormB.vibrationChoice(form).setSelectedIndex(vibrate, true);
        // saveCommand is private, so reflection fetches it and commandAction runs it as if it had
        // been pressed.
        java.lang.reflect.Field f = SettingsFormB.class.getDeclaredField("saveCommand");
        f.setAccessible(true);
        form.commandAction((Command) f.get(form), form);
    }

    @Test
    public void savedSettingsOutliveARestart() throws Exception {
        menu();
        // Each menu() restarts and logs in again, so the flags checked below come from what the
        // form saved.
        saveSettings(0, 0);
        menu();
        assertTrue(FlagsB.soundEnabled);
        assertTrue(FlagsB.vibrationOn);
        saveSettings(1, 0);
        menu();
        assertFalse(FlagsB.soundEnabled);
        assertTrue(FlagsB.vibrationOn);
        saveSettings(0, 1);
        // A plain restart without log-in also loads the last saved choices.
        start("0");
        assertTrue(FlagsB.soundEnabled);
        assertFalse(FlagsB.vibrationOn);
    }

    @Test
    public void showsHelpAndAboutThenExits() throws Exception {
        menu();
        submenu(1);
        // Fire dismisses each message before the next submenu is opened.
        assertEquals(Strings.getInstance().gameHelpText, AppState.message);
        AppState.handleKey(AppState.KEY_FIRE);
        submenu(2);
        assertTrue(AppState.message.startsWith(Strings.getInstance().aboutLabel));
        AppState.handleKey(AppState.KEY_FIRE);
        submenu(3);
        // Exit leaves the MIDlet, so the bridge's current MIDlet is no longer
        // DisplayManager.instance.
        assertTrue(MIDletBridge.getCurrentMIDlet() != DisplayManager.instance);
    }

    @Test
    public void digitKeysAreTabHotkeys() throws Exception {
        logIn();
        AppState.handleKey('2');
        assertTrue(AppState.currentScreen instanceof ChattingListPanel);
        AppState.handleKey('1');
        assertTrue(AppState.currentScreen instanceof BuddyListPanel);
    }

    @Test
    public void lockNoticeShowsAtEachStartUntilItsTime() throws Exception {
        // One day ahead, 86400000 ms.
        String until = String.valueOf(System.currentTimeMillis() + 86400000L);
        start(until);
        assertTrue(AppState.dialogText.startsWith(Strings.getInstance().phoneLockedUntilText));
        // The right soft key closes the notice but the expiry stays saved, so the next start shows
        // it again; a time one second past shows none.
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        assertEquals(null, AppState.dialogText);
        start(until);
        assertTrue(AppState.dialogText.startsWith(Strings.getInstance().phoneLockedUntilText));
        start(String.valueOf(System.currentTimeMillis() - 1000));
        assertEquals(null, AppState.dialogText);
    }

    @Test
    public void theServersLockIsNoticedAndKeptForTheNextStart() throws Exception {
        logIn();
        long until = System.currentTimeMillis() + 86400000L;
        // The server locks samuel for a day with reason Spam; the notice is the reason,
        // releasedAtText, the formatted expiry and unlockCostText.
        server.lock("samuel", until, "Spam");
        Strings s = Strings.getInstance();
        String notice = "Spam" + s.releasedAtText + TextUtil.formatDate(until) + s.unlockCostText;
        ProgramBChatTest.waitFor("lock notice", () -> notice.equals(AppState.dialogText));
        // start(null) keeps the stored slot 32, so the same notice showing at the next start
        // proves the server's lock was saved.
        start(null);
        assertEquals(notice, AppState.dialogText);
    }
}
