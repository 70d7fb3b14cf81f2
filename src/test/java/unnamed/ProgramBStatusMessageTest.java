/*
 * Runs the program, logged in as alice with bobby on her list, while the test logs bobby in on its
 * own socket and sets his status message. Until bobby has a status message, his buddy menu holds
 * no ShowStatusMessageAction. Once he has one, that entry shows it as 'bobby: "at lunch"'.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import chatserver.ChatServer;

/**
 * Program B's buddy menu shows a buddy's status message in full (ShowStatusMessageAction), once a
 * second client on a socket of the test's own has set one.
 */
public class ProgramBStatusMessageTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        server = ProgramBChatTest.startServer("bobby", "alice");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        // Before the program logs in, alice's list gets bobby: type 61 logs her in, 64 lists
        // bobby, and 66, which has no fields, follows.
        Socket s = ProgramBChatTest.open(server);
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "alice", "2", "pw" }), (short) 61);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby" }), (short) 64);
        w.writeFrame(ProgramBChatTest.fields(new String[0]), (short) 66);
        // Reads until the server closes the stream, so the frames above have been handled before
        // the socket closes.
        while (s.getInputStream().read() >= 0) {
        }
        s.close();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    /** The place of the status message command in the open buddy menu, -1 when it has none. */
    private static int statusCommand(MainScreen main) {
        MenuItem2[] commands = main.buddyPanel.commandMenu.commands;
        for (int i = 0; i < commands.length; i++) {
            if (commands[i].action instanceof ShowStatusMessageAction) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void showsABuddysStatusMessageFromItsMenu() throws Exception {
        MainScreen main = ProgramBChatTest.logIn(emulator);
        Socket s = ProgramBChatTest.open(server);
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        ProgramBChatTest.waitFor("bobby online", () -> main.findBuddy("bobby").getStatus() == 2);
        ProgramBChatTest.select(main, "bobby");
        AppState.handleKey(AppState.KEY_FIRE);
        // With no status message, bobby's menu has no such entry; '#' is pressed before the menu
        // is reopened.
        assertEquals(-1, statusCommand(main));
        AppState.handleKey('#');

        ByteWriter status = new ByteWriter();
        // Type 62 with byte field 38 set to 2 and field 13 "at lunch" sets bobby's status message.
        status.writeByte((short) 38, (byte) 2);
        status.writeString((short) 13, "at lunch");
        w.writeFrame(status, (short) 62);
        ProgramBChatTest.waitFor("status message", () -> "at lunch".equals(main.findBuddy("bobby").getStatusMsg()));
        ProgramBChatTest.select(main, "bobby");
        AppState.handleKey(AppState.KEY_FIRE);
        int at = statusCommand(main);
        assertTrue(at >= 0);
        // Down is pressed as many times as the entry's place, so fire runs it.
        for (int i = 0; i < at; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals("bobby: \"at lunch\"", AppState.message);
        s.close();
        ProgramBChatTest.logOut();
    }
}
