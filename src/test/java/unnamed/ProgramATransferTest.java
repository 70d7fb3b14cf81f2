/*
 * Signs Program A in as "getter" against a local chat server whose icon version is 2. A raw socket
 * first sends frames for pal2, bud2 and getter and a frame naming bud2 with "Friends". Each
 * transfer test has pal2 upload a file over its own socket and send it to getter, then waits for
 * the program's transfer screen and runs one of its menu items: play, save or send. Other tests
 * push a frame straight into a PacketDispatcher, fill the media cache, or check the icon sheet
 * fetched at sign-in. Frames are built by StreamReaderTest.frame and packets read back with
 * Emulator.next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.album;
import static unnamed.Emulator.next;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.Socket;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.OlaMEMIDlet;

import chatserver.ChatServer;

/**
 * Program A's transfer screen of a file a buddy sent (TransferScreen), in MicroEmulator's headless bridge
 * against the chat server's stand-in: a buddy (a plain socket) uploads a picture and sends it, the
 * program offers it, and the user plays (opens) it, saves it under a name and sends it on to the
 * buddy selected in the buddy list. At sign-in the VIP icon sheet of the version the server names
 * comes in blocks (115) and is kept.
 */
public class ProgramATransferTest {

    private static ChatServer server;
    /**
     * A 12 by 34 pixel PNG built at the end of start and offered by default.
     */
    private static byte[] png;

    @BeforeClass
    public static void start() throws Exception {
        server = new ChatServer(0);
        // Set before start, so the version the sign-in names is 2, which the last test waits for.
        server.iconVersion = 2;
        server.start();
        System.setProperty("ola.server", "127.0.0.1:" + server.getPort());
        Common emulator = Emulator.create("com.mg.ola.me.main.OlaMEMIDlet");
        // Deletes the stored icon record so the sheet must be fetched again; a missing record
        // store throws, and that is ignored.
        try {
            javax.microedition.rms.RecordStore.deleteRecordStore("ola3_vip_icon_38");
        } catch (Exception none) {
        }
        VipIconCache.staticSuperCleaningRoutine();
        IconSheet.staticSuperCleaningRoutine();
        SettingStoreA.staticSuperCleaningRoutine();
        SettingStoreA.getInstance();
        // Slot 20 "1" skips the terms screen and slot 16 "1" picks the table whose strings the
        // menu labels are matched against.
        SettingStoreA.values[20] = "1";
        SettingStoreA.values[16] = "1";
        SettingStoreA.getInstance().save();
        SettingStoreA.staticSuperCleaningRoutine();
        Strings2.staticSuperCleaningRoutine();
        Navigator.staticSuperCleaningRoutine();
        TransferScreen.staticSuperCleaningRoutine();
        OlaMEMIDlet.staticSuperCleaningRoutine();
        emulator.initMIDlet(true);
        waitUntil(() -> Navigator.current instanceof SignInScreen);
        // Each next call reads a packet back before the following frame is sent, so the server has
        // handled the frames in order before the program signs in.
        Socket s = new Socket("127.0.0.1", server.getPort());
        s.setSoTimeout(5000);
        s.getOutputStream().write(StreamReaderTest.frame(60, 7, "pal2", 2, "pw"));
        s.getOutputStream().write(StreamReaderTest.frame(60, 7, "bud2", 2, "pw"));
        s.getOutputStream().write(StreamReaderTest.frame(60, 7, "getter", 2, "pw"));
        s.getOutputStream().write(StreamReaderTest.frame(61, 7, "getter", 2, "pw"));
        next(s, 97);
        s.getOutputStream().write(StreamReaderTest.frame(64, 7, "bud2", 21, "Friends"));
        next(s, 15);
        s.getOutputStream().write(StreamReaderTest.frame(66));
        next(s, 2);
        s.close();
        SignInScreen screen = (SignInScreen) Navigator.current;
        screen.usernameField.setText("getter");
        screen.passwordField.setText("pw");
        screen.menuItems[2].action.execute();
        waitUntil(() -> Navigator.buddyList != null && Navigator.current == Navigator.buddyList);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(12, 34, BufferedImage.TYPE_INT_RGB), "png", out);
        png = out.toByteArray();
    }

    @AfterClass
    public static void stop() throws Exception {
        Client.getInstance().close();
        server.close();
    }

    /**
     * Polls up to 100 times at 50 ms and asserts on one last call, so a condition that never holds
     * fails the test.
     */
    static void waitUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call().booleanValue(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.call().booleanValue());
    }

    /**
     * Opens a socket as nick, sends one frame with its password and reads one packet back before
     * returning it; the caller must close it.
     */
    private static Socket client(String nick) throws Exception {
        Socket s = new Socket("127.0.0.1", server.getPort());
        s.setSoTimeout(5000);
        s.getOutputStream().write(StreamReaderTest.frame(61, 7, nick, 2, "pw"));
        next(s, 97);
        return s;
    }

    private static TransferScreen offer(String name) throws Exception {
        return offer(name, png);
    }

    /** Pal uploads the file under the name and sends it to the program's user: its offer shows. */
    private static TransferScreen offer(String name, byte[] png) throws Exception {
        // Starts from the buddy list, so the wait below can only be met by the new transfer
        // screen.
        Navigator.showScreen(Navigator.buddyList);
        Socket pal = client("pal2");
        // A name ending in .3gp is sent with "V" and any other with "P". The size travels as a
        // 4-byte big-endian int, for example 00 01 90 00 for 102 400 bytes.
        pal.getOutputStream().write(StreamReaderTest.frame(91, 24, name.endsWith(".3gp") ? "V" : "P", 7, name, 37,
                java.nio.ByteBuffer.allocate(4).putInt(png.length).array(), 213, new byte[] { 0, 1 }));
        next(pal, 113);
        // The whole file goes in one frame once the upload is answered, and a last frame names
        // getter as the receiver.
        pal.getOutputStream().write(StreamReaderTest.frame(92, 214, new byte[] { 0, 0 }, 23, png));
        next(pal, 23);
        pal.getOutputStream().write(StreamReaderTest.frame(94, 7, "getter", 24, name));
        pal.close();
        // The title must start with "pal2: " so a leftover screen from another sender does not
        // count.
        waitUntil(() -> Navigator.current instanceof TransferScreen && ((TransferScreen) Navigator.current).title.startsWith("pal2: "));
        return (TransferScreen) Navigator.current;
    }

    /** Runs the screen's menu item of that label, as the user picks it. */
    private static void pick(CanvasScreen screen, String label) {
        // The first label that is equal wins; if none is, an AssertionError carrying the label is
        // thrown.
        for (int i = 0; i < screen.menuItems.length; i++) {
            if (screen.menuItems[i].label.equals(label)) {
                screen.menuItems[i].action.execute();
                return;
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void offersAFileABuddySentAndPlayOpensIt() throws Exception {
        // Playing a PNG opens the image viewer, and a height of 34 shows the decoded picture is
        // the one sent.
        pick(offer("seen.png"), Strings2.getInstance().labelPlay);
        waitUntil(() -> Navigator.current instanceof ImageViewScreen);
        assertEquals(34, TransferScreen.currentImage.getHeight());
        // its Info names the file received, not a file of the phone
        assertEquals(TransferScreen.fileName, ImageViewScreen.titleOf((ImageViewScreen) Navigator.current));
    }

    @Test
    public void playsAClipABuddySentOnAFormOfItsOwnUntilItsEnd() throws Exception {
        // 8000 zero bytes at 16-bit mono make 4000 frames, which at 8000 Hz is half a second of
        // silence written as WAVE.
        AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[8000]), format, 4000),
                AudioFileFormat.Type.WAVE, wav);
        // the clip lasts as long as its sound, silent on a machine without a sound line
        TransferScreen screen = offer("seen.3gp", wav.toByteArray());
        pick(screen, Strings2.getInstance().labelPlay);
        // The clip plays on a Form titled with the file name with an ImageItem first. When it
        // ends, the display returns to the main screen with the same transfer screen current.
        waitUntil(() -> OlaMEMIDlet.display.getCurrent() instanceof Form
                && TransferScreen.fileName.equals(OlaMEMIDlet.display.getCurrent().getTitle()));
        assertTrue(((Form) OlaMEMIDlet.display.getCurrent()).get(0) instanceof ImageItem);
        waitUntil(() -> OlaMEMIDlet.display.getCurrent() == Navigator.getMainScreen());
        assertTrue(Navigator.current == screen);
    }

    @Test
    public void refusesToOpenAFileOf100KbOrMore() throws Exception {
        // 100 << 10 is 102 400 bytes, exactly 100 KB, which must already be refused.
        pick(offer("big.png", new byte[100 << 10]), Strings2.getInstance().labelPlay);
        assertEquals(Strings2.getInstance().fileTooLarge, Emulator.dialog());
    }

    @Test
    public void savesTheOfferedFileUnderTheNameTyped() throws Exception {
        pick(offer("raw.png"), Strings2.getInstance().save);
        // Save asks for a name in Navigator.input; the album is polled until a bar-delimited entry
        // kept.png appears.
        Navigator.input.setText("kept.png");
        Navigator.keyPressed(-5);
        waitUntil(() -> album().indexOf("|kept.png|") >= 0);
    }

    @Test
    public void sendsTheOfferedFileOnToTheBuddySelected() throws Exception {
        Socket bud = client("bud2");
        // bud2 is selected in the buddy tree before the offer. bud2's socket must then get a
        // packet with getter in field 7 and the received file name in field 24.
        Model model = Navigator.buddyMenu.model;
        for (int i = 0; i < model.nodes.length; i++) {
            if (model.nodes[i].getName().equals("bud2")) {
                model.setSelectedIndex(i);
            }
        }
        pick(offer("fwd.png"), Strings2.getInstance().labelSend);
        Navigator.keyPressed(-5);
        Packet p = next(bud, 39);
        assertEquals("getter", StreamReaderTest.text(p.getField((short) 7)));
        assertEquals(TransferScreen.fileName, StreamReaderTest.text(p.getField((short) 24)));
        assertTrue(Navigator.current == Navigator.buddyList);
        bud.close();
    }

    /** A media item without the field 30 the stand-in always sends is offered all the same. */
    @Test
    public void offersAMediaItemWithoutField30() throws Exception {
        Navigator.showScreen(Navigator.buddyList);
        // Pipes one frame into a new dispatcher wired to the program's listener, skipping the
        // server, so the frame can leave field 30 out.
        java.io.PipedOutputStream out = new java.io.PipedOutputStream();
        PacketDispatcher dispatcher = new PacketDispatcher(new java.io.PipedInputStream(out));
        dispatcher.setListener(Navigator.listener);
        out.write(StreamReaderTest.frame(39, 7, "pal2", 24, "#P9", 200, new byte[8], 37, new byte[] { 0, 0, 4, 0 }));
        waitUntil(() -> Navigator.current instanceof TransferScreen && ((TransferScreen) Navigator.current).title.startsWith("pal2: #P9"));
        // Stops the dispatcher before closing the pipe it reads from.
        dispatcher.stop();
        out.close();
    }

    /** The media cache full of items with long names: the last one kept is read back after a restart. */
    @Test
    public void theMediaCacheIndexOfLongNamesOutlivesARestart() throws Exception {
        // Stores 31 entries (0 to 30) with long names in a fresh cache. After a reload, the last
        // is read back with its one byte, 30, and entry 0 is gone.
        MediaCache2.staticSuperCleaningRoutine();
        MediaItem item = null;
        for (int i = 0; i <= 30; i++) {
            item = new MediaItem();
            item.setName(i + " a picture whose name is long enough to fill the index.png");
            item.setData(new byte[] { (byte) i });
            item.setSize(1);
            MediaCache2.getInstance().storeEntry(item);
        }
        MediaCache2.staticSuperCleaningRoutine();
        assertEquals(30, MediaCache2.getInstance().readEntry(item.getName())[0]);
        assertTrue(MediaCache2.getInstance().readEntry("0 a picture whose name is long enough to fill the index.png") == null);
    }

    @Test
    public void fetchesTheVipIconSheetOfTheVersionTheSignInNamesAndKeepsIt() throws Exception {
        // Waits for the version named at sign-in, then checks the sheet is 128 wide. The server's
        // sheet is longer than two blocks, so it came in at least three.
        waitUntil(() -> Flags.vipIconVersion == 2);
        assertEquals(128, IconSheet.getInstance().sheet.getWidth());
        assertTrue(ChatServer.ICON_SHEET.length > 2 * ChatServer.ICON_BLOCK);
    }
}
