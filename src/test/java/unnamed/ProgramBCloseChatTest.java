/*
 * Logs alice in with kate as a buddy, opens kate's chat window and closes it through its own menu.
 * It then checks that no session is active, the chats list is empty, and the chatting tab shows
 * with no rows left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import chatserver.ChatServer;

/**
 * Program B's chat window closed from its menu (CloseChatAction): the conversation leaves the chatting
 * list and the chatting list shows, against the chat server's stand-in.
 */
public class ProgramBCloseChatTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        server = ProgramBChatTest.startServer("alice", "kate");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void closesTheChatWindowFromItsMenu() throws Exception {
        MainScreen main = ProgramBChatTest.logIn(emulator);
        ProgramBChatTest.select(main, "kate");
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_FIRE);
        ChatScreen2 chat = (ChatScreen2) AppState.currentScreen;
        assertSame(chat, AppState.activeSession);
        assertEquals(1, main.chats.size());

        AppState.handleKey(AppState.KEY_DOWN);
        // The cursor moves down until the selected item's action is a CloseChatAction, with at
        // most ten more presses; fire then runs it.
        for (int i = 0; i < 10 && !(chat.menu.getSelected().action instanceof CloseChatAction); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);

        assertSame(main.chatting, AppState.currentScreen);
        assertEquals(0, main.chats.size());
        assertEquals(null, AppState.activeSession);
        // The chatting tab's items field is private, so it is read by reflection; an empty root
        // passes whether its children are null or a zero-length array.
        java.lang.reflect.Field items = ChattingListPanel.class.getDeclaredField("items");
        items.setAccessible(true);
        Contact[] left = ((ContactListScreen) items.get(main.chatting)).getRoot().getChildren();
        assertTrue(left == null || left.length == 0);
    }
}
