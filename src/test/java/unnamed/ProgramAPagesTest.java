/*
 * Runs program A's jobs beyond chat itself: the conversation archive across logging out and a
 * restart, news and help pages with their links, the lists and their categories, and the server's
 * list edits, plus a direct check of MessageStoreA's nick store. signIn makes a nick with the
 * test's own client, and login takes it through the sign-in screen after closing program A's
 * earlier session. Navigator, Flags, MessageStoreA and SettingStoreA hold static state that
 * carries over between tests, so tests reset MessageStoreA or Flags.categoryLabel where later
 * steps rely on it. emulator is kept so a test can start the MIDlet again after it exits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.dialog2;
import static unnamed.Emulator.menu;
import static unnamed.Emulator.text;
import static unnamed.Emulator.waitUntil;

import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

import com.mg.ola.me.main.OlaMEMIDlet;

import chatserver.ChatServer;

/**
 * Program A's pages against the chat server's stand-in, in MicroEmulator's headless bridge: each
 * test signs a fresh user in through the sign-in screen and runs one job through the buddy list's
 * menu and the screens it opens.
 */
public class ProgramAPagesTest {

    private static ChatServer server;
    private static Common emulator;
    /**
     * Also names each test's buddy: amy plus the same number as the signed-in page nick.
     */
    private static int users;

    @BeforeClass
    public static void start() throws Exception {
        server = new ChatServer(0);
        server.start();
        emulator = Emulator.startProgramA(server);
    }

    @AfterClass
    public static void stop() throws Exception {
        Client.getInstance().close();
        server.close();
    }

    /** A client of the test's own on a plain socket, registered and logged in as the nick. */
    private static Socket client(String nick) throws Exception {
        return Emulator.client(server, nick);
    }

    /** Registers a new user and signs it in through program A's sign-in screen. */
    private static String signIn() throws Exception {
        String me = "page" + (++users);
        // Only the account is needed, so the test's client closes at once.
        client(me).close();
        login(me);
        return me;
    }

    private static void login(String me) throws Exception {
        Client.getInstance().close();
        Navigator.showMain();
        SignInScreen screen = (SignInScreen) Navigator.current;
        screen.usernameField.setText(me);
        screen.passwordField.setText("pw");
        BuddyListScreen before = Navigator.buddyList;
        screen.menuItems[2].action.execute();
        // Both conditions are needed: a new BuddyListScreen instance tells this sign-in apart from
        // the last one, and current shows it is on screen.
        waitUntil(() -> Navigator.buddyList != before && Navigator.current == Navigator.buddyList);
    }

    /** The conversations' nicks are kept for the next sign-in when joined they pass 750 bytes. */
    @Test
    public void keepsTheNicksOfTheConversationsWhenLong() throws Exception {
        String[] nicks = new String[15];
        for (int i = 0; i < nicks.length; i++) {
            // Each nick is its number and 60 letters, 61 or 62 bytes, so the 15 joined take at
            // least 920 bytes, past 750.
            nicks[i] = i + "abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefgh";
        }
        MessageStoreA.staticSuperCleaningRoutine();
        MessageStoreA.getInstance().saveNames(nicks);
        String[] kept = MessageStoreA.getInstance().loadNames();
        // Cleared before the check, so a failure still leaves no names for later sign-ins.
        MessageStoreA.getInstance().saveNames(null);
        // The loaded array is one longer: the last nick, nicks[14], comes back at index 15.
        assertEquals(nicks[14], kept[15]);
    }

    @Test
    public void reopensAConversationFromTheArchiveAfterLoggingOut() throws Exception {
        String me = signIn();
        Socket amy = client("amy" + users);
        for (int i = 0; i < 10; i++) {
            amy.getOutputStream().write(StreamReaderTest.frame(63, 7, me, 8, "line " + i));
        }
        // Each of amy's frames adds one child to the ChatScreen, so ten children mean every line
        // has arrived.
        waitUntil(() -> Navigator.current instanceof ChatScreen && ((ChatScreen) Navigator.current).children.length == 10);
        menu(Strings2.getInstance().labelSend);
        Navigator.inputBox.setText("bye amy");
        Navigator.keyPressed(-5);
        menu(Strings2.getInstance().backLabel);
        menu(Strings2.getInstance().logout);
        waitUntil(() -> Navigator.current instanceof SignInScreen);
        amy.close();

        // As after a restart: the archive is read back from its record store.
        MessageStoreA.staticSuperCleaningRoutine();
        login(me);
        menu(Strings2.getInstance().itemListTitle);
        ChattingListScreen archive = (ChattingListScreen) Navigator.current;
        // The archive's selection falls on amy's conversation, which fire reopens.
        assertEquals("amy" + users, ((PageLink) archive.getSelected()).getText());
        archive.handleKey(-5);
        ChatScreen chat = (ChatScreen) Navigator.current;
        // Ten of amy's lines plus the reply make 11, with the first line at 0 and the reply at 10,
        // as read back after the reset.
        assertEquals(11, chat.children.length);
        assertEquals("line 0", text(chat.children[0]));
        assertEquals("bye amy", text(chat.children[10]));
    }

    @Test
    public void keepsTheConversationsOnExitAsOnLoggingOut() throws Exception {
        String me = signIn();
        Socket amy = client("amy" + users);
        for (int i = 0; i < 10; i++) {
            amy.getOutputStream().write(StreamReaderTest.frame(63, 7, me, 8, "line " + i));
        }
        waitUntil(() -> Navigator.current instanceof ChatScreen && ((ChatScreen) Navigator.current).children.length == 10);
        menu(Strings2.getInstance().backLabel);
        menu(Strings2.getInstance().exitLabel);
        Navigator.keyPressed(-5);
        // After the exit item, key -5 ends the program, shown by its context in MIDletBridge going
        // null.
        waitUntil(() -> MIDletBridge.getMIDletContext(OlaMEMIDlet.instance) == null);
        amy.close();

        // The program starts again on the same record stores.
        MessageStoreA.staticSuperCleaningRoutine();
        // Both resets drop the state held in memory, so the restarted MIDlet rebuilds its screens
        // and reads the archive from the record stores.
        Navigator.staticSuperCleaningRoutine();
        emulator.initMIDlet(true);
        waitUntil(() -> Navigator.current instanceof SignInScreen);
        login(me);
        menu(Strings2.getInstance().itemListTitle);
        ChattingListScreen archive = (ChattingListScreen) Navigator.current;
        assertEquals("amy" + users, ((PageLink) archive.getSelected()).getText());
        archive.handleKey(-5);
        // No reply was sent this time, so only amy's ten lines are kept.
        assertEquals(10, ((ChatScreen) Navigator.current).children.length);
    }

    /** The rows of the news page shown, once it has the title and its rows. */
    private static String[] page(String title) throws Exception {
        // A page's rows are read only once its title and a non-empty LineList are both shown.
        waitUntil(() -> Navigator.current instanceof BrowserScreen && title.equals(Navigator.current.title)
                && Navigator.current.children != null && Navigator.current.children.length > 0
                && Navigator.current.children[0] instanceof LineList
                && ((LineList) Navigator.current.children[0]).entries.size() > 0);
        EntryList rows = ((LineList) Navigator.current.children[0]).entries;
        String[] texts = new String[rows.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((Element) rows.get(i)).text;
        }
        return texts;
    }

    @Test
    public void readsANewsPageFollowsItsLinkAndGoesBack() throws Exception {
        signIn();
        menu(Strings2.getInstance().newsOnline);
        String[] home = page(Strings2.getInstance().newsOnline);
        assertEquals("  1. World news", home[0]);
        // Fire follows the first row's link. The new page takes that row's text, less its two
        // leading spaces, as its title.
        Navigator.current.handleKey(-5);
        String[] world = page("1. World news");
        assertEquals("  1. Rain for the whole north tomorrow", world[0]);
        Navigator.current.handleKey(-5);
        page("1. Rain for the whole north tomorrow");
        // Previous page twice goes back to the news home, and next then returns to World news.
        menu(Strings2.getInstance().previousPageLabel);
        page("1. World news");
        menu(Strings2.getInstance().previousPageLabel);
        page(Strings2.getInstance().newsOnline);
        menu(Strings2.getInstance().nextText);
        page("1. World news");
    }

    /** The text of the dialog shown, once one is. */
    private static String dialog() throws Exception {
        waitUntil(() -> dialog2() != null);
        return dialog2();
    }

    @Test
    public void readsHelpThenTheNoticeOfTheLogInAndOpensItsLink() throws Exception {
        signIn();
        menu(Strings2.getInstance().helpLabel);
        String[] help = page(Strings2.getInstance().helpLabel);
        assertEquals("  1. Choose a buddy and press fire to chat.", help[0]);
        // The last help row is the notice, unnumbered. With the key presses below, it opens a
        // dialog prefixed Ola: and then a link confirmation.
        assertEquals("Read today's news from the menu", help[help.length - 1]);
        Navigator.current.handleKey(-1);
        Navigator.current.handleKey(-5);
        assertEquals("Ola: Read today's news from the menu", dialog());
        Navigator.keyPressed(-5);
        waitUntil(() -> Strings2.getInstance().openLinkConfirmTitle.equals(dialog2()));
        Navigator.keyPressed(-5);
        // Confirming the link shows up as SettingStoreA.values[21] turning "1".
        waitUntil(() -> "1".equals(SettingStoreA.values[21]));
    }

    /** The names of the rows of the list shown, once there are that many. */
    private static String rows(int count) throws Exception {
        // Waiting on the node count waits out a list still loading; the keys are then joined by
        // commas.
        waitUntil(() -> Navigator.current instanceof ListView && Navigator.listScreen.pageList.nodes.length == count);
        StringBuffer names = new StringBuffer();
        for (int i = 0; i < count; i++) {
            names.append(i == 0 ? "" : ",").append(Navigator.listScreen.pageList.nodes[i].getKey());
        }
        return names.toString();
    }

    @Test
    public void opensACategoryOfTheListsFromItsChooser() throws Exception {
        signIn();
        menu(Strings2.getInstance().titleLabel);
        rows(2);
        // The first menu item, labelled all as the next test checks, opens the categories chooser,
        // where keys -2 and -5 pick Fun.
        Navigator.current.menuItems[0].action.execute();
        assertEquals(Strings2.getInstance().categories, dialog());
        Navigator.keyPressed(-2);
        Navigator.keyPressed(-5);
        assertEquals("  1. A joke a day", page("Fun")[0]);
        // The chosen category is kept in Flags.categoryLabel.
        assertEquals("Fun", Flags.categoryLabel);
        // the next sign-in's command would be named after it: the other tests expect All
        Flags.categoryLabel = null;
    }

    @Test
    public void editsTheListOnTheServer() throws Exception {
        signIn();
        menu(Strings2.getInstance().titleLabel);
        assertEquals("Ola news,Weather", rows(2));
        MenuItem[] items = Navigator.current.menuItems;
        assertEquals(Strings2.getInstance().all, items[0].label);
        assertTrue(items[0].enabled && items[1].enabled && items[1].label.equals(Strings2.getInstance().seeMore));
        menu(Strings2.getInstance().add);
        Navigator.inputBox.setText("Music");
        Navigator.keyPressed(-5);
        // Add appends Music at the end and selects it.
        assertEquals("Ola news,Weather,Music", rows(3));
        assertEquals("Music", Navigator.listScreen.pageList.getSelected().getKey());
        Navigator.current.handleKey(-5);
        // Fire on Music shows a dialog with its name. Key -5 there moves it up to index 1, and it
        // stays selected.
        assertEquals("Music", dialog());
        Navigator.keyPressed(-5);
        waitUntil(() -> Navigator.listScreen.pageList.nodes[1].getKey().equals("Music"));
        assertEquals("Ola news,Music,Weather", rows(3));
        assertEquals("Music", Navigator.listScreen.pageList.getSelected().getKey());
        menu(Strings2.getInstance().labelDelete);
        Navigator.keyPressed(-5);
        // Delete and key -5 take Music off the server's list again.
        assertEquals("Ola news,Weather", rows(2));
    }
}
