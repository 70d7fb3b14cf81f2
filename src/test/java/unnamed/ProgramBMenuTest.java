/*
 * Checks buddy-menu choices by key presses on the emulated program. setUp starts the server with
 * alice and carol, creates the emulator, and adds a microemu Message listener that appends each
 * shown text to shown, which reveals the opened link. choose closes any dialog, moves to carol's
 * row, opens her menu and fires the entry at the given place. Each test logs in again through
 * logIn, which waits until the list has a selected row.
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
 * Program B's buddy menu against the chat server's stand-in: a buddy's action menu opens the link
 * and the item its status names, and the "#" prompt enters a #channel.
 */
public class ProgramBMenuTest {

    private static Common emulator;
    private static ChatServer server;
    /**
     * Collects every shown message text for the whole run and is never cleared, so checks look
     * only at how it ends.
     */
    private static final StringBuffer shown = new StringBuffer();

    @BeforeClass
    public static void setUp() throws Exception {
        server = ProgramBChatTest.startServer("alice", "carol");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        org.microemu.app.ui.Message.addListener(new org.microemu.app.ui.MessageListener() {
            // Keeps only the text; the level, title and exception are dropped.
            public void showMessage(int level, String title, String text, Throwable e) {
                shown.append(text);
            }
        });
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    private static MainScreen logIn() throws Exception {
        ProgramBChatTest.logIn(emulator);
        MainScreen main = ClientB.getInstance().mainScreen;
        ProgramBChatTest.waitFor("list's first row", () -> main.buddyList.getSelected() != null);
        return main;
    }

    /** Opens carol's action menu and runs the choice at this place. */
    private static void choose(int index) {
        // Any open dialog is closed first, so the key presses reach the buddy list.
        AppState.closeDialog();
        ContactListScreen list = ClientB.getInstance().mainScreen.buddyList;
        // At most 50 downs to reach carol. The first fire opens her menu, the downs move to the
        // entry, and the last fire runs it.
        for (int i = 0; i < 50 && !"carol".equals(list.getSelected().getIdentifier()); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        for (int i = 0; i < index; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
    }

    @Test
    public void opensTheLinkAndTheItemABuddysStatusNames() throws Exception {
        Socket s = new Socket("127.0.0.1", server.getPort());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        // A second connection logs carol in with frame type 61, then sends a type 62 status text
        // of a word, a bar and a link, plus byte field 38 set to 2.
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "carol", "2", "pw" }), (short) 61);
        ByteWriter status = ProgramBChatTest.fields(new String[] { "13", "news|http://example.org" });
        status.writeByte((short) 38, (byte) 2);
        w.writeFrame(status, (short) 62);
        MainScreen main = logIn();
        // The part of the status after the bar becomes carol's extra.
        ProgramBChatTest.waitFor("carol's link", () -> "http://example.org".equals(main.findBuddy("carol").extra));
        int items = main.buddyPanel.items.length;
        // The entry just past the panel's own items opens the link; a shown message ending with
        // the link proves it opened.
        choose(items);
        ProgramBChatTest.waitFor("link opened", () -> shown.toString().endsWith("http://example.org"));

        // a VIP buddy's status marker names an item (3: news), which the menu opens after the link
        main.findBuddy("carol").setVipIcon((short) 2);
        // The status now begins with an escape marker, and the test waits until carol's escape
        // field is set before choosing the next entry.
        status = ProgramBChatTest.fields(new String[] { "13", "\u001b[3#news|http://example.org" });
        status.writeByte((short) 38, (byte) 2);
        w.writeFrame(status, (short) 62);
        ProgramBChatTest.waitFor("carol's item", () -> main.findBuddy("carol").escape != null);
        choose(items + 1);
        // The entry after the link carries viewNewsLabel, and running it leaves the program not
        // busy.
        assertEquals(Strings.getInstance().viewNewsLabel, main.buddyPanel.commandMenu.commands[items + 1].label);
        assertTrue(!AppState.busy);
        s.close();
    }

    @Test
    public void entersAChannelByItsHashNameButNotByAHashAlone() throws Exception {
        MainScreen main = logIn();
        // The EnterChannelPromptAction2 item's index is used as the place in carol's menu.
        choose(ProgramBChatTest.itemOf(EnterChannelPromptAction2.class));
        // The prompt starts as "#"; confirming it unchanged does nothing, leaving the program not
        // busy and the main screen not dirty.
        assertEquals("#", AppState.input.getText());
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertTrue(!AppState.busy && !main.dirty);
        // A full name such as "#fun" opens a ChatScreen2 whose contact identifier is that name.
        AppState.input.setText("#fun");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("channel window", () -> AppState.currentScreen instanceof ChatScreen2);
        assertEquals("#fun", ((ChatScreen2) AppState.currentScreen).session.contact.getIdentifier());
    }
}
