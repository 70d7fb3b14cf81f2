/*
 * Drives Program B, whose MIDlet class here is DisplayManager, against a chat server set up by
 * ProgramBChatTest for the accounts alice and yahoob. Each test logs alice in through that class's
 * helper. It then opens the main menu from the buddy panel item whose action is
 * ShowMainMenuAction2 and works it with AppState's key constants, reading screens, dialogs and
 * account state back from AppState and FlagsB.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import chatserver.ChatServer;

/**
 * Program B's main menu (SettingsMenu): with the account signed in, its account item opens the
 * second (Yahoo!) account's log-in; with several accounts it opens the account submenu
 * (MenuBuilderAction), and the account chosen there names the item from then on.
 */
public class ProgramBAccountMenuTest {

    /**
     * One emulator for the class, handed to logIn by every test.
     */
    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        server = ProgramBChatTest.startServer("alice", "yahoob");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    private static AccountEntry account(String label) {
        AccountEntry a = new AccountEntry();
        a.setLabel(label);
        return a;
    }

    /** Opens the main menu from the buddy list's menu. */
    private static SettingsMenu menu() {
        // ProgramBChatTest.itemOf gives the index of the show-main-menu item; the menu returned is
        // whatever screen AppState holds after it runs.
        MenuItem2[] items = ClientB.getInstance().mainScreen.buddyPanel.items;
        items[ProgramBChatTest.itemOf(ShowMainMenuAction2.class)].action.execute();
        return (SettingsMenu) AppState.currentScreen;
    }

    @Test
    public void accountItemSignsTheSecondAccountIn() throws Exception {
        ProgramBChatTest.logIn(emulator, "alice");
        // With one account, the account item carries alice's name, and down then fire opens the
        // second log-in.
        assertEquals("alice", menu().syncItem.label);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        LoginScreen login = (LoginScreen) AppState.currentScreen;
        assertEquals(Strings.getInstance().yahooLabel, login.title);
        login.usernameField.setValue("yahoob");
        login.passwordField.setValue("pw");
        // The first left soft key submits and shows the data-cost notice, and the second accepts
        // it. The new account is then expected in slot 0 with provider 1.
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().yahooGprsCostText, AppState.dialogText);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("yahoob signed in", () -> "yahoob".equals(FlagsB.accounts[0].getName()));
        assertEquals(1, FlagsB.accounts[0].getProvider());
    }

    @Test
    public void secondAccountsLogInCancelsItsWaitAndGoesBack() throws Exception {
        ProgramBChatTest.logIn(emulator, "alice");
        menu();
        // Opens the log-in and cancels it at once, which must return to the buddy panel before the
        // second visit.
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        assertTrue(AppState.currentScreen instanceof BuddyListPanel);
        menu();
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        LoginScreen login = (LoginScreen) AppState.currentScreen;
        login.usernameField.setValue("yahoob");
        login.passwordField.setValue("pw");
        // a server that never answers: the log-in waits until its Cancel
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0)) {
            // The log-in is pointed at a socket that accepts but never writes.
            LoginState.port = silent.getLocalPort();
            AppState.handleKey(AppState.KEY_SOFT_LEFT);
            AppState.handleKey(AppState.KEY_SOFT_LEFT);
            // accept returns once the program connects, so by then the log-in is waiting and its
            // right item reads Cancel.
            java.net.Socket waiting = silent.accept();
            assertEquals(Strings.getInstance().cancelLabel, login.rightItem.label);
            // The first right soft key cancels the wait and re-enables the left item; the second
            // leaves for the main screen.
            AppState.handleKey(AppState.KEY_SOFT_RIGHT);
            assertTrue(login.leftItem.enabled);
            AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        }
        assertSame(AppState.mainScreen, AppState.currentScreen);
    }

    @Test
    public void chosenAccountNamesTheAccountItem() throws Exception {
        ProgramBChatTest.logIn(emulator, "alice");
        // Two accounts and no chosen name make slot 1 the account item, with the generic label.
        // Fire opens a two-button submenu, and picking the second empties it and stores "Yahoo",
        // which a fresh menu then shows.
        FlagsB.accountName = null;
        FlagsB.accounts = new AccountEntry[] { account("Ola"), account("Yahoo") };
        FlagsB.items = FlagsB.accounts;
        SettingsMenu menu = menu();
        assertSame(menu.syncItem, menu.menuItems.get(1));
        assertEquals(Strings.getInstance().accountLabel, menu.syncItem.label);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals(2, menu.buttons.size());
        assertEquals("Yahoo", ((MenuItem2) menu.buttons.get(1)).label);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals(0, menu.buttons.size());
        assertEquals("Yahoo", FlagsB.accountName);
        assertEquals("Yahoo", menu().syncItem.label);
    }
}
