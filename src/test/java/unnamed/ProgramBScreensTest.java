/*
 * Checks program B's screens after alice logs in, partly by painting into Screen, a Graphics that
 * records each drawn text with the y it was drawn at, and partly by key presses. The buddy menu's
 * scroll is judged from where its first and last labels land against the header and soft bar. The
 * other tests cover menus on groups, the join and donate dialogs, Back from a profile opened in a
 * chat and an empty #channel name. Each test logs in through ProgramBChatTest.logIn and logs out
 * at its end, sharing one server and emulator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import chatserver.ChatServer;

/**
 * Program B's screens and dialogs after log-in, against the chat server's stand-in: repaints after a
 * tab change, the buddy menu scrolled, reached on groups, labels over their actions, dialogs closed
 * after their action, Back between a chat and a profile, an empty #channel name.
 */
public class ProgramBScreensTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        // bobby/Work puts bobby in a Work group, which the group test acts on.
        server = ProgramBChatTest.startServer("alice", "bobby/Work");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    /** A screen that keeps each text drawn and the row it was drawn at, and draws nothing else. */
    private static final class Screen extends Graphics {
        /**
         * Alternating entries: a drawn String, then its y as an Integer.
         */
        final Vector texts = new Vector();

        /**
         * All drawing calls but drawString do nothing, so only texts and their rows are kept.
         */
        public void setColor(int rgb) {
        }

        public void setClip(int x, int y, int w, int h) {
        }

        public void setFont(javax.microedition.lcdui.Font font) {
        }

        public void fillRect(int x, int y, int w, int h) {
        }

        public void drawRect(int x, int y, int w, int h) {
        }

        public void drawLine(int x1, int y1, int x2, int y2) {
        }

        public void fillArc(int x, int y, int w, int h, int from, int arc) {
        }

        public void drawImage(javax.microedition.lcdui.Image image, int x, int y, int anchor) {
        }

        public void drawString(String text, int x, int y, int anchor) {
            texts.addElement(text);
            texts.addElement(new Integer(y));
        }

        int rowOf(String text) {
            // Takes the text's last drawing, from the latest paint; lastIndexOf matches only
            // String entries since an Integer never equals a String. A text never drawn gives -1,
            // so elementAt(0) is a String and the cast throws.
            return ((Integer) texts.elementAt(texts.lastIndexOf(text) + 1)).intValue();
        }
    }

    @Test
    public void repaintsAfterATabChange() throws Exception {
        MainScreen main = ProgramBChatTest.logIn(emulator);
        // Right moves to the chatting tab; ten repaints must leave it there.
        AppState.handleKey(AppState.KEY_RIGHT);
        for (int i = 0; i < 10; i++) {
            AppState.instance.paint(new Screen());
        }
        assertSame(main.chatting, AppState.currentScreen);
        ProgramBChatTest.logOut();
    }

    @Test
    public void theBuddyMenuScrollsToItsSelectedRow() throws Exception {
        MainScreen main = ProgramBChatTest.logIn(emulator);
        ProgramBChatTest.select(main, "bobby");
        // Fire opens bobby's menu; its first and last labels are the rows checked below.
        AppState.handleKey(AppState.KEY_FIRE);
        String first = main.buddyPanel.items[0].label;
        String last = main.buddyPanel.items[main.buddyPanel.items.length - 1].label;
        Screen screen = new Screen();
        AppState.instance.paint(screen);
        assertTrue(screen.rowOf(first) >= Layout.headerHeight);
        // Up from the first item selects the last, so the menu scrolls: the last row ends above
        // the soft bar and the first is no longer drawn at all.
        AppState.handleKey(AppState.KEY_UP);
        screen = new Screen();
        AppState.instance.paint(screen);
        assertTrue(screen.rowOf(last) < AppState.screenHeight - Layout.softBarHeight);
        assertTrue(screen.texts.lastIndexOf(first) < 0);
        AppState.handleKey(AppState.KEY_LEFT);
        ProgramBChatTest.logOut();
    }

    @Test
    public void theBuddyMenuOpensOnEmptyOrFilteredGroups() throws Exception {
        MainScreen main = ProgramBChatTest.logIn(emulator);
        // the empty Friends group: Delete takes the group branch
        ProgramBChatTest.command(main, "Friends", ProgramBChatTest.itemOf(ConfirmRemoveAction.class));
        // Delete on a group opens a dialog starting with deleteQuestion, and the left soft key
        // confirms it.
        assertTrue(AppState.dialogText.startsWith(Strings.getInstance().deleteQuestion));
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertNull(main.buddyList.findGroup("Friends"));
        // online only with bobby offline: on Work, All shows him again
        ProgramBChatTest.command(main, "bobby", ProgramBChatTest.itemOf(ShowOnlineBuddiesAction2.class));
        // Bobby is offline, so the online-only view hides him.
        assertNull(main.buddyList.findItem("bobby"));
        ProgramBChatTest.command(main, "Work", ProgramBChatTest.itemOf(ShowAllBuddiesAction2.class));
        assertTrue(main.buddyList.findItem("bobby") != null);
        // a group with buddies shown folds
        ProgramBChatTest.select(main, "Work");
        // Fire on an expanded group with buddies shown folds it.
        AppState.handleKey(AppState.KEY_FIRE);
        assertFalse(main.buddyList.findGroup("Work").expanded);
        ProgramBChatTest.logOut();
    }

    @Test
    public void theJoinDialogLabelsItsActions() throws Exception {
        MainScreen main = ProgramBChatTest.logIn(emulator);
        Strings s = Strings.getInstance();
        ProgramBChatTest.command(main, "bobby", ProgramBChatTest.itemOf(JoinNamedRoomPromptAction2.class));
        // The join dialog's labels are OK then Cancel; OK runs a JoinNamedRoomAction and Cancel
        // the shared cancel action.
        assertEquals(s.okLabel + " " + s.cancelLabel, AppState.dialogLabels[0] + " " + AppState.dialogLabels[1]);
        assertTrue(AppState.dialogActions[0] instanceof JoinNamedRoomAction);
        assertSame(AppState.cancelAction, AppState.dialogActions[1]);
        ProgramBChatTest.logOut();
    }

    @Test
    public void donateClosesItsDialogOnceSent() throws Exception {
        MainScreen main = ProgramBChatTest.logIn(emulator);
        ProgramBChatTest.command(main, "bobby", ProgramBChatTest.itemOf(DonateMenuAction.class));
        // The left soft key sends; once donateThanks shows, a second press closes it and no dialog
        // text is left.
        AppState.input.setValue("thanks");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("thanks", () -> Strings.getInstance().donateThanks.equals(AppState.message));
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertNull(AppState.dialogText);
        ProgramBChatTest.logOut();
    }

    @Test
    public void backFromAProfileOpenedInAChatEndsOnTheBuddyList() throws Exception {
        MainScreen main = ProgramBChatTest.logIn(emulator);
        // Item 0 of bobby's menu opens a chat with him.
        ProgramBChatTest.command(main, "bobby", 0);
        ChatScreen2 chat = (ChatScreen2) AppState.currentScreen;
        // The first Down enters the chat's menu; Down then repeats until the profile command is
        // selected.
        AppState.handleKey(AppState.KEY_DOWN);
        while (!(chat.menu.getSelected().action instanceof OpenProfileAction)) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        ProgramBChatTest.waitFor("profile", () -> AppState.currentScreen instanceof ProfileScreen);
        // Back from the profile returns to the chat, and Back again reaches the buddy panel rather
        // than the profile.
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        assertSame(chat, AppState.currentScreen);
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        assertSame(main.buddyPanel, AppState.currentScreen);
        // the tab strip marks the buddy list: right goes on to the chatting list
        AppState.handleKey(AppState.KEY_RIGHT);
        assertSame(main.chatting, AppState.currentScreen);
        ProgramBChatTest.logOut();
    }

    @Test
    public void anEmptyChannelNameGetsItsMessage() throws Exception {
        MainScreen main = ProgramBChatTest.logIn(emulator);
        ProgramBChatTest.command(main, "bobby", ProgramBChatTest.itemOf(ChannelCreateAction.class));
        // An empty name gets the same emptyName message as a too-short #channel name.
        AppState.input.setValue("");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().emptyName, AppState.message);
        ProgramBChatTest.logOut();
    }
}
