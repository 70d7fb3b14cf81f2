/*
 * Exercises Program B's file browser, voice recorder, camera, media cache and album in the
 * emulator, with MicroEmulator's JSR-75 file system rooted in a temporary folder that setUp fills,
 * and with a ChatServer for filer and buddy. setUp signs filer in once, and the tests then share
 * that session, the static main screen and the folder, so saved settings and album items carry
 * over from test to test. The buddy side runs through client(), which logs a nick in on a raw
 * socket, and next(), which skips frames until one of the wanted type; fetch() and upload() build
 * on these. Screens are reached through menu(), browser(), open() and command(), which poll with
 * waitFor because the client changes screens on its own threads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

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

import com.mg.ola.me.main.DisplayManager;

import chatserver.ChatServer;

/**
 * Program B's phone files, voice clips and videos, in MicroEmulator's headless bridge with its
 * JSR-75 file system rooted in a folder of the test's own (root "c" holds "photos"), against the
 * chat server's stand-in; the user signs in and opens the buddy list menu's media items.
 */
public class ProgramBFilesTest {

    private static Common emulator;
    private static ChatServer server;
    /**
     * Filer's main screen, whose buddy list and buddy menu menu() uses.
     */
    private static MainScreen main;
    /**
     * The temporary folder that backs the phone's file system; the video test searches it for the
     * saved file.
     */
    private static File root;

    @BeforeClass
    public static void setUp() throws Exception {
        root = Files.createTempDirectory("fs").toFile();
        // Root "c" shows in the browser as the row "[c]", and its folder "photos" as "[photos]".
        File photos = new File(root, "c/photos");
        photos.mkdirs();
        // A 30 by 20 picture; its width of 30 is checked on the alert that previews it.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", new File(photos, "pic.png"));
        RandomAccessFile big = new RandomAccessFile(new File(photos, "big.png"), "rw");
        // 3 << 20 is 3,145,728 bytes, which is 3072 KB, the size the refusal alert shows.
        big.setLength(3 << 20);
        big.close();
        // A link whose target does not exist, so the folder lists three entries but this one
        // cannot be read.
        Files.createSymbolicLink(new File(photos, "gone.png").toPath(), new File(root, "nothing").toPath());
        server = ProgramBChatTest.startServer("filer", "buddy");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        Map<String, String> fs = new HashMap<>();
        fs.put("fsRoot", root.getPath());
        // The file system implementation points fsRoot at the temp folder before filer signs in
        // and any browser opens.
        new org.microemu.cldc.file.FileSystem().registerImplementation(fs);
        ProgramBChatTest.logIn(emulator, "filer");
        main = ClientB.getInstance().mainScreen;
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    /**
     * Reads the array as code, value pairs; for example {"7", "buddy", "2", "pw"} writes field 7
     * "buddy", then field 2 "pw". An odd length fails on i + 1, and a code that is not a number
     * fails in parseShort.
     */
    static ByteWriter fields(String[] codesAndValues) {
        ByteWriter w = new ByteWriter();
        for (int i = 0; i < codesAndValues.length; i += 2) {
            w.writeString(Short.parseShort(codesAndValues[i]), codesAndValues[i + 1]);
        }
        return w;
    }

    static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // At most 200 polls 50 ms apart, about 10 seconds; the final direct call lets a false
        // result fail with the message, and a thrown exception propagate.
        for (int i = 0; i < 200 && !holds(condition); i++) {
            Thread.sleep(50);
        }
        org.junit.Assert.assertTrue(what, condition.call().booleanValue());
    }

    /** A list read while the network thread rebuilds it may throw: that counts as not yet. */
    private static boolean holds(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        try {
            return condition.call().booleanValue();
        } catch (RuntimeException rebuilding) {
            return false;
        }
    }

    /**
     * Runs the buddy list menu's item at this place from the channel prompt's (5 Photos, 4 Record
     * audio, 3 Camera), opened on the buddy's row.
     */
    private static void menu(int fromEnd) throws Exception {
        waitFor("the buddy's row", () -> main.buddyList.indexOf("buddy") >= 0);
        // The menu acts on the selected row, so buddy's row has to be selected before an item
        // runs.
        main.buddyList.setSelection(main.buddyList.indexOf("buddy"));
        MenuItem2[] items = main.buddyPanel.items;
        // The index counts from the OpenFilesAction item: fromEnd 5 gives that item, 4 the next
        // one, 3 the one after that.
        items[ProgramBChatTest.itemOf(OpenFilesAction.class) + 5 - fromEnd].action.execute();
    }

    /** The browser shown, once it lists the folder of that title. */
    private static FileBrowser browser(String title) throws Exception {
        // The title check tells one browser apart from the next ("File", "c", "photos"), since the
        // new listing replaces the old one only once it has loaded.
        waitFor(title, () -> DisplayManager.display.getCurrent() instanceof FileBrowser
                && title.equals(DisplayManager.display.getCurrent().getTitle()));
        return (FileBrowser) DisplayManager.display.getCurrent();
    }

    /**
     * Opens the row of that text as the select key does, a moment after the list shows.
     */
    private static void open(FileBrowser b, String row) throws InterruptedException {
        Thread.sleep(300);
        for (int i = 0; i < b.size(); i++) {
            // Rows are matched on their exact text, so folders must be given in brackets, as in
            // "[c]".
            if (b.getString(i).equals(row)) {
                b.setSelectedIndex(i, true);
                b.commandAction(List.SELECT_COMMAND, b);
                return;
            }
        }
        // A missing row fails with its text as the message.
        throw new AssertionError(row);
    }

    /** The alert the browser shows over itself (not its wait alert). */
    private static String alert() throws Exception {
        // The browser shows a pleaseWaitLabel alert while it works, so only an alert with other
        // text counts.
        waitFor("alert", () -> DisplayManager.display.getCurrent() instanceof Alert
                && !Strings.getInstance().pleaseWaitLabel.equals(((Alert) DisplayManager.display.getCurrent()).getString()));
        return ((Alert) DisplayManager.display.getCurrent()).getString();
    }

    /** The media cache full of items with long names: the last one kept is read back after a restart. */
    @Test
    public void theMediaCacheIndexOfLongNamesOutlivesARestart() throws Exception {
        // Cleared first, so the cache holds only the items below; the second call at the end works
        // as the restart that reloads the index.
        MediaCache.staticSuperCleaningRoutine();
        // The item's bytes go into its private data field by reflection.
        java.lang.reflect.Field data = CacheEntry.class.getDeclaredField("data");
        data.setAccessible(true);
        CacheEntry item = null;
        // i runs from 0 to 30, 31 items whose names differ by their leading number, so the last
        // one kept holds the single byte 30.
        for (int i = 0; i <= 30; i++) {
            item = new CacheEntry();
            item.setName(i + " a picture whose name is long enough to fill the index.png");
            data.set(item, new byte[] { (byte) i });
            item.setSize(1);
            MediaCache.getInstance().put(item);
        }
        MediaCache.staticSuperCleaningRoutine();
        assertEquals(30, MediaCache.getInstance().load(item.getName())[0]);
    }

    @Test
    public void browsesAFolderAndRefusesAFileTooLargeAndOneItCannotRead() throws Exception {
        menu(5);
        open(browser("File"), "[c]");
        open(browser("c"), "[photos]");
        FileBrowser b = browser("photos");
        // The three entries written by setUp: pic.png, big.png and the broken link.
        assertEquals(3, b.size());
        open(b, "big.png");
        assertEquals(Strings.getInstance().fileSizeText + "3072 KB ", alert());
        // Puts the browser back over the alert so the next row can be opened.
        DisplayManager.display.setCurrent(b);
        open(b, "gone.png");
        assertEquals(Strings.getInstance().securityError, alert());
        DisplayManager.display.setCurrent(b);
        open(b, "pic.png");
        waitFor("picture", () -> DisplayManager.display.getCurrent() instanceof Alert
                && ((Alert) DisplayManager.display.getCurrent()).getImage() != null);
        assertEquals(30, ((Alert) DisplayManager.display.getCurrent()).getImage().getWidth());
        // Opening a file saves its folder as the last folder used.
        assertEquals("file:///c/photos/", SettingStore.getLastFolder());
        // The picture is kept in the album under a key that starts with "#P", and the client shows
        // saved.
        waitFor("kept in the album", () -> Strings.getInstance().saved.equals(AppState.message) && AppState.inbox != null
                && ((InboxItem) AppState.inbox.items.lastElement()).key.startsWith("#P")
                && "pic.png".equals(((InboxItem) AppState.inbox.items.lastElement()).name));
    }

    @Test
    public void aSavedFolderSinceRemovedIsForgottenSoTheNextOpenStartsAtTheRoot() throws Exception {
        // A saved folder that does not exist on the file system makes the first open fail with
        // failedMessage.
        SettingStore.getInstance().setLastFolder("file:///c/gone/");
        menu(5);
        waitFor("failed", () -> Strings.getInstance().failedMessage.equals(AppState.message));
        AppState.closeDialog();
        menu(5);
        // The second open starts at the root, titled "File", because the bad folder has been
        // forgotten.
        FileBrowser b = browser("File");
        // Type 7 is Command.EXIT in MIDP; the exit command takes the client back to its main
        // screen.
        b.commandAction(new javax.microedition.lcdui.Command(Strings.getInstance().exitLabel, 7, 0), b);
        waitFor("left", () -> DisplayManager.display.getCurrent() == AppState.getMainScreen());
    }

    @Test
    public void readingAFileLeavesNoHandleOpenOnIt() throws Exception {
        FileSystem.readBytes(new FileNode("file:///c/photos/pic.png", "pic.png", false));
        // On Linux each entry of /proc/self/fd is a link to a file the process holds open, and
        // getCanonicalPath resolves it, so no entry may end in pic.png once readBytes returns.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertEquals(false, fd.getCanonicalPath().endsWith("pic.png"));
        }
    }

    /** A client of the test's own, logged in as the nick; the reader of its frames. */
    private static Socket client(String nick) throws Exception {
        Socket s = new Socket("127.0.0.1", server.getPort());
        // A 5 second timeout makes a missing frame fail the read instead of hanging the test.
        s.setSoTimeout(5000);
        new DataPacketWriter(s.getOutputStream()).writeFrame(fields(new String[] { "7", nick, "2", "pw" }), (short) 61);
        // Frame 61 logs the nick in; waiting for 97 ensures the login is done before the socket is
        // returned.
        next(s, 97);
        return s;
    }

    private static Packet next(Socket s, int type) throws Exception {
        StreamReader r = new StreamReader(s.getInputStream());
        Packet p;
        // Frames of other types are read and dropped; the call blocks until the wanted type
        // arrives or the timeout expires.
        while ((p = r.readPacket()).getType() != type) {
        }
        return p;
    }

    /** The clip the buddy got (39), fetched from the server part by part (98, answered 114). */
    private static byte[] fetch(Socket bud) throws Exception {
        Packet p = next(bud, 39);
        // The clip must come from filer, named in field 7.
        assertEquals("filer", new String(p.getField((short) 7), "UTF-8"));
        // Field 37 holds the total size as a 4-byte big-endian int, the same form upload() writes
        // with ByteBuffer.
        int size = new java.io.DataInputStream(new java.io.ByteArrayInputStream(p.getField((short) 37))).readInt();
        java.io.ByteArrayOutputStream got = new java.io.ByteArrayOutputStream();
        // Parts are requested 0, 1, 2 and so on, each with the 200 field copied from the 39 frame
        // and the part number as the second of two bytes in field 214, until the bytes gathered
        // reach the size.
        for (int part = 0; got.size() < size; part++) {
            ByteWriter w = new ByteWriter();
            w.writeBytes((short) 200, p.getField((short) 200));
            w.writeBytes((short) 214, new byte[] { 0, (byte) part });
            new DataPacketWriter(bud.getOutputStream()).writeFrame(w, (short) 98);
            // Each answer's field 23 is appended in order, so the result is the clip only if the
            // parts arrive whole.
            got.write(next(bud, 114).getField((short) 23));
        }
        return got.toByteArray();
    }

    /** The client uploads the bytes to its album as an item of this kind and name (91, 92; answered 23). */
    private static void upload(Socket client, String kind, String name, byte[] data) throws Exception {
        DataPacketWriter w = new DataPacketWriter(client.getOutputStream());
        ByteWriter f = fields(new String[] { "24", kind, "7", name });
        // ByteBuffer writes big-endian by default, giving the 4-byte size fetch() reads back.
        f.writeBytes((short) 37, java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        f.writeBytes((short) 213, new byte[] { 0, 1 });
        w.writeFrame(f, (short) 91);
        // The data frame is sent only after the 113 answer, in one part numbered 0, with all bytes
        // in field 23.
        next(client, 113);
        f = new ByteWriter();
        f.writeBytes((short) 214, new byte[] { 0, 0 });
        f.writeBytes((short) 23, data);
        w.writeFrame(f, (short) 92);
        next(client, 23);
    }

    /** Presses the command of that label the form offers (it waits for it to be offered). */
    private static void command(javax.microedition.lcdui.Displayable form, String label) throws Exception {
        java.lang.reflect.Method commands = javax.microedition.lcdui.Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        javax.microedition.lcdui.Command[] found = new javax.microedition.lcdui.Command[1];
        // Polls until a command with the label is offered; if several match, the last one found is
        // used.
        waitFor(label, () -> {
            for (Object c : ((java.util.Vector<?>) commands.invoke(form)).toArray()) {
                if (((javax.microedition.lcdui.Command) c).getLabel().equals(label)) {
                    found[0] = (javax.microedition.lcdui.Command) c;
                }
            }
            return found[0] != null;
        });
        ((javax.microedition.lcdui.CommandListener) form).commandAction(found[0], form);
    }

    /** The buddy menu's voice recorder, a clip recorded on it. */
    private static RecorderForm recordVoice() throws Exception {
        menu(4);
        waitFor("recorder", () -> DisplayManager.display.getCurrent() instanceof RecorderForm);
        RecorderForm form = (RecorderForm) DisplayManager.display.getCurrent();
        command(form, Strings.getInstance().startLabel);
        // Records for about 300 ms between start and stop, so the clip has content.
        Thread.sleep(300);
        command(form, Strings.getInstance().stopLabel);
        // data is set only once the recording has stopped and been gathered.
        waitFor("recorded", () -> form.data != null);
        return form;
    }

    @Test
    public void recordsAVoiceClipKeepsItAndSendsItToABuddy() throws Exception {
        // Buddy's socket is opened before recording, so the clip frame 39 sent later reaches it.
        Socket bud = client("buddy");
        Strings s = Strings.getInstance();
        RecorderForm form = recordVoice();
        // The recorded bytes begin with a RIFF header, the start of a WAV file.
        assertEquals("RIFF", new String(form.data, 0, 4, "US-ASCII"));
        byte[] clip = form.data;
        // A dialog can be showing over the form after recording; closing it lets the form's
        // commands through.
        AppState.closeDialog();
        command(form, s.saveLabel);
        AppState.input.setValue("hello.wav");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        // The first save, with a file name typed, keeps the clip and records its name.
        waitFor("kept", () -> RecorderForm.saved && "hello.wav".equals(RecorderForm.lastRecord));
        assertEquals(s.saved, AppState.message);
        AppState.closeDialog();
        DisplayManager.display.setCurrent(form);
        command(form, s.saveLabel);
        AppState.input.setValue("buddy");
        // Run again with the nick typed, the save command delivers the clip to the buddy, as the
        // next assertion checks.
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(true, java.util.Arrays.equals(clip, fetch(bud)));
        bud.close();
    }

    @Test
    public void playingAClipClosesThePlayerHeldBefore() throws Exception {
        RecorderForm form = recordVoice();
        // The player is taken before play, so the test can see that it gets closed.
        javax.microedition.media.Player microphone = RecorderForm.getPlayer(form);
        AppState.closeDialog();
        command(form, Strings.getInstance().playLabel);
        waitFor("closed", () -> microphone.getState() == javax.microedition.media.Player.CLOSED);
    }

    @Test
    public void theRecordersBackLeavesItForTheScreenItCameFrom() throws Exception {
        RecorderForm form = recordVoice();
        AppState.closeDialog();
        command(form, Strings.getInstance().backLabel);
        waitFor("left", () -> DisplayManager.display.getCurrent() == AppState.getCurrentDisplay());
        // Leaving by back drops the recorded data.
        assertEquals(null, form.data);
    }

    @Test
    public void sendsARecordedVoiceClipToTheBuddy() throws Exception {
        Socket bud = client("buddy");
        Strings s = Strings.getInstance();
        RecorderForm form = recordVoice();
        byte[] clip = form.data;
        AppState.closeDialog();
        // Send asks for no nick here; the clip goes to the buddy whose row menu() selected.
        command(form, s.sendLabel);
        assertEquals(true, java.util.Arrays.equals(clip, fetch(bud)));
        waitFor("sent", () -> s.statusLabel.equals(AppState.message));
        bud.close();
    }

    /** Opens the camera from the buddy's menu and records a clip; the camera's form. */
    private static MediaPreviewForm recordVideo() throws Exception {
        // Any dialog left by an earlier test is closed before the menu is run.
        AppState.closeDialog();
        menu(3);
        waitFor("camera", () -> DisplayManager.display.getCurrent() instanceof MediaPreviewForm);
        MediaPreviewForm form = (MediaPreviewForm) DisplayManager.display.getCurrent();
        command(form, Strings.getInstance().startLabel);
        // Waits until capture has started before the 300 ms, so the stop ends a clip with content.
        waitFor("capturing", () -> MediaPreviewForm.getPlayer(form) != null
                && MediaPreviewForm.getPlayer(form).getState() == javax.microedition.media.Player.STARTED);
        Thread.sleep(300);
        command(form, Strings.getInstance().stopLabel);
        waitFor("recorded", () -> form.media != null);
        return form;
    }

    @Test
    public void recordsAVideoAndSendsItToTheNickTyped() throws Exception {
        Socket bud = client("buddy");
        MediaPreviewForm form = recordVideo();
        byte[] clip = form.media;
        command(form, Strings.getInstance().sendLabel);
        AppState.input.setValue("buddy");
        // Unlike the recorder's send, the camera's send asks for a nick, typed here.
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(true, java.util.Arrays.equals(clip, fetch(bud)));
        bud.close();
    }

    @Test
    public void aRecordedVideoPlaysSharesDeletesAndSavesToThePhone() throws Exception {
        Strings s = Strings.getInstance();
        MediaPreviewForm form = recordVideo();
        command(form, s.playLabel);
        // the clip plays to its end, silent where the machine has no sound card
        waitFor("played", () -> form.get(0) instanceof javax.microedition.lcdui.StringItem
                && s.playbackEndText.equals(((javax.microedition.lcdui.StringItem) form.get(0)).getText()));
        Socket bud = client("buddy");
        // Share asks for no nick and sends to buddy, whose socket was opened just before.
        command(form, s.share);
        assertEquals(true, java.util.Arrays.equals(form.media, fetch(bud)));
        bud.close();
        MediaPreviewForm deleted = recordVideo();
        command(deleted, s.deleteLabel);
        // Delete drops the clip and leaves the client not busy.
        assertEquals(null, deleted.media);
        assertEquals(false, AppState.busy);
        MediaPreviewForm saved = recordVideo();
        command(saved, s.saveLabel);
        // Saving first asks saveToPhoneLabel; soft-left confirms it.
        assertEquals(s.saveToPhoneLabel, AppState.dialogText);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(s.saved, AppState.message);
        // in the folder the file browser showed last, else the phone's first root
        File[] files = Files.walk(root.toPath()).map(java.nio.file.Path::toFile)
                .filter(f -> f.getName().startsWith("video") && f.getName().endsWith(".3gp")).toArray(File[]::new);
        assertEquals(1, files.length);
        assertEquals(true, java.util.Arrays.equals(saved.media, Files.readAllBytes(files[0].toPath())));
    }

    @Test
    public void takesTheNewestPhotoOfTheAlbumAsTheAvatar() throws Exception {
        // a photo from the buddy is kept in the user's album too
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 12 by 8 picture, whose width tells it apart from the 30-wide pic.png at the end.
        ImageIO.write(new BufferedImage(12, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        Socket pal = client("buddy");
        upload(pal, "P", "me.png", png.toByteArray());
        // Frame 94 addressed to filer in field 7 offers me.png from buddy's album, which shows as
        // a dialog starting "buddy: ".
        new DataPacketWriter(pal.getOutputStream()).writeFrame(fields(new String[] { "7", "filer", "24", "me.png" }), (short) 94);
        waitFor("offered", () -> AppState.dialogText != null && AppState.dialogText.startsWith("buddy: "));
        AppState.closeDialog();
        main.buddyPanel.items[ProgramBChatTest.itemOf(OpenProfileAction.class)].action.execute();
        // Even with the offer dismissed, me.png ends up as the album's last item.
        waitFor("my profile and album", () -> AppState.currentScreen instanceof ProfileScreen && AppState.inbox != null
                && "me.png".equals(((InboxItem) AppState.inbox.items.lastElement()).name));
        ProfileScreen mine = (ProfileScreen) AppState.currentScreen;
        // From the profile screen, these keys reach the album item whose action asks
        // setAvatarLabel.
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals(Strings.getInstance().setAvatarLabel, AppState.dialogText);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        waitFor("the avatar", () -> ProfileScreen.getAvatar(mine).image != null);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        AppState.handleKey(AppState.KEY_FIRE);
        // Saving the profile replaces the screen with a new ProfileScreen, so the avatar is read
        // from that one.
        waitFor("saved", () -> AppState.currentScreen != mine && AppState.currentScreen instanceof ProfileScreen);
        // Width 12 shows the newest photo was taken, not the earlier 30-wide one.
        assertEquals(12, ProfileScreen.getAvatar((ProfileScreen) AppState.currentScreen).image.getWidth());
        pal.close();
    }

    @Test
    public void receivesAVoiceClipFromABuddyAndOpensItOnThePlayer() throws Exception {
        // 8000 Hz, 16-bit, mono, signed, little-endian: 16000 zero bytes make 8000 two-byte
        // frames, one second of silence.
        javax.sound.sampled.AudioFormat format = new javax.sound.sampled.AudioFormat(8000, 16, 1, true, false);
        java.io.ByteArrayOutputStream wav = new java.io.ByteArrayOutputStream();
        javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(
                new java.io.ByteArrayInputStream(new byte[16000]), format, 8000),
                javax.sound.sampled.AudioFileFormat.Type.WAVE, wav);
        Socket pal = client("buddy");
        // Kind "S" places the clip where the client fetches sounds; kind "P" above was a picture.
        upload(pal, "S", "hi.wav", wav.toByteArray());
        AppState.closeDialog();
        new DataPacketWriter(pal.getOutputStream()).writeFrame(fields(new String[] { "7", "filer", "24", "hi.wav" }), (short) 94);
        waitFor("asked to play", () -> AppState.dialogText != null && AppState.dialogText.startsWith("buddy: "));
        // Soft-left accepts the offer, which fetches the clip and opens the player.
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        waitFor("player", () -> DisplayManager.display.getCurrent() instanceof MediaPlayerForm);
        MediaPlayerForm player = (MediaPlayerForm) DisplayManager.display.getCurrent();
        // the received clip, fetched whole, is on the player (this machine has no sound line to play it)
        assertEquals(true, player.getTitle().startsWith("#S"));
        assertEquals(player.getTitle(), player.getMediaItem().getId());
        pal.close();
    }
}
