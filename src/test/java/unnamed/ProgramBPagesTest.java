/*
 * Covers the pages reached after log-in, with the server started in setUp for alice and bobby. A
 * second socket, from ProgramBChatTest.open, acts as bobby: it logs in, sends lines, sets a status
 * or a profile. The program is driven by AppState.handleKey presses, direct action calls and the
 * command helper, which fires a place in a buddy's menu. The tests that log in, except the one for
 * the full archive index and the new-version one, end with logOut. Two tests call MessageStore
 * directly, to save and load strings and to check the archive index.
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
 * Program B's pages after log-in, against the chat server's stand-in: the chat archive, profiles,
 * news pages, the catalog and the new-version notice.
 */
public class ProgramBPagesTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        server = ProgramBChatTest.startServer("alice", "bobby");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    /**
     * Reads the array as code and value pairs, writing each value as a string field under its code
     * parsed as a short.
     */
    static ByteWriter fields(String[] codesAndValues) {
        ByteWriter w = new ByteWriter();
        for (int i = 0; i < codesAndValues.length; i += 2) {
            w.writeString(Short.parseShort(codesAndValues[i]), codesAndValues[i + 1]);
        }
        return w;
    }

    /**
     * Polls up to 200 times at 50 ms, about 10 s, then checks once more so a failure carries the
     * what label.
     */
    static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call().booleanValue(); i++) {
            Thread.sleep(50);
        }
        assertTrue(what, condition.call().booleanValue());
    }

    /** Starts program B and logs alice in; returns the session with the buddy list shown. */
    private static MainScreen logIn() throws Exception {
        ProgramBChatTest.logIn(emulator);
        return ClientB.getInstance().mainScreen;
    }

    /** Runs the command at this place of the nick's menu in the buddy list. */
    private static void command(MainScreen main, String nick, int index) throws Exception {
        // Closes any dialog and waits for a selected row. It then presses down at most 50 times to
        // reach the nick, fires to open the menu, moves down index places and fires the entry.
        AppState.closeDialog();
        waitFor("a row", () -> main.buddyList.getSelected() != null);
        for (int i = 0; i < 50 && !nick.equals(main.buddyList.getSelected().getIdentifier()); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        for (int i = 0; i < index; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
    }

    private static void logOut(MainScreen main) throws Exception {
        AppState.closeDialog();
        // Makes the buddy panel current directly, so the right soft key logs out from whichever
        // screen a test left on.
        AppState.currentScreen = main.buddyPanel;
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        waitFor("logged out", () -> AppState.currentScreen instanceof LoginScreen);
    }

    @Test
    public void reopensAConversationFromTheArchive() throws Exception {
        MainScreen main = logIn();
        Socket s = ProgramBChatTest.open(server);
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        for (int i = 0; i < 10; i++) {
            w.writeFrame(fields(new String[] { "7", "alice", "8", "line " + i }), (short) 63);
        }
        waitFor("ten lines", () -> main.chats.size() == 1 && ((ChatRoom) main.chats.get(0)).records.size() == 10);
        s.close();
        // Logs out and back in, and the conversation has to come back from the archive.
        logOut(main);
        MainScreen again = logIn();
        assertEquals(1, again.chats.size());
        ChatRoom chat = again.createChatRoom("bobby", (short) 0);
        // The restored room holds 11 records, and record 9 splits into the words "line" and "9".
        assertEquals(11, chat.records.size());
        assertEquals("line 9", ((ChatLine) chat.records.get(9)).words[0] + " " + ((ChatLine) chat.records.get(9)).words[1]);
        assertTrue(again.chatting.getItems().length == 1);
        logOut(again);
    }

    /** The chatting list's nicks are kept for the next log-in when joined they pass 750 bytes. */
    @Test
    public void keepsTheChattingListOfLongNicks() throws Exception {
        // Each nick is its index plus 60 letters, so 61 or 62 characters, and all 15 joined make
        // 10 × 61 + 5 × 62 = 920 characters, past 750.
        String[] nicks = new String[15];
        for (int i = 0; i < nicks.length; i++) {
            nicks[i] = i + "abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefgh";
        }
        MessageStore.staticSuperCleaningRoutine();
        MessageStore.getInstance().saveStrings(nicks);
        String[] kept = MessageStore.getInstance().loadStrings();
        // Overwrites the saved nicks with null once they have been read back.
        MessageStore.getInstance().saveStrings(null);
        // The test expects the loaded array to hold each nick one place later, so the last nick
        // sits at index 15.
        assertEquals(nicks[14], kept[15]);
    }

    /** With the archive's index full, a conversation with no line to keep leaves every entry listed. */
    @Test
    public void aConversationWithNoLineToKeepLeavesTheFullArchiveWhole() throws Exception {
        MainScreen main = logIn();
        String[] nicks = new String[15];
        // The bound i <= 15 makes 16 rooms: pal0 to pal14 get their ten lines with value 1 and
        // fill the nicks array, while pal15 gets its lines with 6.
        for (int i = 0; i <= nicks.length; i++) {
            ChatRoom chat = main.createChatRoom("pal" + i, (short) 0);
            for (int j = 0; j < 10; j++) {
                chat.addMessage("line " + j, i < nicks.length ? 1 : 6, "pal" + i);
            }
            if (i < nicks.length) {
                nicks[i] = "pal" + i;
            }
        }
        // The 15 nicks fill the index, then pal15 is added, and each of the 15 entries must still
        // load.
        MessageStore.getInstance().addRecent(nicks);
        MessageStore.getInstance().addRecent(new String[] { "pal15" });
        for (int i = 0; i < nicks.length; i++) {
            assertTrue(nicks[i], MessageStore.getInstance().loadEntries(nicks[i]) != null);
        }
    }

    @Test
    public void editsMyProfileAndSeesABuddys() throws Exception {
        Socket s = ProgramBChatTest.open(server);
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        // bobby's profile is set with frame type 147 before alice logs in.
        w.writeFrame(fields(new String[] { "22", "Bob Brown", "4", "0987" }), (short) 147);
        MainScreen main = logIn();
        main.buddyPanel.items[ProgramBChatTest.itemOf(OpenProfileAction.class)].action.execute();
        waitFor("my profile", () -> AppState.currentScreen instanceof ProfileScreen);
        ProfileScreen mine = (ProfileScreen) AppState.currentScreen;
        // Edits the name, saves with the left soft key and confirms with fire; saving shows a new
        // ProfileScreen with the saved name and updateProfileSuccessText.
        ProfileScreen.getNameField(mine).setValue("Alice Liddell");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        AppState.handleKey(AppState.KEY_FIRE);
        waitFor("saved", () -> AppState.currentScreen != mine && AppState.currentScreen instanceof ProfileScreen);
        assertEquals(Strings.getInstance().updateProfileSuccessText, AppState.message);
        assertEquals("Alice Liddell", ProfileScreen.getNameField((ProfileScreen) AppState.currentScreen).getText());
        AppState.closeDialog();
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        assertTrue(AppState.currentScreen instanceof BuddyListPanel);
        // Opens bobby's chat; its last menu command shows his profile, whose name field is
        // read-only.
        main.showContact(main.findBuddy("bobby"), false);
        ChatScreen2 chat = (ChatScreen2) AppState.currentScreen;
        chat.menu.commands[chat.menu.commands.length - 1].action.execute();
        waitFor("bobby's profile", () -> AppState.currentScreen instanceof ProfileScreen);
        ProfileScreen his = (ProfileScreen) AppState.currentScreen;
        assertEquals("Bob Brown", ProfileScreen.getNameField(his).getText());
        assertEquals(false, ProfileScreen.getNameField(his).editable);
        s.close();
        logOut(main);
    }

    @Test
    public void pagesThroughANewsFeedAndOpensAnItem() throws Exception {
        Socket s = ProgramBChatTest.open(server);
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        // bobby's status names a title and, after the bar, a feed link, which becomes his extra.
        w.writeFrame(fields(new String[] { "13", "Tech|rss://tech" }), (short) 62);
        MainScreen main = logIn();
        waitFor("bobby's link", () -> "rss://tech".equals(main.findBuddy("bobby").extra));
        // The place right after the panel's items is the link entry, and it opens a FeedScreen
        // with three pages.
        command(main, "bobby", main.buddyPanel.items.length);
        waitFor("the feed", () -> AppState.currentScreen instanceof FeedScreen);
        FeedScreen feed = (FeedScreen) AppState.currentScreen;
        assertEquals(3, feed.pages.size());
        // Down and fire on an item ask the olaWillCloseText question, and answering with the left
        // soft key sets setting 21 to "1".
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        waitFor("the link's prompt", () -> Strings.getInstance().olaWillCloseText.equals(AppState.dialogText));
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals("1", SettingStore.settings[21]);
        AppState.handleKey(AppState.KEY_RIGHT);
        waitFor("page 2", () -> feed.pageIndex == 1 && feed.loaded);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        waitFor("page 3", () -> feed.pageIndex == 2 && feed.loaded);
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals(null, AppState.message);
        AppState.handleKey(AppState.KEY_LEFT);
        waitFor("page 2 again", () -> feed.pageIndex == 1 && feed.loaded);
        assertEquals("rss://phones", feed.getSelectedUrl());
        // Fire opens the item as a new FeedScreen titled "Phones this week", and the right soft
        // key returns to the buddy list.
        AppState.handleKey(AppState.KEY_FIRE);
        waitFor("the item", () -> AppState.currentScreen != feed && AppState.currentScreen instanceof FeedScreen);
        assertEquals("Phones this week", AppState.currentScreen.title);
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        assertTrue(AppState.currentScreen instanceof BuddyListPanel);
        s.close();
        logOut(main);
    }

    @Test
    public void offersANewVersionTheServerAnnounces() throws Exception {
        // The update address is cleared in finally, so later log-ins see no notice even if this
        // test fails.
        server.setUpdate("http://localhost/ola.jad");
        try {
            MainScreen main = logIn();
            waitFor("the notice", () -> Strings.getInstance().newOlaVersionText.equals(AppState.dialogText));
            // Accepting the notice ends the program: the emulator's current MIDlet is no longer
            // DisplayManager.instance.
            AppState.handleKey(AppState.KEY_SOFT_LEFT);
            waitFor("the program ended", () -> org.microemu.MIDletBridge.getCurrentMIDlet() != DisplayManager.instance);
        } finally {
            server.setUpdate(null);
        }
    }
}
