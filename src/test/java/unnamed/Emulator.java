package unnamed;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;

import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.j2se.J2SEDevice;

/** MicroEmulator's headless bridge, set up to start one of the programs as the tests do. */
final class Emulator {

    private Emulator() {
    }

    /**
     * Starts program A against the chat server's stand-in, its terms accepted and in English, and
     * waits for its sign-in screen.
     */
    static Common startProgramA(chatserver.ChatServer server) throws Exception {
        // This is set before the program starts, so it connects to the test server on this
        // machine.
        System.setProperty("ola.server", "127.0.0.1:" + server.getPort());
        Common emulator = create("com.mg.ola.me.main.OlaMEMIDlet");
        SettingStoreA.staticSuperCleaningRoutine();
        SettingStoreA.getInstance();
        SettingStoreA.values[20] = "1";
        SettingStoreA.values[16] = "1";
        SettingStoreA.getInstance().save();
        SettingStoreA.staticSuperCleaningRoutine();
        Strings2.staticSuperCleaningRoutine();
        Navigator.staticSuperCleaningRoutine();
        com.mg.ola.me.main.OlaMEMIDlet.staticSuperCleaningRoutine();
        MessageStoreA.staticSuperCleaningRoutine();
        // The settings above are saved before initMIDlet, so the program starts with them.
        emulator.initMIDlet(true);
        // The wait is at most 100 polls of 50 ms, about five seconds, before the check below
        // fails.
        for (int i = 0; i < 100 && !(Navigator.current instanceof SignInScreen); i++) {
            Thread.sleep(50);
        }
        if (!(Navigator.current instanceof SignInScreen)) {
            throw new AssertionError("sign-in screen");
        }
        return emulator;
    }

    /** A client of the test's own on a socket: the nick registered and logged in, its list read. */
    static java.net.Socket client(chatserver.ChatServer server, String nick) throws Exception {
        java.net.Socket s = new java.net.Socket("127.0.0.1", server.getPort());
        // A read gives up after five seconds instead of hanging the test.
        s.setSoTimeout(5000);
        // Packet 60 goes before 61, in the register-then-login order the method comment gives.
        s.getOutputStream().write(StreamReaderTest.frame(60, 7, nick, 2, "pw"));
        s.getOutputStream().write(StreamReaderTest.frame(61, 7, nick, 2, "pw"));
        StreamReader r = new StreamReader(s.getInputStream());
        // Every packet is skipped until type 97. A socket timeout ends the wait with an exception.
        while (r.readPacket().getType() != 97) {
        }
        return s;
    }

    static Common create(String midletClass) throws Exception {
        Headless headless = new Headless();
        // The private emulator field of Headless is reached by reflection.
        Field f = Headless.class.getDeclaredField("emulator");
        f.setAccessible(true);
        Common emulator = (Common) f.get(headless);
        // Record stores are kept in memory, and the program's classes load through the system
        // class loader.
        emulator.initParams(new ArrayList(Arrays.asList(new String[] { "--rms", "memory", "--appclassloader", "system",
                midletClass })),
                new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false),
                J2SEDevice.class);
        return emulator;
    }

    /** The next packet of the type the socket gets. */
    static Packet next(Socket s, int type) throws Exception {
        StreamReader r = new StreamReader(s.getInputStream());
        Packet p;
        // Packets of other types are read and dropped.
        while ((p = r.readPacket()).getType() != type) {
        }
        return p;
    }

    static void waitUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call().booleanValue(); i++) {
            Thread.sleep(50);
        }
        // The condition is checked once more after the wait, so one met on the last poll still
        // passes.
        assertTrue(done.call().booleanValue());
    }

    static String dialog() throws Exception {
        Field f = Navigator.class.getDeclaredField("dialogText");
        f.setAccessible(true);
        // This returns null if no dialog shows within about five seconds, and it does not fail.
        for (int i = 0; i < 100 && f.get(null) == null; i++) {
            Thread.sleep(50);
        }
        return (String) f.get(null);
    }

    /** The text of the dialog shown; null when none is. */
    static String dialog2() throws Exception {
        Field f = Navigator.class.getDeclaredField("dialogText");
        f.setAccessible(true);
        return (String) f.get(null);
    }

    static String text(Component item) throws Exception {
        Field f = MessageItem.class.getDeclaredField("lines");
        f.setAccessible(true);
        // Only the item's first line is returned.
        return ((String[]) f.get(item))[0];
    }

    static void waitFor(Class screen) throws Exception {
        for (int i = 0; i < 100 && !screen.isInstance(Navigator.current); i++) {
            Thread.sleep(50);
        }
        assertTrue(screen.isInstance(Navigator.current));
    }

    /** The names of the user's album as the server listed it last, each between bars. */
    static String album() {
        StringBuffer names = new StringBuffer("|");
        // A null page list gives just "|".
        for (int i = 0; Navigator.session.getPages() != null && i < Navigator.session.getPages().length; i++) {
            names.append(Navigator.session.getPages()[i].getName()).append('|');
        }
        return names.toString();
    }

    /** Runs the menu item of that label of the screen shown. */
    static void menu(String label) {
        MenuItem[] items = Navigator.current.menuItems;
        for (int i = 0; i < items.length; i++) {
            if (items[i].label.equals(label)) {
                items[i].action.execute();
                return;
            }
        }
        // A missing label fails the test, with the label as the message.
        throw new AssertionError(label);
    }
}
