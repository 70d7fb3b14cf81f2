/*
 * Exercises the inbox end to end over real sockets. setUp starts a ChatServer on a free port and
 * sets ola.server so the program connects to it. It registers inboxer and buddy over a throwaway
 * socket, logs the program in as inboxer, and keeps a second socket, pal, logged in as buddy. It
 * also builds a short silent WAV clip. The upload, give and inbox helpers put a clip in pal's
 * album, send it to the user and open the inbox. row and press find a row by its text and fire a
 * command by its label. Every test shares pal and the server and adds fresh clips, so the inbox
 * keeps growing from test to test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

import chatserver.ChatServer;

/**
 * Program B's inbox (the user's album on the server): a buddy ("buddy", a client of the test's own)
 * sends the user clips, and the inbox's commands open, forward, remove, mark read, rename, delete
 * them or download one by its code, each changing what the inbox lists.
 */
public class ProgramBInboxTest {

    private static Common emulator;
    private static ChatServer server;
    /**
     * The program's main screen after inboxer logs in, whose buddy panel holds the inbox item.
     */
    private static MainScreen main;
    /**
     * buddy's own connection; next reads replies from it and upload and give write frames to it.
     */
    private static Socket pal;
    private static byte[] wav;

    @BeforeClass
    public static void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and getPort reads it back for the property
        // and the sockets below.
        server = new ChatServer(0);
        server.start();
        // Set before the emulator is created, so the program connects to this server.
        System.setProperty("ola.server", "127.0.0.1:" + server.getPort());
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        Socket s = new Socket("127.0.0.1", server.getPort());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        // Two frames of type 60, one per name, each with the password pw, sent before either name
        // logs in.
        w.writeFrame(fields(new String[] { "7", "inboxer", "2", "pw" }), (short) 60);
        w.writeFrame(fields(new String[] { "7", "buddy", "2", "pw" }), (short) 60);
        // Pauses 300 ms before closing the throwaway socket.
        Thread.sleep(300);
        s.close();
        ProgramBChatTest.logIn(emulator, "inboxer");
        main = ClientB.getInstance().mainScreen;
        pal = new Socket("127.0.0.1", server.getPort());
        // A 5 s read timeout makes next fail with a timeout exception instead of blocking forever
        // when an expected packet never arrives.
        pal.setSoTimeout(5000);
        new DataPacketWriter(pal.getOutputStream()).writeFrame(fields(new String[] { "7", "buddy", "2", "pw" }), (short) 61);
        // Waits for the type 97 reply to buddy's log-in before any clip is sent.
        next(97);
        // 8000 Hz, 16-bit, mono, signed, little-endian: 1600 zero bytes make 800 two-byte frames,
        // a tenth of a second of silence, and AudioSystem.write prefixes the WAV header.
        javax.sound.sampled.AudioFormat format = new javax.sound.sampled.AudioFormat(8000, 16, 1, true, false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(
                new java.io.ByteArrayInputStream(new byte[1600]), format, 800),
                javax.sound.sampled.AudioFileFormat.Type.WAVE, out);
        wav = out.toByteArray();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        pal.close();
        server.close();
    }

    /**
     * Reads the array as code and value pairs and parses each code as a short;
     * {"7","buddy","2","pw"} writes two string fields, and an odd-length array throws on its last
     * missing value.
     */
    private static ByteWriter fields(String[] codesAndValues) {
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
    private static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call().booleanValue(); i++) {
            Thread.sleep(50);
        }
        assertTrue(what, condition.call().booleanValue());
    }

    /**
     * Builds a reader over pal's stream and discards packets of any other type until one of this
     * type arrives; the socket timeout ends the wait with an exception.
     */
    private static Packet next(int type) throws Exception {
        StreamReader r = new StreamReader(pal.getInputStream());
        Packet p;
        while ((p = r.readPacket()).getType() != type) {
        }
        return p;
    }

    /** Pal keeps a clip of this name in its album; its id on the server. */
    private static long upload(String name) throws Exception {
        // The upload takes two frames, each answered by a type 113 packet. The first is type 91
        // with the name, the clip's length and field 213; the second is type 92 with the clip
        // bytes. A final type 23 packet ends the exchange.
        DataPacketWriter w = new DataPacketWriter(pal.getOutputStream());
        ByteWriter f = fields(new String[] { "24", "S", "7", name });
        // ByteBuffer is big-endian by default, so a length of 1644 would be sent as 00 00 06 6C.
        f.writeBytes((short) 37, java.nio.ByteBuffer.allocate(4).putInt(wav.length).array());
        f.writeBytes((short) 213, new byte[] { 0, 1 });
        w.writeFrame(f, (short) 91);
        next(113);
        f = new ByteWriter();
        f.writeBytes((short) 214, new byte[] { 0, 0 });
        f.writeBytes((short) 23, wav);
        w.writeFrame(f, (short) 92);
        // Reads the first 8 bytes of field 200 as a big-endian long; a shorter field throws
        // BufferUnderflowException.
        long id = java.nio.ByteBuffer.wrap(next(113).getField((short) 200)).getLong();
        next(23);
        return id;
    }

    /** Pal sends the user a clip of this name, and the user opens the inbox, which lists it unread. */
    private static Inbox give(String name) throws Exception {
        // The clip has to be in pal's album before the type 94 frame names it for inboxer.
        upload(name);
        new DataPacketWriter(pal.getOutputStream()).writeFrame(
                fields(new String[] { "7", "inboxer", "24", name }), (short) 94);
        // The program shows a dialog beginning "buddy: " for the incoming clip; it is closed so
        // the inbox can be opened afterwards.
        waitFor("asked to play", () -> AppState.dialogText != null && AppState.dialogText.startsWith("buddy: "));
        AppState.closeDialog();
        // Unread rows carry a "* " prefix, so a clip named read.wav is looked for as "* read.wav".
        return inbox("* " + name);
    }

    /** Opens the inbox from the buddy list menu and waits for a row of that text. */
    private static Inbox inbox(String row) throws Exception {
        // Runs every OpenInboxAction item on the panel; with none, the inbox never shows and
        // waitFor fails.
        for (MenuItem2 item : main.buddyPanel.items) {
            if (item.action instanceof OpenInboxAction) {
                item.action.execute();
            }
        }
        // Waits both for the inbox to be the displayed screen and for the row to be listed, since
        // the list can fill after the screen appears.
        waitFor(row, () -> DisplayManager.display.getCurrent() == AppState.inbox && row(row) >= 0);
        return AppState.inbox;
    }

    /**
     * Exact text match; returns the first matching index, or -1 when the row is absent or no inbox
     * exists yet.
     */
    private static int row(String text) {
        Inbox box = AppState.inbox;
        for (int i = 0; box != null && i < box.size(); i++) {
            if (box.getString(i).equals(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Selects the row and presses the command of that label on the screen. */
    private static void press(Displayable screen, String row, String label) throws Exception {
        // A null row skips selection, for screens that are not an Inbox or commands that need no
        // selected row.
        if (row != null) {
            ((Inbox) screen).setSelectedIndex(row(row), true);
        }
        java.lang.reflect.Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object c : ((java.util.Vector<?>) commands.invoke(screen)).toArray()) {
            if (((Command) c).getLabel().equals(label)) {
                (screen instanceof CommandListener ? (CommandListener) screen : AppState.inbox).commandAction((Command) c, screen);
                return;
            }
        }
        // No command with that label fails the test with the label as the message.
        throw new AssertionError(label);
    }

    @Test
    public void marksAnItemRead() throws Exception {
        Inbox box = give("read.wav");
        // Marking read strips the "* " prefix, so the row is then listed under its bare name.
        press(box, "* read.wav", Strings.getInstance().clearLabel);
        waitFor("read", () -> row("read.wav") >= 0 && row("* read.wav") < 0);
    }

    @Test
    public void renamesAnItem() throws Exception {
        Inbox box = give("old.wav");
        press(box, "* old.wav", Strings.getInstance().renameLabel);
        assertTrue(AppState.dialogText.startsWith(Strings.getInstance().deleteQuestion));
        // Confirming the new name with the left soft key returns to the buddy list, and the
        // reopened inbox lists the row unread under the new name.
        AppState.input.setValue("new.wav");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertTrue(AppState.currentScreen instanceof BuddyListPanel);
        waitFor("renamed", () -> row("* new.wav") >= 0 && row("* old.wav") < 0);
    }

    @Test
    public void forwardsAnItemToABuddy() throws Exception {
        Inbox box = give("fwd.wav");
        // The item's key is read before pressing, to compare with the field 24 of the type 39
        // packet that pal receives.
        String label = ((InboxItem) box.items.elementAt(row("* fwd.wav"))).key;
        press(box, "* fwd.wav", Strings.getInstance().forwardLabel);
        AppState.input.setValue("buddy");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        Packet p = next(39);
        assertEquals("inboxer", new String(p.getField((short) 7), "UTF-8"));
        assertEquals(label, new String(p.getField((short) 24), "UTF-8"));
    }

    @Test
    public void removesAnItem() throws Exception {
        Inbox box = give("gone.wav");
        // The row count before removal; removing must drop exactly one row.
        int rows = box.size();
        press(box, "* gone.wav", Strings.getInstance().hideLabel);
        waitFor("removed", () -> row("* gone.wav") < 0 && AppState.inbox.size() == rows - 1);
    }

    @Test
    public void deletesAnItemOffTheListAtOnce() throws Exception {
        Inbox box = give("del.wav");
        // Deletion takes the row off at once, and the second check after 300 ms shows that no
        // later refresh brings it back.
        press(box, "* del.wav", Strings.getInstance().deleteLabel);
        assertEquals(-1, row("* del.wav"));
        Thread.sleep(300);
        assertEquals(-1, row("* del.wav"));
    }

    @Test
    public void opensAnItemOnThePlayer() throws Exception {
        Inbox box = give("play.wav");
        // The player's media item id has to equal this row's key.
        String label = ((InboxItem) box.items.elementAt(row("* play.wav"))).key;
        press(box, "* play.wav", Strings.getInstance().openNowLabel);
        waitFor("player", () -> DisplayManager.display.getCurrent() instanceof MediaPlayerForm);
        assertEquals(label, ((MediaPlayerForm) DisplayManager.display.getCurrent()).getMediaItem().getId());
        // its Back returns to the inbox, not to a screen shown before (the log-in screen)
        press(DisplayManager.display.getCurrent(), null, Strings.getInstance().backLabel);
        // Back has to return to the same inbox object, not a new one.
        waitFor("inbox", () -> DisplayManager.display.getCurrent() == box);
    }

    @Test
    public void refusesAShortDownloadCodeAndDownloadsByAGoodOne() throws Exception {
        // coded.wav goes into pal's album but is never sent, so it can reach the inbox only
        // through the download code.
        long id = upload("coded.wav");
        Strings s = Strings.getInstance();
        Inbox box = give("first.wav");
        press(box, null, s.freeDownloadLabel);
        TextBox code = (TextBox) AppState.inputScreen;
        // A seven-digit code is refused with inputTooShortMessage, and nothing is downloaded.
        code.setString("1234567");
        press(code, null, s.okLabel);
        assertEquals(s.inputTooShortMessage, AppState.message);
        assertEquals(-1, row("* coded.wav"));
        press(box, null, s.freeDownloadLabel);
        code = (TextBox) AppState.inputScreen;
        // The code is 10000000 plus the clip's id; id 5 gives "10000005".
        code.setString(String.valueOf(10000000 + id));
        press(code, null, s.okLabel);
        waitFor("downloaded", () -> row("* coded.wav") >= 0);
    }
}
