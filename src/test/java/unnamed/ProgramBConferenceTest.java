/*
 * Drives Program B in the emulator through a channel, a conference and a status post, while the
 * test acts for the other side over raw sockets to a ChatServer started for bobby and alice. setUp
 * starts the server and emulator once for all tests, then sends a fixed run of frames on a socket
 * it drains and closes. Each test opens bobby's socket with bobby(), logs the emulated client in,
 * steers it with AppState keys and field values, and checks the frames that reach bobby as "
 * code=value" text from readText. Each test ends with ProgramBChatTest.logOut, because the
 * emulator and server are static and the next test logs in again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

import chatserver.ChatServer;

/**
 * Program B in a #channel and a conference beside a second client on a socket of the test's own:
 * the lines both ways, the members' lines, leaving; and the status post the other client sees.
 */
public class ProgramBConferenceTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        // The emulated client shows up as alice on bobby's socket, as the " 7=alice" assertions
        // below expect.
        server = ProgramBChatTest.startServer("bobby", "alice");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        Socket s = ProgramBChatTest.open(server);
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        // Four frames on one connection, written in this order: carol and alice each with a
        // password in field 2, bobby alone, then a frame with no fields.
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "carol", "2", "pw" }), (short) 60);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "alice", "2", "pw" }), (short) 61);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby" }), (short) 64);
        w.writeFrame(ProgramBChatTest.fields(new String[0]), (short) 66);
        // Reads and discards until end of stream (read returns -1), so setUp returns only after
        // the server has handled these frames and closed the connection.
        while (s.getInputStream().read() >= 0) {
        }
        s.close();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    /** Bobby's client: logged in, its list read. */
    private static Socket bobby() throws Exception {
        Socket s = ProgramBChatTest.open(server);
        new DataPacketWriter(s.getOutputStream()).writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        // Blocks until a frame of type 97 arrives, so later readText calls on this stream start
        // after the login traffic.
        ProgramBChatTest.readText(new DataInputStream(s.getInputStream()), 97);
        return s;
    }

    /** Runs the last command of the chat window's menu. */
    private static void leave(ChatScreen2 chat) {
        // handleKey acts on the client's current screen, so both tests call this only while the
        // chat window is showing, right after checking it.
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_UP);
        AppState.handleKey(AppState.KEY_FIRE);
    }

    @Test
    public void chatsInAChannelBothWaysAfterItsLastLinesAndLeavesIt() throws Exception {
        Socket s = bobby();
        DataInputStream in = new DataInputStream(s.getInputStream());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        // Bobby joins #fans and posts "before you", which becomes the channel's last line that
        // alice's window shows on joining.
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "#fans" }), (short) 77);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "#fans", "8", "before you" }), (short) 78);
        // Consumes the 87 frame for bobby's own line, so the read at 83 gets alice's line and not
        // this one.
        ProgramBChatTest.readText(in, 87);
        MainScreen main = ProgramBChatTest.logIn(emulator);
        // Runs command 10 on bobby's row, which brings up the input filled with the channel name
        // on the next line.
        ProgramBChatTest.command(ClientB.getInstance().mainScreen, "bobby", 10);
        AppState.input.setValue("#fans");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        // Waiting for frame 84 on bobby's socket means the server has handled alice's join before
        // the window is checked.
        ProgramBChatTest.readText(in, 84);
        ProgramBChatTest.waitFor("channel window", () -> AppState.currentScreen instanceof ChatScreen2);
        ChatScreen2 chat = (ChatScreen2) AppState.currentScreen;
        // The channel's last line arrives as the window's first record, sent by bobby.
        ProgramBChatTest.waitFor("last line", () -> chat.session.records.size() == 1);
        assertEquals("bobby", ((ChatLine) chat.session.records.get(0)).sender);
        chat.inputField.setValue("hi fans");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(" 7=alice 8=hi fans", ProgramBChatTest.readText(in, 87));
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "#fans", "8", "welcome" }), (short) 78);
        // Three records: index 0 is "before you", 1 is alice's own "hi fans", 2 is bobby's
        // "welcome", so lines alice sends are recorded in her window too.
        ProgramBChatTest.waitFor("line from bobby", () -> chat.session.records.size() == 3);
        assertEquals("bobby", ((ChatLine) chat.session.records.get(2)).sender);
        leave(chat);
        assertEquals(" 7=alice", ProgramBChatTest.readText(in, 86));
        // After leaving, the main screen no longer lists the channel.
        assertTrue(main.room(0, "#fans") == null);
        s.close();
        ProgramBChatTest.logOut();
    }

    @Test
    public void showsWhoLeavesTheConferenceAndLeavesIt() throws Exception {
        Socket s = bobby();
        DataInputStream in = new DataInputStream(s.getInputStream());
        // Carol gets a socket of her own and logs in, so she can be invited and then leave.
        Socket c = ProgramBChatTest.open(server);
        DataInputStream cin = new DataInputStream(c.getInputStream());
        DataPacketWriter cw = new DataPacketWriter(c.getOutputStream());
        cw.writeFrame(ProgramBChatTest.fields(new String[] { "7", "carol", "2", "pw" }), (short) 61);
        ProgramBChatTest.readText(cin, 97);
        ProgramBChatTest.logIn(emulator);
        // Command 12 with text in groupField opens a conference; bobby's socket then gets a 31
        // frame.
        ProgramBChatTest.command(ClientB.getInstance().mainScreen, "bobby", 12);
        AppState.groupField.setValue("hi all");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.readText(in, 31);
        ProgramBChatTest.waitFor("conference window", () -> AppState.currentScreen instanceof ChatScreen2);
        ChatScreen2 chat = (ChatScreen2) AppState.currentScreen;
        ByteWriter invite = ProgramBChatTest.fields(new String[] { "7", "carol" });
        // The invite names the conference by its groupId, written as a long in field 25 beside
        // carol's nick in field 7.
        invite.writeLong((short) 25, chat.session.groupId);
        new DataPacketWriter(s.getOutputStream()).writeFrame(invite, (short) 74);
        ProgramBChatTest.readText(cin, 27);
        ByteWriter leave = new ByteWriter();
        leave.writeLong((short) 25, chat.session.groupId);
        // Carol leaves with a 76 frame that carries only the groupId.
        cw.writeFrame(leave, (short) 76);
        ProgramBChatTest.waitFor("carol's leaving", () -> chat.session.records.size() == 1);
        // The record's words, joined by spaces, give carol's nick followed by leftConferenceText.
        assertEquals("carol " + Strings.getInstance().leftConferenceText, String.join(" ", ((ChatLine) chat.session.records.get(0)).words));
        leave(chat);
        String left = ProgramBChatTest.readText(in, 28);
        // Frames of type 28 naming carol may arrive before alice's, so they are skipped until
        // another nick shows up.
        while (left.equals(" 7=carol")) {
            left = ProgramBChatTest.readText(in, 28);
        }
        assertEquals(" 7=alice", left);
        assertFalse(AppState.currentScreen == chat);
        s.close();
        c.close();
        ProgramBChatTest.logOut();
    }

    @Test
    public void postsAStatusTheOtherClientSeesButNotABlankOne() throws Exception {
        Socket s = bobby();
        DataInputStream in = new DataInputStream(s.getInputStream());
        ProgramBChatTest.logIn(emulator);
        ProgramBChatTest.command(ClientB.getInstance().mainScreen, "bobby", 18);
        // A status of only a space is refused with typeMeMessageText; the second soft-left press
        // dismisses that message before a real status is typed.
        AppState.inputField.setText(" ");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().typeMeMessageText, AppState.message);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        AppState.inputField.setText("at the beach");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        String presence = ProgramBChatTest.readText(in, 21);
        // Type 21 frames without field 13 are skipped, so the assertion sees the frame that
        // carries the status text.
        while (!presence.contains("13=")) {
            presence = ProgramBChatTest.readText(in, 21);
        }
        assertEquals(" 7=alice 12=0 45=0 38=2 13=at the beach", presence);
        s.close();
        ProgramBChatTest.logOut();
    }
}
