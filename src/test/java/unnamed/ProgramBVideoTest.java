package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

import chatserver.ChatServer;

/**
 * Program B's screen of a clip a buddy sent (LoginState), in MicroEmulator's headless bridge
 * against the chat server's stand-in: a buddy ("sender", a client of the test's own) uploads a video
 * and sends it to the user; the program shows the clip's screen, from which the user watches it on
 * the media player, keeps it in the album under a name, or sends it on to the buddy selected in the
 * buddy list.
 */
public class ProgramBVideoTest {

    private static ChatServer server;
    private static MainScreen main;
    private static Socket pal;

    @BeforeClass
    public static void setUp() throws Exception {
        // Port 0 lets the server pick a free port. The property must be set before the emulator is
        // created, so the program connects to this server.
        server = new ChatServer(0);
        server.start();
        System.setProperty("ola.server", "127.0.0.1:" + server.getPort());
        Common emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        pal = Emulator.client(server, "sender");
        Socket s = Emulator.client(server, "watcher");
        // watcher, on a socket of the test's own, lists sender. Each frame waits for the server's
        // answer before the next is sent and the socket closes.
        s.getOutputStream().write(StreamReaderTest.frame(64, 7, "sender", 21, "Friends"));
        next(s, 15);
        s.getOutputStream().write(StreamReaderTest.frame(66));
        next(s, 2);
        s.close();
        main = ProgramBChatTest.logIn(emulator, "watcher");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        pal.close();
        // Disconnects the program before the server closes.
        ClientB.getInstance().disconnect();
        server.close();
    }

    private static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Polls up to 200 × 50 ms = 10 s, then checks once more so a failure names `what`.
        for (int i = 0; i < 200 && !condition.call().booleanValue(); i++) {
            Thread.sleep(50);
        }
        assertTrue(what, condition.call().booleanValue());
    }

    private static Packet next(Socket s, int type) throws Exception {
        StreamReader r = new StreamReader(s.getInputStream());
        Packet p;
        // Skips packets of other types until one of `type` arrives.
        while ((p = r.readPacket()).getType() != type) {
        }
        return p;
    }

    /**
     * Pal uploads a video of this name and sends it to the user; the clip's screen shows under the
     * question whether to play it, which the user cancels.
     */
    private static VideoItemScreen offer(String name) throws Exception {
        // A 3000-byte clip shows as " (2KB)": 3000 / 1024 rounds down to 2.
        byte[] clip = new byte[3000];
        // The size goes as a 4-byte big-endian int. The server's 113 answer comes before the data
        // is sent.
        pal.getOutputStream().write(StreamReaderTest.frame(91, 24, "V", 7, name, 37,
                java.nio.ByteBuffer.allocate(4).putInt(clip.length).array(), 213, new byte[] { 0, 1 }));
        next(pal, 113);
        pal.getOutputStream().write(StreamReaderTest.frame(92, 214, new byte[] { 0, 0 }, 23, clip));
        // The second 113 answer carries the clip's id in field 200 as an 8-byte big-endian long.
        long id = java.nio.ByteBuffer.wrap(next(pal, 113).getField((short) 200)).getLong();
        pal.getOutputStream().write(StreamReaderTest.frame(94, 7, "watcher", 24, name));
        // Waits for the screen of this very clip with the play question over it, so an earlier
        // clip's screen does not count.
        waitFor("the clip's screen", () -> AppState.currentScreen instanceof VideoItemScreen && LoginState.videoId == id
                && AppState.dialogText != null);
        assertTrue(AppState.currentScreen.title.startsWith("sender: "));
        assertTrue(AppState.currentScreen.title.endsWith(" (2KB)"));
        // The right soft key declines playing, leaving the clip's screen and its menu.
        AppState.handleKey(AppState.KEY_SOFT_RIGHT);
        return (VideoItemScreen) AppState.currentScreen;
    }

    /** Runs the clip screen's command of that label, as the user picks it from its menu. */
    private static void pick(VideoItemScreen screen, String label) {
        // Picks by label, so the menu's order does not matter. The action runs directly.
        for (int i = 0; i < screen.menu.commands.length; i++) {
            if (screen.menu.commands[i].label.equals(label)) {
                screen.menu.commands[i].action.execute();
                return;
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void playsTheClipOnTheMediaPlayer() throws Exception {
        VideoItemScreen screen = offer("seen.3gp");
        pick(screen, Strings.getInstance().playLabel);
        waitFor("player", () -> DisplayManager.display.getCurrent() instanceof MediaPlayerForm);
        assertEquals(LoginState.mediaPath, ((MediaPlayerForm) DisplayManager.display.getCurrent()).getMediaItem().getId());
        // Puts the program's canvas back on the display, so later tests' keys reach it.
        DisplayManager.display.setCurrent(AppState.instance);
    }

    @Test
    public void keepsTheClipInTheAlbumUnderTheNameTyped() throws Exception {
        VideoItemScreen screen = offer("raw.3gp");
        pick(screen, Strings.getInstance().saveLabel);
        AppState.input.setValue("kept.3gp");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().saved, AppState.message);
        waitFor("kept", () -> {
            for (int i = 0; AppState.inbox != null && i < AppState.inbox.items.size(); i++) {
                if (((InboxItem) AppState.inbox.items.elementAt(i)).name.equals("kept.3gp")) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void sendsTheClipOnToTheBuddySelected() throws Exception {
        // The clip goes to the buddy selected in the list, so sender is selected before the offer.
        AppState.showHome();
        ProgramBChatTest.select(main, "sender");
        VideoItemScreen screen = offer("fwd.3gp");
        pick(screen, Strings.getInstance().sendLabel);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        Packet p = next(pal, 39);
        // pal receives the forward from watcher, naming the stored clip's path.
        assertEquals("watcher", StreamReaderTest.text(p.getField((short) 7)));
        assertEquals(LoginState.mediaPath, StreamReaderTest.text(p.getField((short) 24)));
        assertTrue(AppState.currentScreen instanceof BuddyListPanel);
    }
}
