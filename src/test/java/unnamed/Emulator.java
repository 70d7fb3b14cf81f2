package unnamed;

import java.lang.reflect.Field;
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
        System.setProperty("ola.server", "127.0.0.1:" + server.getPort());
        Common emulator = create("com.mg.ola.me.main.OlaMEMIDlet");
        on.staticSuperCleaningRoutine();
        on.getInstance();
        on.values[20] = "1";
        on.values[16] = "1";
        on.getInstance().save();
        on.staticSuperCleaningRoutine();
        Strings2.staticSuperCleaningRoutine();
        Navigator.staticSuperCleaningRoutine();
        com.mg.ola.me.main.OlaMEMIDlet.staticSuperCleaningRoutine();
        s.staticSuperCleaningRoutine();
        emulator.initMIDlet(true);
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
        s.setSoTimeout(5000);
        s.getOutputStream().write(StreamReaderTest.frame(60, 7, nick, 2, "pw"));
        s.getOutputStream().write(StreamReaderTest.frame(61, 7, nick, 2, "pw"));
        StreamReader r = new StreamReader(s.getInputStream());
        while (r.readPacket().getType() != 97) {
        }
        return s;
    }

    static Common create(String midletClass) throws Exception {
        Headless headless = new Headless();
        Field f = Headless.class.getDeclaredField("emulator");
        f.setAccessible(true);
        Common emulator = (Common) f.get(headless);
        emulator.initParams(new ArrayList(Arrays.asList(new String[] { "--rms", "memory", "--appclassloader", "system",
                midletClass })),
                new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false),
                J2SEDevice.class);
        return emulator;
    }
}
