package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.dialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import com.mg.ola.me.main.OlaMEMIDlet;

import chatserver.ChatServer;

/**
 * Program A signed in through the sign-in screen: the theme colour chosen from the buddy list's
 * menu (kept across a restart), the server's lock of the phone, then the menu's Exit (last: it ends
 * the program).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgramAThemeTest {

    private static ChatServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = new ChatServer(0);
        server.start();
        Emulator.startProgramA(server);
        Emulator.client(server, "themer").close();
        Client.getInstance().close();
        Navigator.showMain();
        SignInScreen screen = (SignInScreen) Navigator.current;
        screen.usernameField.setText("themer");
        screen.passwordField.setText("pw");
        screen.menuItems[2].action.execute();
        // Sign-in polls up to 100 times at 50 ms for the buddy list; the assert below fails the
        // whole class if it never shows.
        for (int i = 0; i < 100 && !(Navigator.current instanceof BuddyListScreen); i++) {
            Thread.sleep(50);
        }
        assertTrue(Navigator.current instanceof BuddyListScreen);
    }

    @AfterClass
    public static void stop() throws Exception {
        Client.getInstance().close();
        server.close();
    }

    @Test
    public void theChosenThemeOutlivesARestart() throws Exception {
        MenuItem[] items = Navigator.buddyList.menuItems;
        for (int i = 0; i < items.length; i++) {
            // Runs the item whose action is the ThemeScreen itself, which then becomes
            // Navigator.current.
            if (items[i].action instanceof ThemeScreen) {
                items[i].action.execute();
            }
        }
        ThemeScreen screen = (ThemeScreen) Navigator.current;
        // One key press moves to the colour expected at themeColors[1]; colors[1] is polled since
        // the change may not land at once.
        screen.handleKey(-4);
        int green = Navigator.themeColors[1];
        for (int i = 0; i < 100 && Navigator.colors[1] != green; i++) {
            Thread.sleep(50);
        }
        assertEquals(green, Navigator.colors[1]);
        screen.handleKey(-6);
        assertTrue(Navigator.current instanceof BuddyListScreen);
        // The store is cleared and colors[1] zeroed before applySettings, so the green it puts in
        // colors[40] can only come from the reloaded store.
        SettingStoreA.staticSuperCleaningRoutine();
        Navigator.colors[1] = 0;
        Navigator.applySettings();
        assertEquals(green, Navigator.colors[40]);

        // Reopening the screen, moving the selection and leaving by that other key leaves
        // colors[1] at green.
        screen.execute();
        screen.handleKey(-3);
        screen.handleKey(-7);
        assertEquals(green, Navigator.colors[1]);
    }

    @Test
    public void theServersLockIsNoticedAndKeptAcrossARestart() throws Exception {
        // Locks for 86 400 000 ms, one day from now. The expected notice is the reason, the
        // unlock-at text, the formatted time and the fee text, joined.
        long until = System.currentTimeMillis() + 86400000L;
        server.lock("themer", until, "Spam");
        Strings2 s = Strings2.getInstance();
        String notice = "Spam" + s.unlockAt + StringSplitter.formatTime(until) + s.unlockFee;
        assertEquals(notice, dialog());
        Navigator.closeDialog();
        // Reloads the store and replays the start screen's next step; the same notice again shows
        // the lock was kept in the store.
        SettingStoreA.staticSuperCleaningRoutine();
        SettingStoreA.getInstance();
        StartScreen.next();
        assertEquals(notice, dialog());
        Navigator.keyPressed(-2);
        Navigator.keyPressed(-6);
    }

    @Test
    public void thenExitAsksSignsOutAndEnds() throws Exception {
        MenuItem[] items = Navigator.buddyList.menuItems;
        // The last buddy-list item is exit. Its dialog shows while the MIDlet is still current,
        // and after the confirming key the emulator must switch away within about five seconds.
        items[items.length - 1].action.execute();
        assertEquals(Strings2.getInstance().willBeClosed, dialog());
        assertTrue(MIDletBridge.getCurrentMIDlet() == OlaMEMIDlet.instance);
        Navigator.keyPressed(-6);
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == OlaMEMIDlet.instance; i++) {
            Thread.sleep(50);
        }
        assertTrue(MIDletBridge.getCurrentMIDlet() != OlaMEMIDlet.instance);
    }
}
