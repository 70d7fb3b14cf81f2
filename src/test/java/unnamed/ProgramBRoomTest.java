package unnamed;

import static org.junit.Assert.assertEquals;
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
 * Program B's rooms, #channels and conferences from the buddy list's menu, against the chat
 * server's stand-in and the SMS stand-in, with a second client on a socket of the test's own.
 */
public class ProgramBRoomTest {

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
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "alice", "2", "pw" }), (short) 61);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby" }), (short) 64);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "carol" }), (short) 64);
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

    /** Reads frames until one of this type; returns its text fields as "code=value" texts. */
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
        for (int i = 0; i < 50 && main.buddyList.getSelected() == null; i++) {
            Thread.sleep(50);
        }
        for (int i = 0; i < 50 && !"bobby".equals(main.buddyList.getSelected().getIdentifier()); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        for (int i = 0; i < index; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
    }

    private static void logOut() throws Exception {
        AppState.closeDialog();
        AppState.currentScreen = Downloader.getInstance().mainScreen.buddyPanel;
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        ProgramBChatTest.waitFor("logged out", () -> AppState.currentScreen instanceof LoginScreen);
    }

    @Test
    public void joinsARoomByNameWhereAMemberSeesIt() throws Exception {
        Socket s = open();
        DataInputStream in = new DataInputStream(s.getInputStream());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "lobby" }), (short) 77);
        read(in, 85);
        logIn();
        command(10);
        AppState.input.setValue("lobby");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(" 7=alice 45=0 38=2", read(in, 84));
        ProgramBChatTest.waitFor("room window", () -> AppState.currentScreen instanceof GameCore);
        assertEquals("lobby", ((GameCore) AppState.currentScreen).session.contact.getIdentifier());
        s.close();
        logOut();
    }

    @Test
    public void createsAChannelBySmsButNotOneOfATooShortName() throws Exception {
        logIn();
        int sent = sms.SmsService.sent().length;
        command(11);
        AppState.input.setText("#abcd");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().emptyName, AppState.message);
        assertEquals(sent, sms.SmsService.sent().length);
        command(11);
        AppState.input.setText("news_1");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("sms sent", () -> Strings.getInstance().smsSentOkText.equals(AppState.message));
        assertEquals("5550 ME #news_1", sms.SmsService.sent()[sent][0] + " " + sms.SmsService.sent()[sent][1]);
        logOut();
    }

    @Test
    public void sendsToTheGroupAsAConferenceAndChatsInIt() throws Exception {
        Socket s = open();
        DataInputStream in = new DataInputStream(s.getInputStream());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        read(in, 97);
        logIn();
        command(12);
        AppState.groupField.setValue("hi all");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(" 7=alice 8=hi all", read(in, 31));
        ProgramBChatTest.waitFor("conference window", () -> AppState.currentScreen instanceof GameCore);
        GameCore chat = (GameCore) AppState.currentScreen;
        assertTrue(chat.session.groupId != 0);
        chat.inputField.setValue("more");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(" 7=alice 8=more", read(in, 31));
        ByteWriter line = ProgramBChatTest.fields(new String[] { "8", "fine" });
        line.writeLong((short) 25, chat.session.groupId);
        w.writeFrame(line, (short) 75);
        ProgramBChatTest.waitFor("line from bobby", () -> chat.session.records.size() == 2);
        assertEquals("bobby", ((ItemRecord) chat.session.records.get(1)).sender);
        s.close();
        logOut();
    }

    @Test
    public void invitesAMarkedBuddyToTheConference() throws Exception {
        Socket s = open();
        DataInputStream in = new DataInputStream(s.getInputStream());
        new DataPacketWriter(s.getOutputStream()).writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        read(in, 97);
        Socket c = open();
        DataInputStream cin = new DataInputStream(c.getInputStream());
        new DataPacketWriter(c.getOutputStream()).writeFrame(ProgramBChatTest.fields(new String[] { "7", "carol", "2", "pw" }), (short) 61);
        read(cin, 97);
        MainScreen2 main = logIn();
        command(12);
        AppState.groupField.setValue("hi all");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("conference window", () -> AppState.currentScreen instanceof GameCore);
        GameCore chat = (GameCore) AppState.currentScreen;
        for (int i = 0; i < 6; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals(Strings.getInstance().inviteConferenceModeText, AppState.message);
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        assertTrue(AppState.currentScreen == main.buddyPanel);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().markBuddiesText, AppState.message);
        AppState.closeDialog();
        for (int i = 0; i < 50 && !"carol".equals(main.buddyList.getSelected().getIdentifier()); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(" 7=alice", read(cin, 27));
        assertTrue(AppState.currentScreen == chat);
        assertTrue(java.util.Arrays.asList(((ItemRecord) chat.session.records.get(0)).words).contains("carol"));
        s.close();
        c.close();
        logOut();
    }
}
