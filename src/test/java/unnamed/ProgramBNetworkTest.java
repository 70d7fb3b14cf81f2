/*
 * Runs the program from its log-in screen against the server started in setUp with alice and a
 * buddy carol in group Work. start resets the stored settings and the program's static singletons,
 * saves settings 16 and 20 as "1", and restarts the MIDlet through the emulator until a
 * LoginScreen shows. Every test calls start first, so nothing carries over from an earlier test.
 * logIn fills the user name and password and submits with the left soft key. A second socket logs
 * carol in and out to change her presence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

import chatserver.ChatServer;

/**
 * Program B against the chat server's stand-in, started as a user starts it (headless) with
 * ola.server pointing at the stand-in: register, a refused and a good log-in, the buddy list
 * with its groups and a buddy's presence, log-out.
 */
public class ProgramBNetworkTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        // one account with a group "Work" holding carol
        server = ProgramBChatTest.startServer("alice", "carol/Work");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    private static LoginScreen start() throws Exception {
        // Clears the settings singleton so getInstance reloads it; the values are set and saved,
        // then it is cleared again so the restarted program reads them back from storage.
        SettingStore.staticSuperCleaningRoutine();
        SettingStore.getInstance();
        SettingStore.settings[16] = "1";
        SettingStore.settings[20] = "1";
        SettingStore.getInstance().save();
        SettingStore.staticSuperCleaningRoutine();
        // Strings, AppState, ClientB and DisplayManager are reset before initMIDlet, so the
        // restart builds new instances instead of reusing those of the last test.
        Strings.staticSuperCleaningRoutine();
        AppState.staticSuperCleaningRoutine();
        ClientB.staticSuperCleaningRoutine();
        DisplayManager.staticSuperCleaningRoutine();
        emulator.initMIDlet(true);
        ProgramBChatTest.waitFor("log-in screen", () -> AppState.currentScreen instanceof LoginScreen);
        return (LoginScreen) AppState.currentScreen;
    }

    private static void logIn(LoginScreen login, String nick, String password) {
        login.usernameField.setValue(nick);
        login.passwordField.setValue(password);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
    }

    @Test
    public void registersANewNick() throws Exception {
        start();
        // The right and left soft keys lead from the log-in screen to the registration form.
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        RegistrationScreen form = (RegistrationScreen) AppState.currentScreen;
        form.nameField.setValue("Dave");
        form.passwordField.setValue("pw");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        // The success text is compared exactly, and the program returns to the log-in screen.
        ProgramBChatTest.waitFor("registered", () -> "Congratulation, register successs".equals(AppState.message));
        assertTrue(AppState.currentScreen instanceof LoginScreen);
        // Fire dismisses the message, and the form is opened again to register "dave"; the test
        // expects a nick that differs only in case from "Dave" to be refused as a duplicate.
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ((RegistrationScreen) AppState.currentScreen).nameField.setValue("dave");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("taken", () -> "Duplicated nick".equals(AppState.message));
    }

    @Test
    public void refusesAWrongPassword() throws Exception {
        logIn(start(), "alice", "wrong");
        ProgramBChatTest.waitFor("refused", () -> "Invalid nick or password!".equals(AppState.message));
        assertTrue(AppState.currentScreen instanceof LoginScreen);
        // After a refusal the program is not busy and the log-in screen is active again, so the
        // user can retry.
        assertTrue(!AppState.busy && AppState.currentScreen.active);
    }

    @Test
    public void showsGroupsAndABuddysPresenceThenLogsOut() throws Exception {
        // Logs in as "Alice" although the account was started as alice, and the test expects the
        // buddy list to open.
        logIn(start(), "Alice", "pw");
        ProgramBChatTest.waitFor("buddy list", () -> AppState.currentScreen instanceof BuddyListPanel);
        MainScreen main = ClientB.getInstance().mainScreen;
        Contact[] groups = main.buddyList.getRoot().getChildren();
        // The groups are listed in order, Friends first and then Work, which holds carol.
        assertEquals("Friends", groups[0].getName());
        assertEquals("Work", groups[1].getName());
        AccountEntry carol = main.findBuddy("carol");
        // carol reads status 0 while offline, 2 once the second socket logs her in, and 0 again
        // after it closes.
        assertEquals(0, carol.getStatus());

        Socket s = new Socket("127.0.0.1", server.getPort());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "carol", "2", "pw" }), (short) 61);
        ProgramBChatTest.waitFor("carol online", () -> main.findBuddy("carol").getStatus() == 2);
        s.close();
        ProgramBChatTest.waitFor("carol offline", () -> main.findBuddy("carol").getStatus() == 0);

        // The right soft key on the buddy list logs out, returns to the log-in screen and sets
        // loggedOut.
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        ProgramBChatTest.waitFor("back at log-in", () -> AppState.currentScreen instanceof LoginScreen);
        assertTrue(main.loggedOut);
    }
}
