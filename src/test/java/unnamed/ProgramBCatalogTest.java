package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import chatserver.ChatServer;

/**
 * Program B's catalog against the chat server's stand-in: opened from the buddy list menu's
 * Homepage, a group opened into its rows, an entry walked into and back, a page deleted, a page
 * for sale bought.
 */
public class ProgramBCatalogTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        server = ProgramBChatTest.startServer("alice");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    /** Opens the catalog from the buddy list's menu; returns its root page. */
    private static HomeScreen openCatalog() throws Exception {
        MainScreen main = ProgramBChatTest.logIn(emulator);
        main.buddyPanel.items[ProgramBChatTest.itemOf(OpenCatalogAction.class)].action.execute();
        // Waits for both the page and the end of the busy state, since keys pressed while the rows
        // load would act on a half-built page.
        ProgramBChatTest.waitFor("the catalog", () -> AppState.currentScreen instanceof HomeScreen && !AppState.busy);
        return (HomeScreen) AppState.currentScreen;
    }

    /** Fire on the first group: its rows come from the server under it. */
    private static void openFirstGroup(HomeScreen page) throws Exception {
        AppState.handleKey(AppState.KEY_FIRE);
        // A group's children stay null until the server's rows arrive, so null means "not yet
        // loaded".
        ProgramBChatTest.waitFor("the group's rows", () -> page.contactList.getSelected().children != null);
    }

    /** A root page that comes with no groups: fire on its empty list does nothing. */
    @Test
    public void fireOnAnEmptyRootPageDoesNothing() throws Exception {
        ProgramBChatTest.logIn(emulator);
        // The page stack is emptied before and after, so this bare page neither sits above nor
        // leaves anything under the other tests' pages.
        CatalogScreen.pages.removeAllElements();
        CatalogScreen.showPage(new EscapeParser[0]);
        HomeScreen root = (HomeScreen) AppState.currentScreen;
        AppState.handleKey(AppState.KEY_FIRE);
        assertTrue(AppState.currentScreen == root);
        CatalogScreen.pages.removeAllElements();
    }

    @Test
    public void opensAnEntryAndGoesBack() throws Exception {
        HomeScreen root = openCatalog();
        assertEquals("Homepage", root.title);
        assertEquals("News", root.contactList.getSelected().getName());
        openFirstGroup(root);
        // ten rows and the row asking for more; fire on it brings the last two
        assertEquals(11, root.contactList.getSelected().children.length);
        // Eleven presses from the group row land on its eleventh child, the row asking for more.
        for (int i = 0; i < 11; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        // The last two rows replace the "more" row: 10 + 2 = 12 children.
        ProgramBChatTest.waitFor("all twelve", () -> root.findGroup("1").children.length == 12);

        // a row's popup: its first item walks into the entry, whose groups are the next page
        root.contactList.setSelection(1);
        assertEquals("World", root.list.getSelected().getName());
        AppState.handleKey(AppState.KEY_FIRE);
        // The popup's first part has four rows, the walk-in first.
        assertEquals(4, root.getRows().size());
        AppState.handleKey(AppState.KEY_FIRE);
        ProgramBChatTest.waitFor("the entry's page", () -> AppState.currentScreen != root && AppState.currentScreen instanceof HomeScreen);
        HomeScreen world = (HomeScreen) AppState.currentScreen;
        assertEquals("World", world.title);
        // The walked-into entry's id ("11") becomes the current id the next page is asked with.
        assertEquals("11", LoginState.currentId);
        assertEquals("Europe", world.contactList.getSelected().getName());
        openFirstGroup(world);
        assertEquals("Paris", world.findGroup("111").children[0].getLabel());

        // Back sits in the popup's second part: the root page shows again
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        // Two presses down then fire open the popup's second part, where Back comes first.
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals(Strings.getInstance().backLabel, ((MenuItem2) world.getRows().get(0)).label);
        AppState.handleKey(AppState.KEY_FIRE);
        assertTrue(AppState.currentScreen == root);
        // Going back pops the entry's page, leaving only the root on the stack.
        assertEquals(1, CatalogScreen.pages.size());
    }

    @Test
    public void deletesAPageForGood() throws Exception {
        HomeScreen root = openCatalog();
        AppState.handleKey(AppState.KEY_DOWN);
        assertEquals("Fun", root.list.getSelected().getName());
        openFirstGroup(root);
        AppState.handleKey(AppState.KEY_DOWN);
        assertEquals("Jokes", root.list.getSelected().getName());
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_UP);
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        // The deletion takes the page out of group "2" at once, leaving one child, and the cursor
        // moves to the next row.
        assertEquals(1, root.findGroup("2").children.length);
        assertEquals("Ringtones", root.list.getSelected().getName());
        // asked for anew (the Send soft key), the group no longer has the page
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("the rows anew", () -> root.findGroup("2").children != null && !AppState.busy);
        // Still one child after a fresh load, so the server kept the deletion too.
        assertEquals(1, root.findGroup("2").children.length);
    }

    @Test
    public void buysAPageForSaleAndIsToldItStaysUnpaid() throws Exception {
        HomeScreen root = openCatalog();
        AppState.handleKey(AppState.KEY_DOWN);
        openFirstGroup(root);
        // Walks down by name rather than by count, so the test does not depend on Ringtones'
        // position in the group.
        while (!"Ringtones".equals(root.list.getSelected().getName())) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        // Buy sits in the popup's second part, after Back; the server's answer (156) is shown
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_DOWN);
        assertEquals(Strings.getInstance().buyLabel, ((MenuItem2) root.getRows().get(1)).label);
        AppState.handleKey(AppState.KEY_FIRE);
        // The server's refusal shows as the generic failure message; busy must end too, so the
        // wait is for the finished request.
        ProgramBChatTest.waitFor("the answer", () -> Strings.getInstance().failedMessage.equals(AppState.message) && !AppState.busy);
    }
}
