/*
 * Drives program B through joining a room by name, creating a #channel by SMS, starting a
 * conference by sending to the group and inviting a marked buddy into it. Raw sockets sign bobby,
 * and once carol, in by frames and read what the server forwards through
 * ProgramBChatTest.readText, whose text lists each field as code=value. One server and emulator
 * serve all tests, and each test logs alice in through ProgramBChatTest.logIn and out again at its
 * end.
 */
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
        // Three accounts, so carol can be invited while bobby chats.
        server = ProgramBChatTest.startServer("alice", "bobby", "carol");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void joinsARoomByNameWhereAMemberSeesIt() throws Exception {
        Socket s = ProgramBChatTest.open(server);
        DataInputStream in = new DataInputStream(s.getInputStream());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        // Bobby signs in and joins lobby; the wait for a type 85 frame makes sure he is in the
        // room before alice joins it.
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "lobby" }), (short) 77);
        ProgramBChatTest.readText(in, 85);
        ProgramBChatTest.logIn(emulator);
        // Item 10 of the menu on bobby's row opens the prompt whose input takes the room name.
        ProgramBChatTest.command(ClientB.getInstance().mainScreen, "bobby", 10);
        AppState.input.setValue("lobby");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        // Bobby sees alice join as a type 84 frame; the whole text pins every field and their
        // order.
        assertEquals(" 7=alice 45=0 38=2", ProgramBChatTest.readText(in, 84));
        ProgramBChatTest.waitFor("room window", () -> AppState.currentScreen instanceof ChatScreen2);
        assertEquals("lobby", ((ChatScreen2) AppState.currentScreen).session.contact.getIdentifier());
        s.close();
        ProgramBChatTest.logOut();
    }

    @Test
    public void createsAChannelBySmsButNotOneOfATooShortName() throws Exception {
        ProgramBChatTest.logIn(emulator);
        // Counts the messages sent before this test, so the checks below look only at what it
        // adds.
        int sent = sms.SmsService.sent().length;
        ProgramBChatTest.command(ClientB.getInstance().mainScreen, "bobby", 11);
        // #abcd is refused with emptyName, and the count shows no SMS went out.
        AppState.input.setText("#abcd");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().emptyName, AppState.message);
        assertEquals(sent, sms.SmsService.sent().length);
        ProgramBChatTest.command(ClientB.getInstance().mainScreen, "bobby", 11);
        // news_1 is accepted; after waiting for smsSentOkText, the new record sits at index sent,
        // its first two entries joined by a space.
        AppState.input.setText("news_1");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("sms sent", () -> Strings.getInstance().smsSentOkText.equals(AppState.message));
        assertEquals("5550 ME #news_1", sms.SmsService.sent()[sent][0] + " " + sms.SmsService.sent()[sent][1]);
        ProgramBChatTest.logOut();
    }

    @Test
    public void sendsToTheGroupAsAConferenceAndChatsInIt() throws Exception {
        Socket s = ProgramBChatTest.open(server);
        DataInputStream in = new DataInputStream(s.getInputStream());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        // Waits for bobby's type 97 frame so he is signed in before alice sends.
        ProgramBChatTest.readText(in, 97);
        ProgramBChatTest.logIn(emulator);
        ProgramBChatTest.command(ClientB.getInstance().mainScreen, "bobby", 12);
        AppState.groupField.setValue("hi all");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        // The group message reaches bobby as a type 31 frame from alice.
        assertEquals(" 7=alice 8=hi all", ProgramBChatTest.readText(in, 31));
        ProgramBChatTest.waitFor("conference window", () -> AppState.currentScreen instanceof ChatScreen2);
        ChatScreen2 chat = (ChatScreen2) AppState.currentScreen;
        // A non-zero groupId marks the conference session, and bobby's reply below is addressed by
        // it.
        assertTrue(chat.session.groupId != 0);
        chat.inputField.setValue("more");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(" 7=alice 8=more", ProgramBChatTest.readText(in, 31));
        // Bobby's reply goes as a type 75 frame, its text in field 8 and the group id as a long in
        // field 25.
        ByteWriter line = ProgramBChatTest.fields(new String[] { "8", "fine" });
        line.writeLong((short) 25, chat.session.groupId);
        w.writeFrame(line, (short) 75);
        // Waits for the second record, which must be bobby's line.
        ProgramBChatTest.waitFor("line from bobby", () -> chat.session.records.size() == 2);
        assertEquals("bobby", ((ChatLine) chat.session.records.get(1)).sender);
        s.close();
        ProgramBChatTest.logOut();
    }

    @Test
    public void invitesAMarkedBuddyToTheConference() throws Exception {
        Socket s = ProgramBChatTest.open(server);
        DataInputStream in = new DataInputStream(s.getInputStream());
        new DataPacketWriter(s.getOutputStream()).writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        ProgramBChatTest.readText(in, 97);
        Socket c = ProgramBChatTest.open(server);
        DataInputStream cin = new DataInputStream(c.getInputStream());
        new DataPacketWriter(c.getOutputStream()).writeFrame(ProgramBChatTest.fields(new String[] { "7", "carol", "2", "pw" }), (short) 61);
        ProgramBChatTest.readText(cin, 97);
        MainScreen main = ProgramBChatTest.logIn(emulator);
        ProgramBChatTest.command(ClientB.getInstance().mainScreen, "bobby", 12);
        AppState.groupField.setValue("hi all");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("conference window", () -> AppState.currentScreen instanceof ChatScreen2);
        ChatScreen2 chat = (ChatScreen2) AppState.currentScreen;
        // Six Downs and Fire pick the window's command that brings up the invite-mode message.
        for (int i = 0; i < 6; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals(Strings.getInstance().inviteConferenceModeText, AppState.message);
        // Two right soft keys end on the buddy panel.
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        assertTrue(AppState.currentScreen == main.buddyPanel);
        // Here the left soft key asks the user to mark buddies.
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().markBuddiesText, AppState.message);
        AppState.closeDialog();
        // Moves down to carol, giving up after 50 presses; Fire marks her and the left soft key
        // sends the invitation.
        for (int i = 0; i < 50 && !"carol".equals(main.buddyList.getSelected().getIdentifier()); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        // Carol gets a type 27 frame naming alice, and program B is back on the conference window,
        // whose first record names carol.
        assertEquals(" 7=alice", ProgramBChatTest.readText(cin, 27));
        assertTrue(AppState.currentScreen == chat);
        assertTrue(java.util.Arrays.asList(((ChatLine) chat.session.records.get(0)).words).contains("carol"));
        s.close();
        c.close();
        ProgramBChatTest.logOut();
    }
}
