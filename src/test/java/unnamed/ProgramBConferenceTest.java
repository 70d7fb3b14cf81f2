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
        server = new ChatServer(0);
        server.start();
        System.setProperty("ola.server", "127.0.0.1:" + server.getPort());
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        Socket s = open();
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }), (short) 60);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "alice", "2", "pw" }), (short) 60);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "carol", "2", "pw" }), (short) 60);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "alice" }), (short) 64);
        w.writeFrame(ProgramBChatTest.fields(new String[0]), (short) 66);
        while (s.getInputStream().read() >= 0) {
        }
        s.close();
        s = open();
        w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "alice", "2", "pw" }), (short) 61);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby" }), (short) 64);
        w.writeFrame(ProgramBChatTest.fields(new String[0]), (short) 66);
        while (s.getInputStream().read() >= 0) {
        }
        s.close();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    private static Socket open() throws Exception {
        Socket s = new Socket("127.0.0.1", server.getPort());
        s.setSoTimeout(10000);
        return s;
    }

    /** Bobby's client: logged in, its list read. */
    private static Socket bobby() throws Exception {
        Socket s = open();
        new DataPacketWriter(s.getOutputStream()).writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        read(new DataInputStream(s.getInputStream()), 97);
        return s;
    }

    /** Reads frames until one of this type; returns its text fields (not 53, 100, 25) as "code=value". */
    private static String read(DataInputStream in, int type) throws Exception {
        while (true) {
            in.readByte();
            in.skipBytes(4);
            byte[] payload = new byte[in.readInt()];
            int t = in.readUnsignedByte();
            in.readFully(payload);
            if (t != type) {
                continue;
            }
            StringBuffer out = new StringBuffer();
            for (int at = 0; at < payload.length;) {
                int len = (payload[at + 1] & 0xFF) << 24 | (payload[at + 2] & 0xFF) << 16 | (payload[at + 3] & 0xFF) << 8
                        | payload[at + 4] & 0xFF;
                if (payload[at] != 53 && payload[at] != 100 && payload[at] != 25) {
                    out.append(" " + (payload[at] & 0xFF) + "=" + (len == 1 && payload[at + 5] < 32 ? "" + payload[at + 5]
                            : new String(payload, at + 5, len, "UTF-8")));
                }
                at += 5 + len;
            }
            return out.toString();
        }
    }

    /** Starts program B and logs alice in; returns the session with the buddy list shown. */
    private static MainScreen2 logIn() throws Exception {
        Downloader.getInstance().disconnect();
        SettingStore.staticSuperCleaningRoutine();
        SettingStore.getInstance();
        SettingStore.settings[16] = "1";
        SettingStore.settings[20] = "1";
        SettingStore.getInstance().save();
        SettingStore.staticSuperCleaningRoutine();
        Strings.staticSuperCleaningRoutine();
        AppState.staticSuperCleaningRoutine();
        Downloader.staticSuperCleaningRoutine();
        DisplayManager.staticSuperCleaningRoutine();
        emulator.initMIDlet(true);
        ProgramBChatTest.waitFor("log-in screen", () -> AppState.currentScreen instanceof LoginScreen);
        LoginScreen login = (LoginScreen) AppState.currentScreen;
        login.usernameField.setValue("alice");
        login.passwordField.setValue("pw");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("buddy list", () -> AppState.currentScreen instanceof BuddyListScreen2);
        return Downloader.getInstance().mainScreen;
    }

    /** Runs the command at this place of the buddy list's menu. */
    private static void command(int index) throws Exception {
        AppState.closeDialog();
        MainScreen2 main = Downloader.getInstance().mainScreen;
        ProgramBChatTest.waitFor("a buddy selected", () -> main.buddyList.getSelected() != null);
        for (int i = 0; i < 50 && !"bobby".equals(main.buddyList.getSelected().getIdentifier()); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        for (int i = 0; i < index; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
    }

    /** Runs the last command of the chat window's menu. */
    private static void leave(GameCore chat) {
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_UP);
        AppState.handleKey(AppState.KEY_FIRE);
    }

    private static void logOut() throws Exception {
        AppState.closeDialog();
        AppState.currentScreen = Downloader.getInstance().mainScreen.buddyPanel;
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        ProgramBChatTest.waitFor("logged out", () -> AppState.currentScreen instanceof LoginScreen);
    }

    @Test
    public void chatsInAChannelBothWaysAfterItsLastLinesAndLeavesIt() throws Exception {
        Socket s = bobby();
        DataInputStream in = new DataInputStream(s.getInputStream());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "#fans" }), (short) 77);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "#fans", "8", "before you" }), (short) 78);
        read(in, 87);
        MainScreen2 main = logIn();
        command(10);
        AppState.input.setValue("#fans");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        read(in, 84);
        ProgramBChatTest.waitFor("channel window", () -> AppState.currentScreen instanceof GameCore);
        GameCore chat = (GameCore) AppState.currentScreen;
        ProgramBChatTest.waitFor("last line", () -> chat.session.records.size() == 1);
        assertEquals("bobby", ((ItemRecord) chat.session.records.get(0)).sender);
        chat.inputField.setValue("hi fans");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(" 7=alice 8=hi fans", read(in, 87));
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "#fans", "8", "welcome" }), (short) 78);
        ProgramBChatTest.waitFor("line from bobby", () -> chat.session.records.size() == 3);
        assertEquals("bobby", ((ItemRecord) chat.session.records.get(2)).sender);
        leave(chat);
        assertEquals(" 7=alice", read(in, 86));
        assertTrue(main.room(0, "#fans") == null);
        s.close();
        logOut();
    }

    @Test
    public void showsWhoLeavesTheConferenceAndLeavesIt() throws Exception {
        Socket s = bobby();
        DataInputStream in = new DataInputStream(s.getInputStream());
        Socket c = open();
        DataInputStream cin = new DataInputStream(c.getInputStream());
        DataPacketWriter cw = new DataPacketWriter(c.getOutputStream());
        cw.writeFrame(ProgramBChatTest.fields(new String[] { "7", "carol", "2", "pw" }), (short) 61);
        read(cin, 97);
        logIn();
        command(12);
        AppState.groupField.setValue("hi all");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        read(in, 31);
        ProgramBChatTest.waitFor("conference window", () -> AppState.currentScreen instanceof GameCore);
        GameCore chat = (GameCore) AppState.currentScreen;
        ByteWriter invite = ProgramBChatTest.fields(new String[] { "7", "carol" });
        invite.writeLong((short) 25, chat.session.groupId);
        new DataPacketWriter(s.getOutputStream()).writeFrame(invite, (short) 74);
        read(cin, 27);
        ByteWriter leave = new ByteWriter();
        leave.writeLong((short) 25, chat.session.groupId);
        cw.writeFrame(leave, (short) 76);
        ProgramBChatTest.waitFor("carol's leaving", () -> chat.session.records.size() == 1);
        assertEquals("carol " + Strings.getInstance().leftConferenceText, String.join(" ", ((ItemRecord) chat.session.records.get(0)).words));
        leave(chat);
        String left = read(in, 28);
        while (left.equals(" 7=carol")) {
            left = read(in, 28);
        }
        assertEquals(" 7=alice", left);
        assertFalse(AppState.currentScreen == chat);
        s.close();
        c.close();
        logOut();
    }

    @Test
    public void postsAStatusTheOtherClientSeesButNotABlankOne() throws Exception {
        Socket s = bobby();
        DataInputStream in = new DataInputStream(s.getInputStream());
        logIn();
        command(18);
        AppState.inputField.setText(" ");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().typeMeMessageText, AppState.message);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        AppState.inputField.setText("at the beach");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        String presence = read(in, 21);
        while (!presence.contains("13=")) {
            presence = read(in, 21);
        }
        assertEquals(" 7=alice 12=0 45=0 38=2 13=at the beach", presence);
        s.close();
        logOut();
    }
}
