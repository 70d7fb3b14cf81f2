/*
 * Runs Program A's file browser, viewers, recorders and file sending against an in-process
 * ChatServer, with MicroEmulator's JSR-75 file system rooted in a temporary folder. Before any
 * test runs, start fills that folder with a small PNG, a 3 MB file, two files holding the same
 * 10,000 seeded random bytes, and a link to a missing file. It then saves two settings, clears
 * static state, boots the MIDlet, creates three accounts and signs in as filer. The tests share
 * this session and act through Navigator and the LCDUI display. They poll with waitUntil for
 * results that appear later. Buddies are raw sockets that read packets with next and fetch files
 * part by part.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.album;
import static unnamed.Emulator.next;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.OlaMEMIDlet;

import chatserver.ChatServer;

/**
 * Program A's phone files and media, in MicroEmulator's headless bridge with its JSR-75 file system
 * rooted in a folder of the test's own (root "c" holds the folder "photos"), against the chat
 * server's stand-in: the user signs in, then from the buddy list's menu browses, views pictures and has the files it cannot
 * take refused, uploads a file and sends it to a buddy, receives a picture and copies and deletes
 * it in the album, and records through the capture stand-in; buddies are plain sockets.
 */
public class ProgramAFilesTest {

    private static ChatServer server;
    private static File photos;
    private static byte[] clip;

    @BeforeClass
    public static void start() throws Exception {
        File root = Files.createTempDirectory("fs").toFile();
        photos = new File(root, "c/photos");
        photos.mkdirs();
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", new File(photos, "pic.png"));
        RandomAccessFile big = new RandomAccessFile(new File(photos, "big.png"), "rw");
        // 3 << 20 is 3,145,728 bytes, which the browser reports as 3072 KB (3,145,728 / 1024) when
        // it refuses the file.
        big.setLength(3 << 20);
        big.close();
        clip = new byte[10000];
        // The fixed seed gives the same bytes on every run, and received data is compared against
        // this array.
        new java.util.Random(1).nextBytes(clip);
        Files.write(new File(photos, "clip.3gp").toPath(), clip);
        Files.write(new File(photos, "tone.wav").toPath(), clip);
        // The link's target never exists, so gone.png is listed but cannot be read.
        Files.createSymbolicLink(new File(photos, "gone.png").toPath(), new File(root, "nothing").toPath());
        server = new ChatServer(0);
        server.start();
        System.setProperty("ola.server", "127.0.0.1:" + server.getPort());
        Common emulator = Emulator.create("com.mg.ola.me.main.OlaMEMIDlet");
        Map<String, String> fs = new HashMap<>();
        fs.put("fsRoot", root.getPath());
        new org.microemu.cldc.file.FileSystem().registerImplementation(fs);
        SettingStoreA.staticSuperCleaningRoutine();
        SettingStoreA.getInstance();
        // Settings 20 and 16 are saved as "1" before the static state of the settings, strings,
        // navigator and MIDlet classes is cleared and the MIDlet is started.
        SettingStoreA.values[20] = "1";
        SettingStoreA.values[16] = "1";
        SettingStoreA.getInstance().save();
        SettingStoreA.staticSuperCleaningRoutine();
        Strings2.staticSuperCleaningRoutine();
        Navigator.staticSuperCleaningRoutine();
        OlaMEMIDlet.staticSuperCleaningRoutine();
        emulator.initMIDlet(true);
        waitUntil(() -> Navigator.current instanceof SignInScreen);
        Socket s = new Socket("127.0.0.1", server.getPort());
        s.getOutputStream().write(StreamReaderTest.frame(60, 7, "filer", 2, "pw"));
        s.getOutputStream().write(StreamReaderTest.frame(60, 7, "bud1", 2, "pw"));
        s.getOutputStream().write(StreamReaderTest.frame(60, 7, "pal1", 2, "pw"));
        // Reads one reply for each of the three account frames before the socket closes.
        for (int i = 0; i < 3; i++) {
            next(s, 0);
        }
        s.close();
        SignInScreen screen = (SignInScreen) Navigator.current;
        screen.usernameField.setText("filer");
        screen.passwordField.setText("pw");
        screen.menuItems[2].action.execute();
        // buddyList is null until the log-in fills it. Comparing it with a null current screen
        // alone would succeed too early, so the null check comes first.
        waitUntil(() -> Navigator.buddyList != null && Navigator.current == Navigator.buddyList);
    }

    @AfterClass
    public static void stop() throws Exception {
        Client.getInstance().close();
        server.close();
    }

    static void waitUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Polls for up to 100 × 50 ms = 5 s. The last call is asserted, so a condition that is
        // still false fails the test, and one that becomes true on the final check passes.
        for (int i = 0; i < 100 && !done.call().booleanValue(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.call().booleanValue());
    }

    /** Runs the buddy list's menu item of that label, as the user picks it. */
    private static void menu(String label) {
        // The buddy list is shown first so that the label is picked from its menu.
        Navigator.showScreen(Navigator.buddyList);
        Navigator.select(label);
    }

    /** The screen shown, once it is of that class. */
    private static Object shown(Class<?> kind) throws Exception {
        waitUntil(() -> kind.isInstance(OlaMEMIDlet.display.getCurrent()));
        return OlaMEMIDlet.display.getCurrent();
    }

    /** The browser shown, once it lists the folder of that title. */
    private static FileBrowser3 browser(String title) throws Exception {
        waitUntil(() -> OlaMEMIDlet.display.getCurrent() instanceof FileBrowser3
                && title.equals(OlaMEMIDlet.display.getCurrent().getTitle()));
        return (FileBrowser3) OlaMEMIDlet.display.getCurrent();
    }

    /**
     * Opens the row of that text, as the handset's select key does, a moment after the list shows.
     */
    private static void open(FileBrowser3 b, String row) throws InterruptedException {
        Thread.sleep(300);
        for (int i = 0; i < b.size(); i++) {
            // Rows are matched by exact text; folder rows are written in brackets, such as "[c]".
            if (b.getString(i).equals(row)) {
                b.setSelectedIndex(i, true);
                b.commandAction(List.SELECT_COMMAND, b);
                return;
            }
        }
        // A row that is not found fails with its text as the message.
        throw new AssertionError(row);
    }

    /**
     * Opens the browser from the buddy list and walks to the photos folder from the root, as the
     * user would; the browser starts in the folder it showed last.
     */
    private static FileBrowser3 photos() throws Exception {
        return photos(Navigator.buddyList);
    }

    /** The same from the screen's menu (a chat window's opens the browser's upload mode). */
    private static FileBrowser3 photos(CanvasScreen screen) throws Exception {
        Navigator.showScreen(screen);
        Navigator.select(Strings2.getInstance().memoryCard);
        // The wait also requires rows to exist, since an empty list cannot be walked.
        waitUntil(() -> OlaMEMIDlet.display.getCurrent() instanceof FileBrowser3
                && ((FileBrowser3) OlaMEMIDlet.display.getCurrent()).size() > 0);
        FileBrowser3 b = (FileBrowser3) OlaMEMIDlet.display.getCurrent();
        // The title is "File" at the root. If the browser reopens in photos, the folder it showed
        // last, the walk down is skipped.
        if (b.getTitle().equals("File")) {
            open(b, "[c]");
            open(browser("c"), "[photos]");
        }
        return browser("photos");
    }

    @Test
    public void browsesToAPictureAndShowsIt() throws Exception {
        FileBrowser3 b = photos();
        // The five rows are pic.png, big.png, clip.3gp, tone.wav and gone.png.
        assertEquals(5, b.size());
        open(b, "pic.png");
        waitUntil(() -> Navigator.current instanceof ImageViewScreen);
        assertEquals(30, TransferScreen.currentImage.getWidth());
        // Opening a file records its URL and its folder, so the next browser opens in photos.
        assertEquals("file:///c/photos/pic.png", Flags.lastFile);
        assertEquals("file:///c/photos/", SettingStoreA.getLastFolder());
    }

    @Test
    public void theViewerOffersItsItemsAndItsRightSoftKeyLeavesIt() throws Exception {
        open(photos(), "pic.png");
        waitUntil(() -> Navigator.current instanceof ImageViewScreen);
        StringBuffer labels = new StringBuffer();
        for (int i = 0; i < Navigator.current.menuItems.length; i++) {
            labels.append(Navigator.current.menuItems[i].label).append(Navigator.current.menuItems[i].enabled ? "," : "-,");
        }
        // A trailing "-" marks a disabled item, so Previous, Next and Left are off here.
        assertEquals("Menu,Previous-,Next-,Left-,Zoom,Info,Confirm,", labels.toString());
        // Key -7 brings up the confirmation dialog, and key -5 answers it, which returns to the
        // buddy list.
        Navigator.keyPressed(-7);
        assertEquals(Strings2.getInstance().confirmTitle, Emulator.dialog());
        Navigator.keyPressed(-5);
        assertTrue(Navigator.current == Navigator.buddyList);
    }

    /** How many items of that name the user's album holds. */
    private static int inAlbum(String name) {
        // Splits the album text on "|" + name followed by "|". The leading bar keeps "copy of
        // me.png" from counting as me.png, and the lookahead leaves the closing bar in place for
        // the next match. With limit -1, n matches give n + 1 pieces. Example:
        // "|a|clip.3gp|b|clip.3gp|" splits into "|a", "|b" and "|", which gives 2.
        return album().split("\\|" + java.util.regex.Pattern.quote(name) + "(?=\\|)", -1).length - 1;
    }

    @Test
    public void aClipChosenAfterOneWasSavedIsUploadedToo() throws Exception {
        // The form's static state is cleared first, so isSaved and the dialog checked below come
        // from this test.
        VideoPreviewForm.staticSuperCleaningRoutine();
        open(photos(), "clip.3gp");
        waitUntil(() -> VideoPreviewForm.isSaved && Emulator.dialog2() != null);
        // The count is taken after the first save, so choosing the clip again must add exactly one
        // album item.
        int before = inAlbum("clip.3gp");
        Navigator.closeDialog();
        open(photos(), "clip.3gp");
        waitUntil(() -> inAlbum("clip.3gp") == before + 1
                && Strings2.getInstance().savedMessage.equals(Emulator.dialog2()));
    }

    /** The alert the browser shows over itself (not its wait alert). */
    private static String alert() throws Exception {
        waitUntil(() -> OlaMEMIDlet.display.getCurrent() instanceof Alert && !((Alert) OlaMEMIDlet.display
                .getCurrent()).getString().equals(Strings2.getInstance().pleaseWait));
        return ((Alert) OlaMEMIDlet.display.getCurrent()).getString();
    }

    @Test
    public void refusesAFileTooLargeAndOneItCannotRead() throws Exception {
        FileBrowser3 b = photos();
        open(b, "big.png");
        assertEquals(Strings2.getInstance().dataSize + "3072 KB ", alert());
        // The alert is still current, so the display is set back to the browser before the next
        // row is opened.
        OlaMEMIDlet.display.setCurrent(b);
        waitUntil(() -> OlaMEMIDlet.display.getCurrent() == b);
        open(b, "gone.png");
        assertEquals(Strings2.getInstance().processErrorText, alert());
        // Type 7 is Command.EXIT in LCDUI; the browser's exit leads back to the main screen.
        b.commandAction(new javax.microedition.lcdui.Command(Strings2.getInstance().exitLabel, 7, 0), b);
        waitUntil(() -> OlaMEMIDlet.display.getCurrent() == Navigator.getMainScreen());
    }

    @Test
    public void aSavedFolderSinceRemovedIsForgottenSoTheNextOpenStartsAtTheRoot() throws Exception {
        SettingStoreA.getInstance().setLastFolder("file:///c/gone/");
        menu(Strings2.getInstance().memoryCard);
        // The first open fails on the removed folder and shows the error text. The second open is
        // expected at the root, titled "File".
        assertEquals(Strings2.getInstance().errorText, Emulator.dialog());
        Navigator.closeDialog();
        menu(Strings2.getInstance().memoryCard);
        FileBrowser3 b = browser("File");
        b.commandAction(new javax.microedition.lcdui.Command(Strings2.getInstance().exitLabel, 7, 0), b);
        waitUntil(() -> OlaMEMIDlet.display.getCurrent() == Navigator.getMainScreen());
    }

    /** A client of the test's own, logged in as the nick. */
    private static Socket client(String nick) throws Exception {
        Socket s = new Socket("127.0.0.1", server.getPort());
        // The five-second read timeout makes a missing reply fail the test instead of hanging it.
        s.setSoTimeout(5000);
        s.getOutputStream().write(StreamReaderTest.frame(61, 7, nick, 2, "pw"));
        next(s, 97);
        return s;
    }

    @Test
    public void uploadsAVideoFileAndSendsItToABuddyWhoFetchesIt() throws Exception {
        VideoPreviewForm.staticSuperCleaningRoutine();
        Socket bud = client("bud1");
        FileBrowser3 b = photos();
        open(b, "clip.3gp");
        waitUntil(() -> "clip.3gp".equals(VideoPreviewForm.savedName));
        // The test builds its own input dialog, with OK running SendSavedVideoAction on a new
        // form, and enters bud1 as the recipient.
        Navigator.showInputDialog("", new String[] { "OK", "Cancel" },
                new Action[] { new SendSavedVideoAction(new VideoPreviewForm()), Navigator.cancelAction }, 4);
        Navigator.inputBox.setText("bud1");
        Navigator.keyPressed(-5);
        // The offer names the sender in field 7, and every fetch below echoes its field 200.
        Packet p = next(bud, 39);
        assertEquals("filer", StreamReaderTest.text(p.getField((short) 7)));
        java.io.ByteArrayOutputStream got = new java.io.ByteArrayOutputStream();
        // Each request names its part in field 214 as the two bytes {0, part}. Parts are fetched
        // until the bytes gathered reach clip's 10,000, and the array comparison then checks both
        // order and content.
        for (int part = 0; got.size() < clip.length; part++) {
            bud.getOutputStream().write(StreamReaderTest.frame(98, 200, p.getField((short) 200), 214,
                    new byte[] { 0, (byte) part }));
            got.write(next(bud, 114).getField((short) 23));
        }
        assertTrue(java.util.Arrays.equals(clip, got.toByteArray()));
        bud.close();
    }

    @Test
    public void receivesAPictureOpensItAndCopiesAndDeletesIt() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(12, 34, BufferedImage.TYPE_INT_RGB), "png", png);
        Socket pal = client("pal1");
        // The offer carries me.png's size in field 37 as a four-byte big-endian int (ByteBuffer's
        // default order), and {0, 1} in field 213.
        pal.getOutputStream().write(StreamReaderTest.frame(91, 24, "P", 7, "me.png", 37,
                java.nio.ByteBuffer.allocate(4).putInt(png.size()).array(), 213, new byte[] { 0, 1 }));
        next(pal, 113);
        // A single part, numbered {0, 0}, carries the whole PNG.
        pal.getOutputStream().write(StreamReaderTest.frame(92, 214, new byte[] { 0, 0 }, 23, png.toByteArray()));
        next(pal, 23);
        pal.getOutputStream().write(StreamReaderTest.frame(94, 7, "filer", 24, "me.png"));
        waitUntil(() -> Navigator.current instanceof TransferScreen);
        Navigator.select(Strings2.getInstance().labelPlay);
        waitUntil(() -> Navigator.current instanceof ImageViewScreen);
        // A height of 34 shows that the received PNG, not pic.png (30 × 20), is the image on
        // screen.
        assertEquals(34, TransferScreen.currentImage.getHeight());
        ImageViewScreen.copyCommand.action.execute();
        // The copy appears as "copy of me.png", and delete then removes the original.
        waitUntil(() -> album().indexOf("|copy of me.png|") >= 0);
        ImageViewScreen.deleteCommand.action.execute();
        waitUntil(() -> album().indexOf("|me.png|") < 0);
        pal.close();
    }

    private static void command(VideoPreviewForm form, String label) {
        // Type 4 is Command.OK; a new Command with the wanted label goes straight to the form's
        // handler.
        form.commandAction(new javax.microedition.lcdui.Command(label, 4, 0), form);
    }

    @Test
    public void recordsAClipFromAChatAndSendsItToTheChatsBuddy() throws Exception {
        Socket bud = client("bud1");
        Strings2 s = Strings2.getInstance();
        Navigator.showScreen(Navigator.getChat("bud1", null));
        Navigator.select(s.withVideo);
        VideoPreviewForm form = (VideoPreviewForm) shown(VideoPreviewForm.class);
        command(form, s.labelRetake);
        waitUntil(() -> VideoPreviewForm.getPlayer(form) != null
                && VideoPreviewForm.getPlayer(form).getState() == javax.microedition.media.Player.STARTED);
        Thread.sleep(300);
        command(form, s.labelRecord);
        waitUntil(() -> form.recordedData != null);
        assertEquals("RIFF", new String(form.recordedData, 0, 4, "US-ASCII"));
        // At least a 44-byte WAV header plus 2,400 bytes of sound.
        assertTrue(form.recordedData.length >= 44 + 2400);
        // The recording is kept before Send, and the bytes bud1 fetches must equal it.
        byte[] clip = form.recordedData;
        command(form, s.labelSend);
        waitUntil(() -> VideoPreviewForm.isSaved && OlaMEMIDlet.display.getCurrent() == Navigator.getMainScreen());
        assertTrue(java.util.Arrays.equals(clip, sendToBud(bud)));
        bud.close();
    }

    @Test
    public void aClipPlayedAgainClosesThePlayerOfTheRunBefore() throws Exception {
        Strings2 s = Strings2.getInstance();
        menu(s.recordVideo);
        VideoPreviewForm form = (VideoPreviewForm) shown(VideoPreviewForm.class);
        command(form, s.labelRetake);
        waitUntil(() -> VideoPreviewForm.getPlayer(form) != null
                && VideoPreviewForm.getPlayer(form).getState() == javax.microedition.media.Player.STARTED);
        command(form, s.labelRecord);
        waitUntil(() -> form.recordedData != null);
        command(form, s.labelPlay);
        javax.microedition.media.Player first = VideoPreviewForm.getPlayer(form);
        command(form, s.labelStop);
        command(form, s.labelPlay);
        assertEquals(javax.microedition.media.Player.CLOSED, first.getState());
        command(form, s.backLabel);
    }

    /** The question after a clip, a sound or a picture from the chat with bud1 is saved: OK sends it; bud1 fetches it. */
    private static byte[] sendToBud(Socket bud) throws Exception {
        // The fetch echoes the offer's field 200, and field 23 of the reply holds the file's
        // bytes. A caller whose file may be larger than one part compares only a prefix of that
        // length.
        waitUntil(() -> Strings2.getInstance().confirmSendFile.equals(Emulator.dialog2()));
        assertEquals("bud1", Navigator.inputBox.getText());
        Navigator.keyPressed(-5);
        Packet p = next(bud, 39);
        bud.getOutputStream().write(StreamReaderTest.frame(98, 200, p.getField((short) 200)));
        return next(bud, 114).getField((short) 23);
    }

    @Test
    public void sendsAPictureFromAChatToItsBuddy() throws Exception {
        Socket bud = client("bud1");
        FileBrowser3 b = photos(Navigator.getChat("bud1", null));
        open(b, "pic.png");
        // The bytes fetched must equal the whole of pic.png as stored on disk.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File(photos, "pic.png").toPath()), sendToBud(bud)));
        bud.close();
    }

    @Test
    public void sendsASoundChosenInAChatToItsBuddyAgainAfterOneWasSaved() throws Exception {
        Socket bud = client("bud1");
        // Runs twice, so the sound must be sent again after it has already been saved once.
        for (int i = 0; i < 2; i++) {
            open(photos(Navigator.getChat("bud1", null)), "tone.wav");
            waitUntil(() -> Strings2.getInstance().confirmPrompt.equals(Emulator.dialog2()));
            Navigator.fileNameField.setText("tone.wav");
            Navigator.keyPressed(-5);
            byte[] part = sendToBud(bud);
            // tone.wav holds clip's bytes, so the part received must equal clip's first
            // part.length bytes.
            assertTrue(java.util.Arrays.equals(java.util.Arrays.copyOf(clip, part.length), part));
        }
        bud.close();
    }

    @Test
    public void recordsASoundInAChatAndSendsItToTheChatsBuddy() throws Exception {
        Socket bud = client("bud1");
        Strings2 s = Strings2.getInstance();
        Navigator.showScreen(Navigator.getChat("bud1", null));
        Navigator.select(s.withSound);
        Options recorder = (Options) shown(Options.class);
        // Start and Stop are sent as type 4 (Command.OK) and Send as type 8 (Command.ITEM), each
        // carrying the recorder's own label.
        recorder.commandAction(new javax.microedition.lcdui.Command(s.start, 4, 0), recorder);
        Thread.sleep(300);
        recorder.commandAction(new javax.microedition.lcdui.Command(s.labelStop, 4, 0), recorder);
        waitUntil(() -> recorder.data != null);
        byte[] sound = recorder.data;
        recorder.commandAction(new javax.microedition.lcdui.Command(s.labelSend, 8, 2), recorder);
        Navigator.fileNameField.setText("hi.wav");
        Navigator.keyPressed(-5);
        byte[] part = sendToBud(bud);
        // The part bud1 fetches must match the start of the recorded sound.
        assertTrue(java.util.Arrays.equals(java.util.Arrays.copyOf(sound, part.length), part));
        bud.close();
    }

    @Test
    public void recordsASoundThroughTheMicrophoneAndSavesItInTheAlbum() throws Exception {
        Strings2 s = Strings2.getInstance();
        menu(s.record);
        Options recorder = (Options) shown(Options.class);
        recorder.commandAction(new javax.microedition.lcdui.Command(s.start, 4, 0), recorder);
        Thread.sleep(300);
        recorder.commandAction(new javax.microedition.lcdui.Command(s.labelStop, 4, 0), recorder);
        waitUntil(() -> recorder.data != null);
        assertEquals("RIFF", new String(recorder.data, 0, 4, "US-ASCII"));
        recorder.commandAction(new javax.microedition.lcdui.Command(s.labelSend, 8, 2), recorder);
        Navigator.fileNameField.setText("hello.wav");
        Navigator.keyPressed(-5);
        // Once the save completes, both Options.savedName and the album show the name given.
        waitUntil(() -> "hello.wav".equals(Options.savedName) && album().indexOf("|hello.wav|") >= 0);
    }
}
