package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import chatserver.ChatServer;

/**
 * Program B's chat window's Back (ChatBackAction) against the chat server's stand-in: from a buddy's
 * chat window it goes back to the tab the window was opened from.
 */
public class ProgramBChatBackTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        // bobby is put in group Work, so the buddy list has a group row to move through.
        server = ProgramBChatTest.startServer("alice", "bobby/Work");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void backFromAChatWindowReturnsToTheBuddyList() throws Exception {
        MainScreen main = ProgramBChatTest.logIn(emulator);
        ProgramBChatTest.select(main, "bobby");
        // The first fire opens bobby's popup; the second picks its first item, chat.
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_FIRE);
        assertTrue(AppState.currentScreen instanceof ChatScreen2);
        assertTrue(((ChatScreen2) AppState.currentScreen).rightItem.action instanceof ChatBackAction);
        // The chat window's right soft key holds ChatBackAction, which returns to the buddy panel,
        // not merely some screen.
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        assertTrue(AppState.currentScreen == main.buddyPanel);
        ProgramBChatTest.logOut();
    }
}
