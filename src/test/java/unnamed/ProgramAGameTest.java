/*
 * Plays program A's board game against a buddy whose side the test drives over a socket of its
 * own. The server and program A start once for the class, so both tests share Navigator's static
 * screens and the Client singleton, and users gives each sign-in a new nick (gamer1, gamer2 and so
 * on). Moves pressed on program A come back as 109 frames read from the buddy's socket. The
 * buddy's answers go out as frames built by game, and each key press first waits for the board to
 * take input.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.next;
import static unnamed.Emulator.waitUntil;

import java.lang.reflect.Field;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import chatserver.ChatServer;

/**
 * Program A's Caro game with a buddy, from the buddy list's Play item or the buddy's invitation,
 * against the chat server's stand-in, the buddy being a client on a socket of the test's own.
 */
public class ProgramAGameTest {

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

    private static Socket client(String nick) throws Exception {
        return Emulator.client(server, nick);
    }

    /** Signs a new user in through the sign-in screen with the buddy in its list; the user's nick. */
    private static String signIn(String buddy) throws Exception {
        String me = "gamer" + (++users);
        Socket s = client(me);
        // Both frames go out on the new user's own socket and name the buddy in field 7, the
        // second with the group Friends. The replies 15 and 2 are read before the socket closes,
        // so program A signs in only after the server has handled them.
        s.getOutputStream().write(StreamReaderTest.frame(60, 7, buddy, 2, "pw"));
        s.getOutputStream().write(StreamReaderTest.frame(64, 7, buddy, 21, "Friends"));
        next(s, 15);
        s.getOutputStream().write(StreamReaderTest.frame(66));
        next(s, 2);
        s.close();
        Client.getInstance().close();
        Navigator.showMain();
        SignInScreen screen = (SignInScreen) Navigator.current;
        screen.usernameField.setText(me);
        screen.passwordField.setText("pw");
        // Waiting for a new BuddyListScreen instance tells this sign-in apart from the list the
        // previous test left in place.
        BuddyListScreen before = Navigator.buddyList;
        screen.menuItems[2].action.execute();
        waitUntil(() -> Navigator.buddyList != before);
        return me;
    }

    private static String dialog() throws Exception {
        Field f = Navigator.class.getDeclaredField("dialogText");
        f.setAccessible(true);
        // Polls until any dialog has put its text in Navigator's private static field, which is
        // read here by reflection.
        waitUntil(() -> f.get(null) != null);
        return (String) f.get(null);
    }

    /** The buddy's game packet: to the nick, the game's bytes. */
    private static byte[] game(String to, int... args) throws Exception {
        byte[] b = new byte[args.length];
        for (int i = 0; i < args.length; i++) {
            // Each int keeps only its low byte, so 10 + k for k from 0 to 4 stays a single byte,
            // 10 to 14.
            b[i] = (byte) args[i];
        }
        return StreamReaderTest.frame(145, 7, to, 209, b);
    }

    @Test
    public void invitesABuddyAndWinsWithFiveInARow() throws Exception {
        String me = signIn("gus1");
        Socket gus = client("gus1");
        Model model = Navigator.buddyMenu.model;
        for (int i = 0; i < model.nodes.length; i++) {
            if (model.nodes[i].getName().equals("gus1")) {
                model.setSelectedIndex(i);
            }
        }
        for (int i = 0; i < Navigator.buddyList.menuItems.length; i++) {
            if (Navigator.buddyList.menuItems[i].label.equals(Strings2.getInstance().challenge)) {
                Navigator.buddyList.menuItems[i].action.execute();
            }
        }
        // The challenge reaches gus as a 109 frame naming the new user in field 7, with bytes 2, 1
        // in field 209.
        Packet p = next(gus, 109);
        assertEquals(me, StreamReaderTest.text(p.getField((short) 7)));
        assertArrayEquals(new byte[] { 2, 1 }, p.getField((short) 209));
        BoardScreen screen = (BoardScreen) Navigator.current;
        // Gus answers with 2, 4, the same bytes program A sends when it accepts hal's invitation
        // in the other test.
        gus.getOutputStream().write(game(me, 2, 4));
        for (int k = 0; k < 5; k++) {
            waitUntil(() -> screen.board.isInputEnabled());
            Navigator.keyPressed('5');
            // Program A's k-th move goes out as 1, 9, 0, 10, 0, 10 + k. After gus answers, key '8'
            // shifts the cursor so the next '5' lands at 10, 11 + k.
            assertArrayEquals(new byte[] { 1, 9, 0, 10, 0, (byte) (10 + k) }, next(gus, 109).getField((short) 209));
            if (k < 4) {
                gus.getOutputStream().write(game(me, 2, 9, 0, 11, 0, 10 + k));
                // Reads off the 109 frame that follows gus's move, so the next check gets program
                // A's own move.
                next(gus, 109);
                Navigator.keyPressed('8');
            }
        }
        Strings2 s = Strings2.getInstance();
        assertEquals(s.won + " " + s.congrats, dialog());
        // Bytes 9, 0, x, 0, y fill cells[x][y]: gus's last move 11, 13 holds 1 and program A's
        // fifth move 10, 14 holds 2.
        assertEquals(1, screen.board.cells[11][13][0]);
        assertEquals(2, screen.board.cells[10][14][0]);
        gus.close();
    }

    @Test
    public void sendsNoMoveOutOfTurnNorOnATakenCell() throws Exception {
        String me = signIn("hal1");
        Socket hal = client("hal1");
        hal.getOutputStream().write(game(me, 2, 1));
        assertTrue(dialog().startsWith("hal1 " + Strings2.getInstance().inviteToPlay));
        Navigator.keyPressed(-5);
        assertArrayEquals(new byte[] { 2, 4 }, next(hal, 109).getField((short) 209));
        BoardScreen screen = (BoardScreen) Navigator.current;
        Navigator.keyPressed('5');
        hal.getOutputStream().write(game(me, 2, 9, 0, 10, 0, 10));
        waitUntil(() -> screen.board.isInputEnabled());
        assertEquals(1, screen.board.cells[10][10][0]);
        Navigator.keyPressed('5');
        assertTrue(screen.board.isInputEnabled());
        Navigator.keyPressed('6');
        Navigator.keyPressed('5');
        // The first 109 frame after the answer repeats hal's move with a leading 2. So neither the
        // '5' pressed before hal moved nor the one on the taken cell 10, 10 sent anything, and key
        // '6' moved the cursor to 11, 10.
        assertArrayEquals(new byte[] { 2, 9, 0, 10, 0, 10 }, next(hal, 109).getField((short) 209));
        assertArrayEquals(new byte[] { 1, 9, 0, 11, 0, 10 }, next(hal, 109).getField((short) 209));
        hal.close();
    }
}
