package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

/**
 * A destroyed MIDlet drops the static references of the classes it loaded: destroyApp hands the
 * names CalraRel.classLoaded kept to ClassManager.cleanClass.
 */
public class ProgramBDestroyTest {

    @Test
    public void destroyedMidletDropsItsStatics() throws Exception {
        Common emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        emulator.initMIDlet(true);
        // Polls up to 100 times 50 ms, 5 s in all, until the MIDlet's start has set both statics.
        for (int i = 0; i < 100 && (DisplayManager.instance == null || SettingStore.settings == null); i++) {
            Thread.sleep(50);
        }
        assertNotNull(SettingStore.settings);
        // Destroying must null both statics.
        MIDletBridge.getMIDletAccess(DisplayManager.instance).destroyApp(true);
        assertNull(DisplayManager.instance);
        assertNull(SettingStore.settings);
    }
}
