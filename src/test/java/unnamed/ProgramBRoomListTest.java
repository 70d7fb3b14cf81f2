/*
 * Drives program B in the emulator to browse rooms, follow and act on a room's members and send to
 * all buddies, while a raw socket signed in as bobby joins, leaves and removes by hand-built
 * frames. The two read methods parse the frames bobby's socket receives, so the asserts check what
 * the server passed on from program B. setUp leaves server state once for the whole class, and the
 * one server and emulator are shared by every test. Tests that use the emulator log alice in
 * through logIn and call ProgramBChatTest.logOut at their end, so the next test starts again from
 * the log-in.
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
 * Program B's room browser (the room list, a room's members, the status text set from it) and
 * send-to-all, from the buddy list's menu, against the chat server's stand-in with a second client
 * (bobby) on a socket of the test's own.
 */
public class ProgramBRoomListTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        // Only bobby and alice exist on this server.
        server = ProgramBChatTest.startServer("bobby", "alice");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        // Before any client logs in, a throwaway connection sends three frames (types 61, 64 and
        // 66), and the tests depend on the server state they leave.
        Socket s = ProgramBChatTest.open(server);
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "alice", "2", "pw" }), (short) 61);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby" }), (short) 64);
        w.writeFrame(ProgramBChatTest.fields(new String[0]), (short) 66);
        // Drops every byte until the stream ends; the loop returns only when the server closes the
        // connection, so the three frames have been taken in before the first test runs.
        while (s.getInputStream().read() >= 0) {
        }
        s.close();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    /** Bobby signed in on a socket of the test's own; returns its reader. */
    private static DataInputStream bobby(Socket s) throws Exception {
        // Sends bobby's name and password in a type 61 frame, then blocks until a type 97 frame,
        // so callers start with bobby signed in and that frame already consumed.
        new DataPacketWriter(s.getOutputStream()).writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }),
                (short) 61);
        DataInputStream in = new DataInputStream(s.getInputStream());
        read(in, 97);
        return in;
    }

    /** Reads frames until one of this type; returns the text of its field of this code. */
    private static String read(DataInputStream in, int type, int code) throws Exception {
        // Blocks until a match comes; frames of other types, and frames of the type without the
        // code, are read and dropped, and an ended stream throws from readByte.
        while (true) {
            // A frame is one byte, four skipped bytes, a four-byte payload length, a one-byte type
            // and the payload; the array is sized before the type is read because the length comes
            // first in the stream.
            in.readByte();
            in.skipBytes(4);
            byte[] payload = new byte[in.readInt()];
            int t = in.readUnsignedByte();
            in.readFully(payload);
            // A negative code accepts any frame of the type, as read(in, type) asks with -1.
            if (t == type && code < 0) {
                return "";
            }
            // Each field is a one-byte code, a four-byte big-endian length and that many UTF-8
            // bytes. Example: bytes 7,0,0,0,5 then alice give len 5; if code is 7 the result is
            // alice, otherwise at moves on by 10 to the next field.
            for (int at = 0; t == type && at < payload.length;) {
                int len = (payload[at + 1] & 0xFF) << 24 | (payload[at + 2] & 0xFF) << 16 | (payload[at + 3] & 0xFF) << 8
                        | payload[at + 4] & 0xFF;
                if (payload[at] == code) {
                    return new String(payload, at + 5, len, "UTF-8");
                }
                at += 5 + len;
            }
        }
    }

    private static void read(DataInputStream in, int type) throws Exception {
        read(in, type, -1);
    }

    /** Starts program B and logs alice in. */
    private static MainScreen logIn() throws Exception {
        // Waits until the list has a selected row, since command's loop reads the selection.
        ProgramBChatTest.logIn(emulator);
        MainScreen main = ClientB.getInstance().mainScreen;
        ProgramBChatTest.waitFor("the list", () -> main.buddyList.getSelected() != null);
        return main;
    }

    /** Runs the buddy list menu's command whose action is of this class, as fire and the keys choose it. */
    private static void command(MainScreen main, Class<?> action) {
        // Closes any dialog so the keys reach the buddy list, then moves Down until the account
        // row is selected; the loop never ends if no AccountEntry gets selected.
        AppState.closeDialog();
        while (!(main.buddyList.getSelected() instanceof AccountEntry)) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        // Fire opens the account row's menu, and itemOf gives how many Downs reach the command
        // before the second Fire runs it.
        AppState.handleKey(AppState.KEY_FIRE);
        for (int i = 0; i < ProgramBChatTest.itemOf(action); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
    }

    @Test
    public void listsTheRoomsJoinsOneAndFollowsItsMembers() throws Exception {
        Socket s = ProgramBChatTest.open(server);
        DataInputStream in = bobby(s);
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        // Bobby joins attic and then lobby, and waits for a type 85 frame before alice logs in.
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "attic" }), (short) 77);
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "lobby" }), (short) 77);
        read(in, 85);
        MainScreen main = logIn();
        command(main, RoomListAction2.class);
        ProgramBChatTest.waitFor("room browser", () -> AppState.currentScreen instanceof RoomListScreen);
        RoomListScreen rooms = main.rooms;
        // The browser opens with attic selected, so one Down and Fire pick lobby.
        assertEquals("attic", rooms.list.getSelected().getIdentifier());
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        // Bobby, already in lobby, gets a type 84 frame whose field 7 names alice.
        assertEquals("alice", read(in, 84, 7));
        ProgramBChatTest.waitFor("room window", () -> AppState.currentScreen instanceof ChatScreen2);
        // The entries stay null until lobby's members arrive; then bobby comes before alice.
        ProgramBChatTest.waitFor("lobby's members", () -> RoomListScreen.getEntries(rooms) != null);
        assertEquals("bobby alice", RoomListScreen.getEntries(rooms)[0].getIdentifier() + " "
                + RoomListScreen.getEntries(rooms)[1].getIdentifier());
        // Bobby's type 79 frame leaves lobby; the members drop to one, and the selection falls on
        // alice.
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "lobby" }), (short) 79);
        ProgramBChatTest.waitFor("bobby gone", () -> RoomListScreen.getEntries(rooms).length == 1);
        assertEquals("alice", rooms.list.getSelected().getIdentifier());
        // On the browser, the left soft key opens the status prompt and the second press sends its
        // text, which bobby reads in field 13 of a type 21 frame.
        AppState.showScreen(rooms);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        AppState.inputField.setValue("in the lobby");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals("in the lobby", read(in, 21, 13));
        s.close();
        ProgramBChatTest.logOut();
    }

    /** Runs the command of the window's menu whose action is of this class. */
    private static void menu(ChatScreen2 window, Class<?> action) {
        // The first Down puts the cursor on item 0 and each further Down moves one item while i
        // counts along, so the loop stops with the command of the given class selected; a class
        // not in the menu runs i past the array's end.
        AppState.handleKey(AppState.KEY_DOWN);
        for (int i = 0; !action.isInstance(window.menu.commands[i].action); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
    }

    @Test
    public void listsTheJoinedRoomsMembersForTheRoomWindowToActOn() throws Exception {
        MainScreen main = logIn();
        // Alice joins den through the named-room prompt, and bobby joins it afterwards on his own
        // socket.
        command(main, JoinNamedRoomPromptAction2.class);
        AppState.input.setValue("den");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("den's window", () -> AppState.currentScreen instanceof ChatScreen2);
        Socket s = ProgramBChatTest.open(server);
        DataInputStream in = bobby(s);
        new DataPacketWriter(s.getOutputStream()).writeFrame(ProgramBChatTest.fields(new String[] { "7", "den" }), (short) 77);
        read(in, 85);
        // Sets the buddy panel as the screen directly, leaving den's window, so command's keys
        // reach the buddy list.
        AppState.currentScreen = main.buddyPanel;
        command(main, RoomListAction2.class);
        // With alice in den, the browser opens on den's members; main.rooms may still be null when
        // the wait begins.
        ProgramBChatTest.waitFor("den's members", () -> main.rooms != null && RoomListScreen.getEntries(main.rooms) != null);
        assertTrue(AppState.currentScreen == main.rooms);
        main.rooms.list.setCursor(main.rooms.list.indexOf("bobby"));
        // Fire on bobby's row opens den's window with bobby as the selected member, the one the
        // menu's member commands act on.
        AppState.handleKey(AppState.KEY_FIRE);
        ChatScreen2 window = (ChatScreen2) AppState.currentScreen;
        assertEquals("den bobby", window.session.contact.getIdentifier() + " " + window.selectedContact.getIdentifier());
        // the member's info ends on the room browser, with no message over it
        menu(window, ViewMemberProfileTask.class);
        assertTrue(AppState.currentScreen == main.rooms && AppState.message == null);
        // Fire on the browser reopens the window on the same member for the next command.
        AppState.handleKey(AppState.KEY_FIRE);
        window = (ChatScreen2) AppState.currentScreen;
        menu(window, ConfirmRemoveMemberAction.class);
        // Confirms the removal; bobby gets a type 86 frame naming himself in field 7, and his row
        // then leaves the browser.
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals("bobby", read(in, 86, 7));
        ProgramBChatTest.waitFor("bobby removed", () -> main.rooms.list.indexOf("bobby") < 0);
        menu(window, ChatWithMemberTask.class);
        assertEquals("bobby", ((ChatScreen2) AppState.currentScreen).session.contact.getIdentifier());
        // the private chat came from no tab: after a profile opened in it, its Back goes to the chatting list
        menu((ChatScreen2) AppState.currentScreen, OpenProfileAction.class);
        ProgramBChatTest.waitFor("bobby's profile", () -> AppState.currentScreen instanceof ProfileScreen);
        // The first right soft key leaves the profile and the second leaves the private chat.
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        assertTrue(AppState.currentScreen == main.chatting);
        s.close();
        ProgramBChatTest.logOut();
    }

    @Test
    public void onlyTheRoomsMakerRemovesAMember() throws Exception {
        Socket s = ProgramBChatTest.open(server);
        DataInputStream in = bobby(s);
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        // Bobby makes nook; its id arrives in field 100 of a type 81 frame, and both removal
        // frames carry it in field 100.
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "nook" }), (short) 77);
        String id = read(in, 81, 100);
        // Alice joins nook on a second raw socket, apart from the emulator.
        Socket a = ProgramBChatTest.open(server);
        DataPacketWriter aw = new DataPacketWriter(a.getOutputStream());
        aw.writeFrame(ProgramBChatTest.fields(new String[] { "7", "alice", "2", "pw" }), (short) 61);
        aw.writeFrame(ProgramBChatTest.fields(new String[] { "7", "nook" }), (short) 77);
        DataInputStream ain = new DataInputStream(a.getInputStream());
        read(ain, 85);
        // Alice, who did not make nook, asks to remove bobby with a type 141 frame; the answer she
        // reads is a type 0 frame whose field 0 text starts with character 36.
        ByteWriter kick = ProgramBChatTest.fields(new String[] { "7", "bobby", "100", id });
        aw.writeFrame(kick, (short) 141);
        assertEquals(36, read(ain, 0, 0).charAt(0));
        // Bobby, nook's maker, sends the same request for alice, and she gets the type 86 frame
        // naming her.
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "alice", "100", id }), (short) 141);
        assertEquals("alice", read(ain, 86, 7));
        s.close();
        a.close();
    }

    @Test
    public void sendsToAllTheBuddies() throws Exception {
        Socket s = ProgramBChatTest.open(server);
        DataInputStream in = bobby(s);
        MainScreen main = logIn();
        // The send-to-all prompt's text reaches bobby as field 8 of a type 14 frame.
        command(main, SendToAllPromptAction.class);
        AppState.inputField.setValue("hello everyone");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals("hello everyone", read(in, 14, 8));
        s.close();
        ProgramBChatTest.logOut();
    }
}
