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
    private static MainScreen2 main;

    @BeforeClass
    public static void setUp() throws Exception {
        File root = Files.createTempDirectory("fs").toFile();
        File photos = new File(root, "c/photos");
        photos.mkdirs();
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", new File(photos, "pic.png"));
        RandomAccessFile big = new RandomAccessFile(new File(photos, "big.png"), "rw");
        big.setLength(3 << 20);
        big.close();
        Files.createSymbolicLink(new File(photos, "gone.png").toPath(), new File(root, "nothing").toPath());
        server = new ChatServer(0);
        server.start();
        System.setProperty("ola.server", "127.0.0.1:" + server.getPort());
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        Map<String, String> fs = new HashMap<>();
        fs.put("fsRoot", root.getPath());
        new org.microemu.cldc.file.FileSystem().registerImplementation(fs);
        Socket s = new Socket("127.0.0.1", server.getPort());
        DataPacketWriter w = new DataPacketWriter(s.getOutputStream());
        w.writeFrame(fields(new String[] { "7", "filer", "2", "pw" }), (short) 60);
        w.writeFrame(fields(new String[] { "7", "buddy", "2", "pw" }), (short) 60);
        Thread.sleep(300);
        s.close();
        SettingStore.staticSuperCleaningRoutine();
        SettingStore.getInstance();
        SettingStore.settings[16] = "1";
        SettingStore.getInstance().save();
        SettingStore.staticSuperCleaningRoutine();
        Strings.staticSuperCleaningRoutine();
        AppState.staticSuperCleaningRoutine();
        Downloader.staticSuperCleaningRoutine();
        DisplayManager.staticSuperCleaningRoutine();
        emulator.initMIDlet(true);
        waitFor("log-in screen", () -> AppState.currentScreen instanceof LoginScreen);
        LoginScreen login = (LoginScreen) AppState.currentScreen;
        login.usernameField.setValue("filer");
        login.passwordField.setValue("pw");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        waitFor("buddy list", () -> AppState.currentScreen instanceof BuddyListScreen2);
        main = Downloader.getInstance().mainScreen;
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    static ByteWriter fields(String[] codesAndValues) {
        ByteWriter w = new ByteWriter();
        for (int i = 0; i < codesAndValues.length; i += 2) {
            w.writeString(Short.parseShort(codesAndValues[i]), codesAndValues[i + 1]);
        }
        return w;
    }

    static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call().booleanValue(); i++) {
            Thread.sleep(50);
        }
        org.junit.Assert.assertTrue(what, condition.call().booleanValue());
    }

    /** Runs the buddy list menu's item at this place from the end (1 Settings). */
    private static void menu(int fromEnd) {
        MenuItem2[] items = main.buddyPanel.items;
        items[items.length - fromEnd].action.execute();
    }

    /** The browser shown, once it lists the folder of that title. */
    private static FileBrowser browser(String title) throws Exception {
        waitFor(title, () -> DisplayManager.display.getCurrent() instanceof FileBrowser
                && title.equals(DisplayManager.display.getCurrent().getTitle()));
        return (FileBrowser) DisplayManager.display.getCurrent();
    }

    /**
     * Opens the row of that text as the select key does, a moment after the list shows (the
     * worker hears a command only once it waits again).
     */
    private static void open(FileBrowser b, String row) throws InterruptedException {
        Thread.sleep(300);
        for (int i = 0; i < b.size(); i++) {
            if (b.getString(i).equals(row)) {
                b.setSelectedIndex(i, true);
                b.commandAction(List.SELECT_COMMAND, b);
                return;
            }
        }
        throw new AssertionError(row);
    }

    /** The alert the browser shows over itself (not its wait alert). */
    private static String alert() throws Exception {
        waitFor("alert", () -> DisplayManager.display.getCurrent() instanceof Alert
                && !Strings.getInstance().pleaseWaitLabel.equals(((Alert) DisplayManager.display.getCurrent()).getString()));
        return ((Alert) DisplayManager.display.getCurrent()).getString();
    }

    @Test
    public void browsesAFolderAndRefusesAFileTooLargeAndOneItCannotRead() throws Exception {
        menu(4);
        open(browser("File"), "[c]");
        open(browser("c"), "[photos]");
        FileBrowser b = browser("photos");
        assertEquals(3, b.size());
        open(b, "big.png");
        assertEquals(Strings.getInstance().fileSizeText + "3072 KB ", alert());
        DisplayManager.display.setCurrent(b);
        open(b, "gone.png");
        assertEquals(Strings.getInstance().securityError, alert());
        DisplayManager.display.setCurrent(b);
        open(b, "pic.png");
        waitFor("picture", () -> DisplayManager.display.getCurrent() instanceof Alert
                && ((Alert) DisplayManager.display.getCurrent()).getImage() != null);
        assertEquals(30, ((Alert) DisplayManager.display.getCurrent()).getImage().getWidth());
        assertEquals("file:///c/photos/", SettingStore.getToken());
    }
}
