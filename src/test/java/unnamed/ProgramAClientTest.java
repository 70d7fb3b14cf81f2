/*
 * Runs Program A's client end to end against an in-process ChatServer that listens on a free port.
 * The class setup starts the server and the program, then creates accounts over a raw socket. Each
 * test works the program's menu actions through Navigator and checks the screen or dialog that
 * follows. All tests share one server, the Client singleton and Navigator's current screen, so
 * each test first returns to the main screen or shows the screen it needs. At the end, stop closes
 * the client before the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.dialog;
import static unnamed.Emulator.waitFor;

import java.io.OutputStream;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import chatserver.ChatServer;

/**
 * Program A's network client against the chat server's stand-in, driven through the program's
 * own screens and actions in MicroEmulator's headless bridge: register, a refused and a good
 * log-in with the buddy list and a buddy's presence, and log-out.
 */
public class ProgramAClientTest {

    private static ChatServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the server bind any free port; getPort then gives that port to both the
        // program and the setup socket.
        server = new ChatServer(0);
        server.start();
        Emulator.startProgramA(server);
        // Two names of the server's own, erin listing fred in "Friends".
        Socket s = new Socket("127.0.0.1", server.getPort());
        OutputStream out = s.getOutputStream();
        // The frames are written back to back, and no reply is read until the last one.
        out.write(StreamReaderTest.frame(60, 7, "fred", 2, "pw"));
        out.write(StreamReaderTest.frame(60, 7, "erin", 2, "pw"));
        out.write(StreamReaderTest.frame(61, 7, "erin", 2, "pw"));
        out.write(StreamReaderTest.frame(64, 7, "fred", 21, "Friends"));
        out.write(StreamReaderTest.frame(66));
        // Reading one packet blocks until the server answers the final frame, and the sleep gives
        // it more time before the socket closes.
        new StreamReader(s.getInputStream()).readPacket();
        Thread.sleep(300);
        s.close();
    }

    @AfterClass
    public static void stop() throws Exception {
        Client.getInstance().close();
        server.close();
    }

    private static void signIn(String nick, String password) {
        // Closes any dialog left open by an earlier test, such as the wrong-password message, so
        // the main screen can be reached.
        Navigator.closeDialog();
        Navigator.showMain();
        SignInScreen screen = (SignInScreen) Navigator.current;
        screen.usernameField.setText(nick);
        screen.passwordField.setText(password);
        // Item 2 is the sign-in action; callers then wait for the screen or dialog that results.
        screen.menuItems[2].action.execute();
    }

    @Test
    public void registersANewName() throws Exception {
        Navigator.showMain();
        Navigator.current.menuItems[1].action.execute();
        RegisterScreen screen = (RegisterScreen) Navigator.current;
        RegisterScreen.getUsernameField(screen).setText("Gina");
        RegisterScreen.getPasswordField(screen).setText("secret");
        ((TextInputField) screen.children[2]).setText("secret");
        RegisterScreen.getPhoneField(screen).setText("0901234567");
        screen.menuItems[0].action.execute();
        waitFor(SignInScreen.class);
        assertEquals(Strings2.getInstance().registeredSuccess, dialog());
        // The name entered as "Gina" comes back as "gina" in the sign-in field.
        assertEquals("gina", ((SignInScreen) Navigator.current).usernameField.getText());
    }

    @Test
    public void aPhoneNumberOfOtherThanDigitsIsNotSent() throws Exception {
        Navigator.showScreen(new RegisterScreen());
        RegisterScreen screen = (RegisterScreen) Navigator.current;
        RegisterScreen.getUsernameField(screen).setText("hank");
        RegisterScreen.getPasswordField(screen).setText("secret");
        ((TextInputField) screen.children[2]).setText("secret");
        RegisterScreen.getPhoneField(screen).setText("09x1");
        screen.menuItems[0].action.execute();
        // The phone number fails the digits check, so the invalid-phone text is shown and the same
        // screen instance stays current.
        assertEquals(Strings2.getInstance().invalidPhone, dialog());
        assertTrue(Navigator.current == screen);
    }

    @Test
    public void theSignInMenusOptionMakesTheNextLogInInvisible() throws Exception {
        Navigator.closeDialog();
        Navigator.showMain();
        Navigator.current.menuItems[0].action.execute();
        MainMenu menu = (MainMenu) Navigator.current;
        menu.optionItem.action.execute();
        Flags.selectCommand.action.execute();
        // Key -5 confirms the chosen option; setting 19 then holds "1" and the sign-in screen is
        // back.
        Navigator.keyPressed(-5);
        assertEquals("1", SettingStoreA.values[19]);
        assertTrue(Navigator.current instanceof SignInScreen);
        // Setting 19 is reset by hand so that later sign-ins in this class do not run with the
        // option on.
        SettingStoreA.values[19] = "0";
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        signIn("erin", "nope");
        assertEquals(Strings2.getInstance().wrongPassword, dialog());
        assertTrue(Navigator.current instanceof SignInScreen);
        // After a refused log-in, connected stays false.
        assertFalse(Client.getInstance().connected);
    }

    @Test
    public void logsInToTheBuddyListWherePresenceChangesAndLogsOut() throws Exception {
        signIn("erin", "pw");
        waitFor(BuddyListScreen.class);
        BuddyGroup friends = Navigator.buddies.getGroups()[0];
        assertEquals("Friends", friends.getGroupName());
        PageLink fred = (PageLink) friends.children[0];
        assertEquals("fred", fred.getName());
        // fred starts at status 0; once the socket below sends fred's name and password, the
        // status is expected to reach 2.
        assertEquals(0, fred.getStatus());

        Socket s = new Socket("127.0.0.1", server.getPort());
        s.getOutputStream().write(StreamReaderTest.frame(61, 7, "fred", 2, "pw"));
        // Polls for up to 100 × 50 ms = 5 s, then asserts, so a change that never arrives fails on
        // the assert and not in the loop.
        for (int i = 0; i < 100 && fred.getStatus() != 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, fred.getStatus());
        s.close();

        MenuItem[] items = Navigator.current.menuItems;
        // Log-out is the second-to-last item; its label is checked before it runs, so a reordered
        // menu fails the test instead of running another action.
        assertEquals(Strings2.getInstance().logout, items[items.length - 2].label);
        items[items.length - 2].action.execute();
        waitFor(SignInScreen.class);
        assertFalse(Client.getInstance().connected);
    }
}
