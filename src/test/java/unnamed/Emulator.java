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
