/*
 * Drives program B in a MicroEmulator instance against a local ChatServer, with extra sockets
 * acting as a second client. Each test logs in through logIn, which resets the program's static
 * state and restarts the MIDlet, and most end with logOut, returning to the log-in screen. Keys go
 * in through AppState.handleKey, and results are read back from AppState and the MainScreen.
 * Frames the server sends to the second client are decoded by read. The class setup and
 * startServer build accounts by writing frames and then draining the socket until the server
 * closes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.Socket;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

import chatserver.ChatServer;

/**
 * Program B's buddy list and chat after log-in, against the chat server's stand-in, with a second
 * client on a socket of the test's own: the tabs, chat both ways, and the buddy jobs.
 */
public class ProgramBChatTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        // All tests share one server: alice with bobby in Work and ellen in Old, so tests that
        // delete, move or rename buddies change what the others find.
        server = startServer("alice", "bobby/Work", "ellen/Old");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        // With the frame types startServer uses, doris and carol are registered, and bobby logs in
        // to add alice to his own list before any test runs.
        Socket s = open();
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(fields(new String[] { "7", "doris", "2", "pw" }), (short) 60);
        w.writeFrame(fields(new String[] { "7", "carol", "2", "pw" }), (short) 60);
        w.writeFrame(fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        w.writeFrame(fields(new String[] { "7", "alice" }), (short) 64);
        w.writeFrame(fields(new String[0]), (short) 66);
        // Reading to end of stream waits for the server to close the connection, so every frame is
        // handled before the tests start; if it never closes, the ten-second timeout ends the read
        // with an exception.
        while (s.getInputStream().read() >= 0) {
        }
        s.close();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    private static Socket open() throws Exception {
        return open(server);
    }

    /** A socket of the test's own to the server, reads timing out after ten seconds. */
    static Socket open(ChatServer server) throws Exception {
        Socket s = new Socket("127.0.0.1", server.getPort());
        // The timeout makes a read that never gets its frame fail instead of hanging the test.
        s.setSoTimeout(10000);
        return s;
    }

    /**
     * Starts the chat server's stand-in and points program B at it (ola.server): the buddies and the
     * user registered (password "pw"), and the user logged in once to add each buddy, one given as
     * "nick/group" to that group, else to Friends. Returns the server, for the test to close.
     */
    static ChatServer startServer(String user, String... buddies) throws Exception {
        // The port is read back with getPort rather than assumed, and goes into ola.server before
        // program B is started.
        ChatServer server = new ChatServer(0);
        server.start();
        System.setProperty("ola.server", "127.0.0.1:" + server.getPort());
        Socket s = open(server);
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        // Buddies are registered before the user logs in, so each add frame below names an
        // existing account; the part after a slash is cut off when registering.
        for (String buddy : buddies) {
            w.writeFrame(fields(new String[] { "7", buddy.split("/")[0], "2", "pw" }), (short) 60);
        }
        w.writeFrame(fields(new String[] { "7", user, "2", "pw" }), (short) 60);
        w.writeFrame(fields(new String[] { "7", user, "2", "pw" }), (short) 61);
        for (String buddy : buddies) {
            String[] nickAndGroup = buddy.split("/");
            // For example, "bobby/Work" gives the fields 7=bobby and 21=Work, while a plain "kate"
            // gives only 7=kate.
            w.writeFrame(fields(nickAndGroup.length == 1 ? new String[] { "7", buddy }
                    : new String[] { "7", nickAndGroup[0], "21", nickAndGroup[1] }), (short) 64);
        }
        w.writeFrame(fields(new String[0]), (short) 66);
        while (s.getInputStream().read() >= 0) {
        }
        s.close();
        return server;
    }

    /**
     * Even places hold a field code, parsed as a short, and odd places hold its value, so an
     * odd-length array throws ArrayIndexOutOfBoundsException; an empty one gives a frame with no
     * fields.
     */
    static ByteWriter fields(String[] codesAndValues) {
        ByteWriter w = new ByteWriter();
        for (int i = 0; i < codesAndValues.length; i += 2) {
            w.writeString(Short.parseShort(codesAndValues[i]), codesAndValues[i + 1]);
        }
        return w;
    }

    /** Reads frames until one of this type; returns its fields as "code=value" texts. */
    private static String read(DataInputStream in, int type) throws Exception {
        return read(in, type, false);
    }

    /** Reads frames until one of this type; returns its fields but the ids 53, 100 and 25 as "code=value" texts. */
    static String readText(DataInputStream in, int type) throws Exception {
        return read(in, type, true);
    }

    private static String read(DataInputStream in, int type, boolean withoutIds) throws Exception {
        while (true) {
            // Each frame is one byte and four more that are skipped, then the payload length as a
            // big-endian int, the type as one unsigned byte, and then the payload.
            in.readByte();
            in.skipBytes(4);
            byte[] payload = new byte[in.readInt()];
            int t = in.readUnsignedByte();
            in.readFully(payload);
            // Frames of other types are still read whole and dropped, which keeps the stream
            // aligned on frame boundaries.
            if (t != type) {
                continue;
            }
            StringBuffer out = new StringBuffer();
            // Each field is a one-byte code, a four-byte big-endian length and that many bytes;
            // code 7 with "alice" is the bytes 7,0,0,0,5,a,l,i,c,e, which gives " 7=alice" and
            // moves at on by 10.
            for (int at = 0; at < payload.length;) {
                int len = (payload[at + 1] & 0xFF) << 24 | (payload[at + 2] & 0xFF) << 16 | (payload[at + 3] & 0xFF) << 8
                        | payload[at + 4] & 0xFF;
                if (!withoutIds || payload[at] != 53 && payload[at] != 100 && payload[at] != 25) {
                    // A one-byte value below 32 is printed as its number, so a byte 2 in field 38
                    // reads " 38=2"; any other value is decoded as UTF-8.
                    out.append(" " + (payload[at] & 0xFF) + "=" + (len == 1 && payload[at + 5] < 32 ? "" + payload[at + 5]
                            : new String(payload, at + 5, len, "UTF-8")));
                }
                at += 5 + len;
            }
            return out.toString();
        }
    }

    /** The place of the item of this action in the buddy list's menu. */
    static int itemOf(Class action) {
        MenuItem2[] items = ClientB.getInstance().mainScreen.buddyPanel.items;
        int i = 0;
        // If no item has this action, the index runs past the end of the array and throws.
        while (!action.isInstance(items[i].action)) {
            i++;
        }
        return i;
    }

    static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Polls every 50 ms up to 200 times, about ten seconds, then checks once more, so the
        // assertion uses the latest state and fails with what as its message.
        for (int i = 0; i < 200 && !condition.call().booleanValue(); i++) {
            Thread.sleep(50);
        }
        assertTrue(what, condition.call().booleanValue());
    }

    private static MainScreen logIn() throws Exception {
        return logIn(emulator);
    }

    /** Starts program B and logs alice in; returns the session with the buddy list shown. */
    static MainScreen logIn(Common emulator) throws Exception {
        return logIn(emulator, "alice");
    }

    /** Starts program B and logs the nick in (password "pw"); returns the session with the buddy list shown. */
    static MainScreen logIn(Common emulator, String nick) throws Exception {
        // Drops any connection from an earlier test and rebuilds the settings, setting entries 16
        // and 20 to "1" and saving them. The static state of each class is then reset, so every
        // log-in starts from the same stored settings and a fresh program.
        ClientB.getInstance().disconnect();
        SettingStore.staticSuperCleaningRoutine();
        SettingStore.getInstance();
        SettingStore.settings[16] = "1";
        SettingStore.settings[20] = "1";
        SettingStore.getInstance().save();
        SettingStore.staticSuperCleaningRoutine();
        MessageStore.staticSuperCleaningRoutine();
        Strings.staticSuperCleaningRoutine();
        AppState.staticSuperCleaningRoutine();
        ClientB.staticSuperCleaningRoutine();
        DisplayManager.staticSuperCleaningRoutine();
        // initMIDlet restarts the program; the log-in screen and then the buddy list appear
        // asynchronously, hence the waits.
        emulator.initMIDlet(true);
        waitFor("log-in screen", () -> AppState.currentScreen instanceof LoginScreen);
        LoginScreen login = (LoginScreen) AppState.currentScreen;
        login.usernameField.setValue(nick);
        login.passwordField.setValue("pw");
        // The left soft key submits the log-in form.
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        waitFor("buddy list", () -> AppState.currentScreen instanceof BuddyListPanel);
        return ClientB.getInstance().mainScreen;
    }

    /** Moves the buddy list's cursor to the row of this nick. */
    static void select(MainScreen main, String nick) throws InterruptedException {
        // Closes any open dialog before the cursor is moved.
        AppState.closeDialog();
        // Waits up to 2.5 seconds for the list to have a selection; if it stays empty, the next
        // loop throws NullPointerException.
        for (int i = 0; i < 50 && main.buddyList.getSelected() == null; i++) {
            Thread.sleep(50);
        }
        // Presses down at most 50 times; if the nick is not reached by then, the cursor stays
        // where it stopped and nothing fails.
        for (int i = 0; i < 50 && !nick.equals(main.buddyList.getSelected().getIdentifier()); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
    }

    /** Runs the command at this place of the nick's menu (chat, add nick, add group, delete,
     * online only, all, invisible, online, move). */
    static void command(MainScreen main, String nick, int index) throws InterruptedException {
        select(main, nick);
        // Fire opens the nick's menu, index presses of down move to the item, and fire runs it;
        // for example, index 3 gives three downs and reaches delete.
        AppState.handleKey(AppState.KEY_FIRE);
        for (int i = 0; i < index; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
    }

    static void logOut() throws Exception {
        AppState.closeDialog();
        // Making the buddy panel current first lets the right soft key log out from whatever
        // screen the test ended on.
        AppState.currentScreen = ClientB.getInstance().mainScreen.buddyPanel;
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        waitFor("logged out", () -> AppState.currentScreen instanceof LoginScreen);
    }

    @Test
    public void addsABuddyButNotOneListed() throws Exception {
        MainScreen main = logIn();
        // Item 1 adds a nick; it is typed as "Carol" and found as "carol".
        command(main, "bobby", 1);
        AppState.input.setValue("Carol");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        waitFor("carol listed", () -> main.findBuddy("carol") != null);
        // Carol was added without a group, so she lands in Friends, the root's first group.
        assertEquals("Friends", main.buddyList.getRoot().getChildren()[0].getName());
        // Adding the already listed bobby gives the duplicate message, which is checked right
        // after the key with no wait.
        command(main, "bobby", 1);
        AppState.input.setValue("bobby");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().duplicatedNickText, AppState.message);
        logOut();
    }

    @Test
    public void addsAGroupButNotOneListed() throws Exception {
        MainScreen main = logIn();
        command(main, "bobby", 2);
        AppState.input.setValue("Team");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        waitFor("group listed", () -> main.buddyList.containsGroup("Team"));
        // A duplicate group name, Work, gives the same duplicatedNickText message as a duplicate
        // nick.
        command(main, "bobby", 2);
        AppState.input.setValue("Work");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().duplicatedNickText, AppState.message);
        logOut();
    }

    @Test
    public void deletesABuddy() throws Exception {
        MainScreen main = logIn();
        // Item 3 asks to delete, and the left soft key confirms.
        command(main, "ellen", 3);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(null, main.findBuddy("ellen"));
        logOut();
        // The flag on the old session is cleared, and a fresh log-in rebuilds the buddy list;
        // ellen's absence there shows the deletion reached the server.
        main.loggedOut = false;
        assertEquals(null, logIn().findBuddy("ellen"));
        logOut();
    }

    @Test
    public void movesABuddyToAnotherGroup() throws Exception {
        MainScreen main = logIn();
        // Item 8 moves the buddy, and the target group is typed into accountField.
        command(main, "bobby", 8);
        AppState.accountField.setValue("Old");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertTrue(Arrays.asList(main.buddyList.findGroup("Old").getChildren()).contains(main.findBuddy("bobby")));
        logOut();
        main.loggedOut = false;
        MainScreen again = logIn();
        assertTrue(Arrays.asList(again.buddyList.findGroup("Old").getChildren()).contains(again.findBuddy("bobby")));
        logOut();
    }

    @Test
    public void showsOnlyTheBuddiesOnline() throws Exception {
        MainScreen main = logIn();
        Socket s = open();
        // The second socket logs bobby in, so his status turns 2 and the online-only filter keeps
        // him.
        new DataPacketWriter(s.getOutputStream()).writeFrame(fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        waitFor("bobby online", () -> main.findBuddy("bobby").getStatus() == 2);
        int rows = main.buddyList.items.length;
        // Item 4 hides entries that are not online: there are fewer rows, and each one left is a
        // group or a buddy with status 2. Item 5 brings all the rows back.
        command(main, "bobby", 4);
        assertTrue(main.buddyList.items.length < rows);
        for (int i = 0; i < main.buddyList.items.length; i++) {
            assertTrue(main.buddyList.items[i] instanceof ContactGroup || ((AccountEntry) main.buddyList.items[i]).getStatus() == 2);
        }
        command(main, "bobby", 5);
        assertEquals(rows, main.buddyList.items.length);
        s.close();
        logOut();
    }

    @Test
    public void goesInvisibleAndOnlineForAWatcher() throws Exception {
        MainScreen main = logIn();
        Socket s = open();
        DataInputStream in = new DataInputStream(s.getInputStream());
        new DataPacketWriter(s.getOutputStream()).writeFrame(fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        // Reading up to the type 97 frame bobby gets after logging in means the frames read next
        // come after it.
        read(in, 97);
        command(main, "bobby", 6);
        // Item 6 (invisible) sends a type 21 frame ending in 38=0, and item 7 (online) sends one
        // ending in 38=2.
        assertTrue(read(in, 21).endsWith(" 7=alice 12=0 45=0 38=0"));
        command(main, "bobby", 7);
        assertTrue(read(in, 21).endsWith(" 7=alice 12=0 45=0 38=2"));
        s.close();
        logOut();
    }

    @Test
    public void showsTheBuddyListInTheTabsAndOpensAGroup() throws Exception {
        MainScreen main = logIn();

        int rows = main.buddyList.items.length;
        // Moves down to the first group that has buddies; fire on it leaves one row fewer.
        while (!(main.buddyList.getSelected() instanceof ContactGroup && main.buddyList.getSelected().getChildren() != null && main.buddyList.getSelected().getChildren().length > 0)) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals(rows - 1, main.buddyList.items.length);
        // Right and left switch between the chatting tab and the buddy tab.
        AppState.handleKey(AppState.KEY_RIGHT);
        assertTrue(AppState.currentScreen == main.chatting);
        AppState.handleKey(AppState.KEY_LEFT);
        assertTrue(AppState.currentScreen == main.buddyPanel);
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        waitFor("logged out", () -> AppState.currentScreen instanceof LoginScreen);
    }

    @Test
    public void chatsBothWaysWithASecondClient() throws Exception {
        MainScreen main = logIn();
        Socket s = open();
        DataInputStream in = new DataInputStream(s.getInputStream());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        // Acting as bobby, the socket sends alice a type 63 frame; the program shows it as "bobby:
        // hi alice", and fire dismisses it.
        w.writeFrame(fields(new String[] { "7", "alice", "8", "hi alice" }), (short) 63);
        waitFor("message shown", () -> "bobby: hi alice".equals(AppState.message));
        AppState.handleKey(AppState.KEY_FIRE);

        select(main, "bobby");
        // The first fire opens bobby's menu, and the second runs its first item, the chat window.
        AppState.handleKey(AppState.KEY_FIRE);
        assertTrue(main.buddyPanel.populated);
        AppState.handleKey(AppState.KEY_FIRE);
        assertTrue(AppState.currentScreen instanceof ChatScreen2);
        ChatScreen2 chat = (ChatScreen2) AppState.currentScreen;
        // The first word of the first record must be "hi".
        assertEquals("hi alice", ((ChatLine) chat.session.records.get(0)).words[0] + " alice");
        chat.inputField.setValue("hello bobby");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        // The sent frame's leading field 53 is cut off with its value, leaving the nick and the
        // text.
        assertEquals(" 7=alice 8=hello bobby", read(in, 14).replaceFirst("^ 53=\\S*", ""));
        // The window now holds the received and the sent record, and the input is emptied.
        assertEquals(2, chat.session.records.size());
        assertEquals("", chat.inputField.getText());
        s.close();
        // The first right soft key leaves the chat window, and the second logs out.
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        waitFor("logged out", () -> AppState.currentScreen instanceof LoginScreen);
    }

    /** Opens bobby's chat window from the buddy list. */
    private static ChatScreen2 openChat(MainScreen main) throws Exception {
        select(main, "bobby");
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_FIRE);
        return (ChatScreen2) AppState.currentScreen;
    }

    @Test
    public void setsAnAliasShownInTheList() throws Exception {
        MainScreen main = logIn();
        // Item 9 sets an alias, which shows at once as the label and, after a fresh log-in, as the
        // display name.
        command(main, "bobby", 9);
        AppState.input.setValue("Bob");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals("Bob", main.findBuddy("bobby").getLabel());
        logOut();
        main.loggedOut = false;
        assertEquals("Bob", logIn().findBuddy("bobby").getDisplayName());
        logOut();
    }

    @Test
    public void blocksABuddyThroughThePermissionPanel() throws Exception {
        MainScreen main = logIn();
        Socket s = open();
        DataInputStream in = new DataInputStream(s.getInputStream());
        new DataPacketWriter(s.getOutputStream()).writeFrame(fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        read(in, 97);
        openChat(main);
        // Five downs in the chat menu reach the permission panel.
        for (int i = 0; i < 5; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        assertTrue(AppState.currentScreen instanceof PermissionPanel);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        // Choosing the second option and confirming sends 38=0 and sets bobby's permission to 4;
        // fire and confirm again send 38=2.
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertTrue(read(in, 21).endsWith(" 7=alice 12=0 45=0 38=0"));
        assertEquals(4, main.findBuddy("bobby").getPermission());
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertTrue(read(in, 21).endsWith(" 7=alice 12=0 45=0 38=2"));
        // The right soft key returns from the panel to the chat window.
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        assertTrue(AppState.currentScreen instanceof ChatScreen2);
        s.close();
        logOut();
    }

    @Test
    public void buzzesPastesAndInsertsASmileyAndAQuickTextFromTheChatMenu() throws Exception {
        MainScreen main = logIn();
        Socket s = open();
        DataInputStream in = new DataInputStream(s.getInputStream());
        new DataPacketWriter(s.getOutputStream()).writeFrame(fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        read(in, 97);
        ChatScreen2 chat = openChat(main);
        // One down and fire send bobby the text "Ola!!!".
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals(" 7=alice 8=Ola!!!", read(in, 14).replaceFirst("^ 53=\\S*", ""));
        // The paste item inserts AppState.lastMessage into the input.
        AppState.lastMessage = "see you";
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals("see you", chat.inputField.getText());
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_DOWN);
        // Three downs and fire open the smiley picker; right then fire picks the second smiley,
        // which is appended as SpriteUtil.codes[1].
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_RIGHT);
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals("see you" + SpriteUtil.codes[1], chat.inputField.getText());
        for (int i = 0; i < 4; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        // Four downs and fire open the quick texts; down and fire append TextSnippets.values[1],
        // and inputMode stays 0.
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals("see you" + SpriteUtil.codes[1] + TextSnippets.values[1], chat.inputField.getText());
        assertEquals(0, chat.inputMode);
        s.close();
        logOut();
    }
}
