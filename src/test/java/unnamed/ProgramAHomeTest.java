/*
 * Walks program A's home pages, a list of groups and page links under Navigator.home, by fire
 * presses, popup choices and menu items, checking each step by the row labels. rows polls until
 * the list shown has the expected labels, so every action is followed by rows or a wait before the
 * next one reads the list. names builds those labels from group names and link labels. The server
 * and program A start once for the class, and each test signs in a new nick, home1, home2 and so
 * on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.menu;
import static unnamed.Emulator.waitUntil;

import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import chatserver.ChatServer;

/**
 * Program A's home pages against the chat server's stand-in, in MicroEmulator's headless bridge:
 * each test signs a fresh user in and walks the pages from the buddy list menu's Homepage.
 */
public class ProgramAHomeTest {

    private static ChatServer server;
    private static int users;

    @BeforeClass
    public static void start() throws Exception {
        server = new ChatServer(0);
        server.start();
        Emulator.startProgramA(server);
    }

    @AfterClass
    public static void stop() throws Exception {
        Client.getInstance().close();
        server.close();
    }

    /** Registers a new user, signs it in and opens the home pages at their root. */
    private static void openHome() throws Exception {
        signIn();
        menu(Strings2.getInstance().home);
        rows("News,Fun,Favourites,Shared");
    }

    private static void signIn() throws Exception {
        String me = "home" + (++users);
        Socket s = new Socket("127.0.0.1", server.getPort());
        s.getOutputStream().write(StreamReaderTest.frame(60, 7, me, 2, "pw"));
        // Reads one reply before closing, so the server has handled the frame when program A signs
        // in with the nick.
        new StreamReader(s.getInputStream()).readPacket();
        s.close();
        Navigator.showMain();
        SignInScreen screen = (SignInScreen) Navigator.current;
        screen.usernameField.setText(me);
        screen.passwordField.setText("pw");
        screen.menuItems[2].action.execute();
        waitUntil(() -> Navigator.current == Navigator.buddyList);
    }

    /** Waits until the home page shown has these rows (groups by name, pages by title). */
    private static void rows(String names) throws Exception {
        // Tries up to 100 times, 50 ms apart, about five seconds in all. home is checked for null
        // first, and on time-out the asserts below report the mismatch.
        for (int i = 0; i < 100 && !(Navigator.home != null && Navigator.current == Navigator.home.list && names.equals(names())); i++) {
            Thread.sleep(50);
        }
        assertTrue(Navigator.current == Navigator.home.list);
        assertEquals(names, names());
    }

    private static String names() {
        Page[] nodes = Navigator.home.pageList.nodes;
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < nodes.length; i++) {
            // Rows that are not BuddyGroup must be PageLink, or the cast throws.
            b.append(i == 0 ? "" : ",").append(nodes[i] instanceof BuddyGroup ? ((BuddyGroup) nodes[i]).getGroupName()
                    : ((PageLink) nodes[i]).getLabel());
        }
        return b.toString();
    }

    /** Selects the row and presses fire on it. */
    private static void fire(int row) {
        Navigator.home.pageList.setSelectedIndex(row);
        Navigator.current.handleKey(-5);
    }

    /** Fire on a page, then the item of that label in the popup of its choices. */
    private static void choose(int row, String label) {
        fire(row);
        // The cast fails the test if fire on that row opened anything but a popup.
        PopupMenuScreen popup = (PopupMenuScreen) Navigator.current;
        for (int i = 0; i < popup.entries.size(); i++) {
            MenuItem item = (MenuItem) popup.entries.get(i);
            if (item.label.equals(label)) {
                item.action.execute();
                return;
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void walksIntoAGroupPageByPageThenIntoAPageAndBackToTheRoot() throws Exception {
        openHome();
        // Fire on News opens its group in place: ten pages and a more item follow it.
        fire(0);
        String news = "News,World,Sport,Weather,Science,Business,Health,Travel,Cinema,Books,Cars,"
                + Strings2.getInstance().moreItemName;
        rows(news + ",Fun,Favourites,Shared");
        // Row 11 is the more item, and fire replaces it with the next pages, Music news and Local;
        // root is that list.
        fire(11);
        rows(news.substring(0, news.lastIndexOf(',')) + ",Music news,Local,Fun,Favourites,Shared");
        String root = news.substring(0, news.lastIndexOf(',')) + ",Music news,Local,Fun,Favourites,Shared";
        // Options on World, row 1, opens its own list, Europe and Asia, under the title World.
        choose(1, Strings2.getInstance().optionsLabel);
        rows("Europe,Asia");
        assertEquals("World", Navigator.current.title);
        menu(Strings2.getInstance().prevLabel);
        rows(root);
        choose(1, Strings2.getInstance().optionsLabel);
        rows("Europe,Asia");
        // Fire on Europe opens Paris and Rome beneath it. The root choice on Paris, row 1,
        // followed by key -5, goes back to root.
        fire(0);
        rows("Europe,Paris,Rome,Asia");
        choose(1, Strings2.getInstance().rootLabel);
        Navigator.keyPressed(-5);
        rows(root);
        // Next on News shows its first page again, more item included. Previous from the root
        // leaves the home pages for the buddy list.
        Navigator.home.pageList.setSelectedIndex(0);
        menu(Strings2.getInstance().nextLabel);
        rows(news + ",Fun,Favourites,Shared");
        menu(Strings2.getInstance().prevLabel);
        waitUntil(() -> Navigator.current == Navigator.buddyList);
    }

    @Test
    public void keepsAFavouriteDeletesItSharesAPageAndReadsItsHelp() throws Exception {
        openHome();
        fire(0);
        String news = "News,World,Sport,Weather,Science,Business,Health,Travel,Cinema,Books,Cars,"
                + Strings2.getInstance().moreItemName + ",Fun";
        rows(news + ",Favourites,Shared");
        // With Fun at row 12, Favourites is row 13, so the favourite taken from Sport, row 2,
        // shows as row 14 under it.
        choose(2, Strings2.getInstance().favoriteLabel);
        rows(news + ",Favourites,Sport,Shared");
        // a page that Favourites does not hold (World) taken out of it leaves it as it is
        Navigator.home.removeItemByKey("11", ((BuddyGroup) Navigator.home.pageList.nodes[13]).id);
        rows(news + ",Favourites,Sport,Shared");
        // Delete on row 14, Sport, then key -5 empties Favourites again.
        choose(14, Strings2.getInstance().labelDelete);
        Navigator.keyPressed(-5);
        rows(news + ",Favourites,Shared");
        // Shared on Weather, row 3, then fire on Shared, now row 14, lists Weather under it.
        choose(3, Strings2.getInstance().sharedLabel);
        Navigator.keyPressed(-5);
        fire(14);
        rows(news + ",Favourites,Shared,Weather");
        // Help on World shows its number and title, then its text, on two lines.
        choose(1, Strings2.getInstance().helpLabel);
        waitUntil(() -> Navigator.current instanceof BrowserScreen && Navigator.current.children != null
                && Navigator.current.children[0] instanceof LineList
                && ((LineList) Navigator.current.children[0]).entries.size() > 1);
        EntryList help = ((LineList) Navigator.current.children[0]).entries;
        assertEquals("  1. World", ((Element) help.get(0)).text);
        assertEquals("  2. News from every country.", ((Element) help.get(1)).text);
    }

    @Test
    public void fillsTheFormOfANoticesSmsRouteAndSendsIt() throws Exception {
        signIn();
        menu(Strings2.getInstance().helpLabel);
        waitUntil(() -> Navigator.current instanceof BrowserScreen && Navigator.current.children != null
                && Navigator.current.children[0] instanceof LineList
                && ((LineList) Navigator.current.children[0]).entries.size() > 3);
        Navigator.current.handleKey(-1);
        Navigator.current.handleKey(-5);
        Navigator.keyPressed(-2);
        Navigator.keyPressed(-5);
        // The four key presses lead from the help page to the route's form, and the wait covers
        // any screens in between.
        waitUntil(() -> Navigator.currentDisplayable() instanceof RouteForm);
        RouteForm form = (RouteForm) Navigator.currentDisplayable();
        ((TextField) form.get(0)).setString("ann lee");
        ((ChoiceItem) form.get(1)).setSelectedIndex(1, true);
        // Counting earlier messages first makes the checks read only the one this form sends.
        int sent = sms.SmsService.sent().length;
        form.commandAction(new Command(Strings2.getInstance().okLabel, Command.OK, 0), form);
        waitUntil(() -> sms.SmsService.sent().length == sent + 1);
        assertEquals("8123", sms.SmsService.sent()[sent][0]);
        // The message goes to 8123, quotes the field's two words and ends with B for choice index
        // 1.
        assertEquals("VOTE \"ann lee\" B", sms.SmsService.sent()[sent][1]);
    }
}
