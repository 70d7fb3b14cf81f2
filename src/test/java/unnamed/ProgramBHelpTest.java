/*
 * Drives the emulated program through JUnit. setUp makes a temporary directory with a "c" folder,
 * starts the chat server with alice and gina through ProgramBChatTest.startServer, creates the
 * emulator for DisplayManager, and points microemu's file-system implementation at that directory.
 * Each test logs in through logIn. It then steers screens with AppState.handleKey presses or by
 * running a menu item's action directly, and checks AppState's screen and message or the Display's
 * current Displayable. The emulator and server are static and shared by both tests, and the server
 * is closed once after all of them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

import chatserver.ChatServer;

/**
 * Program B's game menu (GameMenu: play, help and about, back), opened from the buddy list's menu, and
 * the debug log the file browser's Debug command shows.
 */
public class ProgramBHelpTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        // The fsRoot entry registered below points the file connection implementation at this
        // directory, and the c folder already exists under it before any test runs.
        File root = Files.createTempDirectory("fs").toFile();
        new File(root, "c").mkdirs();
        // The server is started before the emulator is created, so it is already listening when
        // the program first comes up.
        server = ProgramBChatTest.startServer("alice", "gina");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        Map<String, String> fs = new HashMap<>();
        fs.put("fsRoot", root.getPath());
        // Registers microemu's file connection support with a map whose only key is fsRoot.
        new org.microemu.cldc.file.FileSystem().registerImplementation(fs);
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    /** Starts program B in English and logs alice in; returns the buddy list's menu items. */
    private static MenuItem2[] logIn() throws Exception {
        ProgramBChatTest.logIn(emulator);
        return ClientB.getInstance().mainScreen.buddyPanel.items;
    }

    @Test
    public void gameMenuShowsHelpAndAboutGoesBackAndPlays() throws Exception {
        MenuItem2[] items = logIn();
        MainScreen main = ClientB.getInstance().mainScreen;
        // The buddy list may have no selected row right after log-in, so this polls until one is
        // selected.
        ProgramBChatTest.waitFor("gina's row", () -> main.buddyList.getSelected() != null);
        // Presses down at most 20 times until gina's row is selected; if gina is never reached,
        // the loop stops and the test goes on with whichever row is selected.
        for (int i = 0; i < 20 && !"gina".equals(main.buddyList.getSelected().getIdentifier()); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        // Runs the game-menu item's action directly instead of navigating to it, finding its index
        // with itemOf.
        items[ProgramBChatTest.itemOf(OpenGameMenuAction.class)].action.execute();
        assertTrue(AppState.currentScreen instanceof GameMenu);
        // past the account item (the account signed in)
        AppState.handleKey(AppState.KEY_DOWN);
        // The second down, then two fire presses, reach and open the help entry, whose text must
        // equal gameHelpText exactly.
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_FIRE);
        assertEquals(Strings.getInstance().gameHelpText, AppState.message);
        // Two fire presses leave the help, then one down and a fire open the about entry, whose
        // message only has to begin with aboutLabel.
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        assertTrue(AppState.message.startsWith(Strings.getInstance().aboutLabel));
        // Fire leaves the about text, then one more down and a fire pick the back entry, which
        // returns to the buddy list panel.
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_FIRE);
        assertTrue(AppState.currentScreen instanceof BuddyListPanel);

        // The menu is reopened with gina still selected; two fire presses on its first entry start
        // a BoardScreen2 named after that buddy.
        items[ProgramBChatTest.itemOf(OpenGameMenuAction.class)].action.execute();
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.handleKey(AppState.KEY_FIRE);
        assertTrue(AppState.currentScreen instanceof BoardScreen2);
        assertEquals("gina", ((BoardScreen2) AppState.currentScreen).board.getName());
    }

    @Test
    public void fileBrowsersDebugCommandShowsTheLog() throws Exception {
        MenuItem2[] items = logIn();
        // the profile screen logs its layout (ScrollableScreen), a numbered line of the debug log
        items[ProgramBChatTest.itemOf(OpenProfileAction.class)].action.execute();
        // The profile screen is waited for, so its layout line is written to the log before the
        // browser opens.
        ProgramBChatTest.waitFor("the profile", () -> AppState.currentScreen instanceof ProfileScreen);
        items[ProgramBChatTest.itemOf(OpenFilesAction.class)].action.execute();
        ProgramBChatTest.waitFor("file browser", () -> DisplayManager.display.getCurrent() instanceof FileBrowser);
        FileBrowser browser = (FileBrowser) DisplayManager.display.getCurrent();
        // Reflection reaches Displayable's declared getCommands, which the test cannot call
        // directly, to read the browser's command list.
        java.lang.reflect.Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Command debug = null;
        // Keeps the last command labelled Debug; if none has that label, debug stays null when it
        // is handed to commandAction.
        for (Object c : ((java.util.Vector<?>) commands.invoke(browser)).toArray()) {
            if (((Command) c).getLabel().equals("Debug")) {
                debug = (Command) c;
            }
        }
        // Calls the browser's own listener as if the Debug command had been pressed.
        browser.commandAction(debug, browser);
        ProgramBChatTest.waitFor("debug log", () -> DisplayManager.display.getCurrent() instanceof AllLogForm);
        AllLogForm log = (AllLogForm) DisplayManager.display.getCurrent();
        // The log form's last item is its newest line; text such as "12. Calculate min OFFSET_Y of
        // x" followed by a newline matches the pattern of digits, a dot, a space, the phrase,
        // anything, and a final newline.
        String last = ((javax.microedition.lcdui.StringItem) log.get(log.size() - 1)).getText();
        assertTrue(last, last.matches("\\d+\\. Calculate min OFFSET_Y of .*\n"));
    }
}
