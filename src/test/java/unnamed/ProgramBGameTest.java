/*
 * Plays Caro and the pair game in the emulator as alice against gina, whom the test plays over a
 * raw socket to a ChatServer started for both. invite() signs gina in, logs alice in and steers
 * alice's buddy menu by key presses to the Play item and a game. move() sends gina's move bytes in
 * field 209 of a 145 frame, and next() returns alice's moves as field 209 of 109 frames. Each test
 * alternates these with checks of BoardScreen2's cells and its active flag, which is true on
 * alice's turn.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

import chatserver.ChatServer;

/**
 * Program B's games with a buddy (Caro, the pair game), from the buddy menu's Play item, against
 * the chat server's stand-in, the buddy being a client on a socket of the test's own.
 */
public class ProgramBGameTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        server = ProgramBChatTest.startServer("alice", "gina");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    /** Gina's next game packet (109): its f209 bytes, after checking it is of the game with alice. */
    private static byte[] next(DataInputStream in) throws Exception {
        // Each frame holds one byte, four skipped bytes, a 4-byte length, a 1-byte type and then
        // the payload; frames of other types are read whole and skipped.
        while (true) {
            in.readByte();
            in.skipBytes(4);
            byte[] payload = new byte[in.readInt()];
            int type = in.readUnsignedByte();
            in.readFully(payload);
            byte[] args = null;
            String from = null;
            for (int at = 0; type == 109 && at < payload.length;) {
                // Each field is a 1-byte code, a 4-byte big-endian length and the value; field 7
                // "alice" takes 1 + 4 + 5 bytes, so at moves on by 10.
                int len = (payload[at + 1] & 0xFF) << 24 | (payload[at + 2] & 0xFF) << 16 | (payload[at + 3] & 0xFF) << 8
                        | payload[at + 4] & 0xFF;
                byte[] value = new byte[len];
                System.arraycopy(payload, at + 5, value, 0, len);
                if (payload[at] == 7) {
                    from = new String(value, "UTF-8");
                } else if ((payload[at] & 0xFF) == 209) {
                    args = value;
                }
                at += 5 + len;
            }
            // A 109 frame without field 209 is skipped too, and the loop reads the next frame.
            if (args != null) {
                assertEquals("alice", from);
                return args;
            }
        }
    }

    private static void move(DataPacketWriter w, int... args) throws Exception {
        byte[] b = new byte[args.length];
        for (int i = 0; i < args.length; i++) {
            // Each int becomes one byte, so move values must fit in a byte; the largest used is
            // 14.
            b[i] = (byte) args[i];
        }
        ByteWriter f = ProgramBChatTest.fields(new String[] { "7", "alice" });
        f.writeBytes((short) 209, b);
        w.writeFrame(f, (short) 145);
    }

    /** Gina signs in on a socket; alice's buddy menu's Play item, then the game picked (1 or 2). */
    private static Socket invite(int kind) throws Exception {
        Socket s = new Socket("127.0.0.1", server.getPort());
        // A 10 second timeout makes a missing frame fail instead of hanging.
        s.setSoTimeout(10000);
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(ProgramBChatTest.fields(new String[] { "7", "gina", "2", "pw" }), (short) 61);

        ProgramBChatTest.logIn(emulator);
        MainScreen main = ClientB.getInstance().mainScreen;
        // Waits until the list has a selected row, then presses down up to 20 times until it is
        // gina's.
        ProgramBChatTest.waitFor("gina's row", () -> main.buddyList.getSelected() != null);
        for (int i = 0; i < 20 && !"gina".equals(main.buddyList.getSelected().getIdentifier()); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        // itemOf gives the Play item's index in the buddy menu, one key press down per step from
        // its top.
        for (int i = 0; i < ProgramBChatTest.itemOf(InviteGameAction2.class); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        // kind 1 picks the first game offered and kind 2 the second, with kind - 1 presses down.
        for (int i = 1; i < kind; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        return s;
    }

    @Test
    public void invitesABuddyAndWinsWithFiveInARow() throws Exception {
        Socket s = invite(2);
        DataInputStream in = new DataInputStream(s.getInputStream());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());

        // The Caro invite; the pair game's first bytes differ, {1, 1}.
        assertArrayEquals(new byte[] { 2, 1 }, next(in));
        BoardScreen2 screen = (BoardScreen2) AppState.currentScreen;
        assertEquals("gina", screen.board.getName());
        move(w, 2, 4);
        // Five rounds: with k = 0 alice sends {1, 9, 0, 10, 0, 10} and with k = 4 she sends {...,
        // 14}, so her pieces fill one line of five; gina answers only in the first four.
        for (int k = 0; k < 5; k++) {
            ProgramBChatTest.waitFor("alice's turn", () -> screen.board.isActive());
            AppState.handleKey(AppState.KEY_FIRE);
            assertArrayEquals(new byte[] { 1, 9, 0, 10, 0, (byte) (10 + k) }, next(in));
            if (k < 4) {
                move(w, 2, 9, 0, 11, 0, 10 + k);
                // One more frame from alice follows each of gina's moves; it is read and dropped
                // so the next check sees alice's next move.
                next(in);
                AppState.handleKey(AppState.KEY_DOWN);
            }
        }
        Strings t = Strings.getInstance();
        // Alice's fifth piece, at 10 + 4 = 14, holds 2; gina's fourth, at 10 + 3 = 13 in the row
        // beside it, holds 1.
        ProgramBChatTest.waitFor("the win", () -> screen.board.cells[10][14][0] == 2 && !screen.board.isActive());
        assertEquals(1, screen.board.cells[11][13][0]);
        // The message field is read by reflection.
        java.lang.reflect.Field f = AppState.class.getDeclaredField("message");
        f.setAccessible(true);
        assertEquals(t.youWinText + " " + t.congratulationText, f.get(null));
        s.close();
    }

    @Test
    public void playsThePairGameMovingPickedPieces() throws Exception {
        Socket s = invite(1);
        DataInputStream in = new DataInputStream(s.getInputStream());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());

        assertArrayEquals(new byte[] { 1, 1 }, next(in));
        BoardScreen2 screen = (BoardScreen2) AppState.currentScreen;
        // Before play, the cell at 2, 4 holds one of alice's pieces, marked 2.
        assertEquals(2, screen.board.cells[2][4][0]);
        move(w, 1, 4);
        ProgramBChatTest.waitFor("alice's turn", () -> screen.board.isActive());
        // 5 picks the piece under the cursor, up and 5 again move it there
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_UP);
        AppState.handleKey(AppState.KEY_FIRE);
        // The move lists the piece's place, 2, 4, then its new place, 2, 3, one above it.
        assertArrayEquals(new byte[] { 2, 8, 0, 2, 0, 4, 0, 2, 0, 3 }, next(in));
        ProgramBChatTest.waitFor("alice's move shown", () -> screen.board.cells[2][3][0] == 2 && screen.board.cells[2][4][0] == 0);
        // gina's move shows on alice's board, and it is alice's turn again
        move(w, 1, 8, 0, 0, 0, 0, 0, 1, 0, 1);
        next(in);
        ProgramBChatTest.waitFor("gina's move shown", () -> screen.board.cells[1][1][0] == 1 && screen.board.isActive());
        assertEquals(0, screen.board.cells[0][0][0]);
        // Quit ends the game
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        // Quitting sends {1, 3} to gina.
        assertArrayEquals(new byte[] { 1, 3 }, next(in));
        s.close();
    }
}
