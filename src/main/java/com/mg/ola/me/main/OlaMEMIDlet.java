/*
 * MIDlet entry point that drives the Flags, Bytes, Navigator and MediaCache2 classes. Its
 * constructor probes for the file connection and media APIs, stores Bytes.getImei() in imei and
 * resets Flags.requestCount. The first startApp shows a StartScreen and publishes instance, which
 * CallAction uses for platformRequest and notifyDestroyed. destroyApp closes MediaCache2 only when
 * Navigator.runMode is 1.
 */
package com.mg.ola.me.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import calrarel.CalraRel;

import unnamed.StartScreen;
import unnamed.Bytes;
import unnamed.Flags;
import unnamed.MediaCache2;
import unnamed.Navigator;

public class OlaMEMIDlet extends MIDlet {
    public static Display display;

    public static OlaMEMIDlet instance;

    private boolean started = false;

    public static String imei;

    static {
        CalraRel.classLoaded("com.mg.ola.me.main.OlaMEMIDlet");
    }

    public OlaMEMIDlet() {
        // Detect the optional file connection API.
        try {
            Class.forName("javax.microedition.io.file.FileConnection");
            // Reached only when the class resolves; a failed lookup is swallowed and the flag
            // keeps its prior value.
            Flags.fileApiAvailable = true;
        } catch (Throwable th) {
        }
        // The same for the media API, which plays a file a buddy sends on its transfer screen.
        try {
            Class.forName("javax.microedition.media.Player");
            Flags.mediaSupported = true;
        } catch (Throwable th) {
        }
        this.started = false;
        imei = Bytes.getImei();
        Flags.requestCount = 0;
        display = Display.getDisplay(this);
    }


    protected void destroyApp(boolean unconditional) {
        if (Navigator.runMode == 1) {
            MediaCache2.close();
        }
        CalraRel.cleanLoaded();
    }

    protected void pauseApp() {
    }

    protected void startApp() {
        if (!this.started) {
            display.setCurrent(new StartScreen());
            // Until the first startApp runs, instance is null.
            instance = this;
            this.started = true;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("com.mg.ola.me.main.OlaMEMIDlet");
    }

    public static void staticSuperCleaningRoutine() {
        display = null;
        instance = null;
        imei = null;
    }
}
