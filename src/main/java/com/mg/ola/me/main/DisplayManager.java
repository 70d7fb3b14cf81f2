/*
 * MIDlet entry point whose constructor probes for the optional file connection API, stores
 * DeviceInfo.getImei() in tempData, resets FlagsB.requestCount and, when an ola.server setting is
 * present, splits it into LoginState.host and LoginState.port. The first startApp shows a
 * StartScreen2 and publishes the MIDlet through the static instance field. destroyApp closes
 * MediaCache only when AppState.runMode is 1, then calls CalraRel.cleanLoaded.
 */
package com.mg.ola.me.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import calrarel.CalraRel;

import unnamed.DeviceInfo;
import unnamed.LoginState;
import unnamed.AppState;
import unnamed.MediaCache;
import unnamed.FlagsB;
import unnamed.StartScreen2;

/**
 * MIDlet with the same shape as OlaMEMIDlet, but it works on FlagsB, DeviceInfo, AppState and
 * MediaCache.
 */
public class DisplayManager extends MIDlet {

    public static Display display;

    public static DisplayManager instance;

    /**
     * Guards startApp so the start screen is built once; the platform may call startApp again
     * after pauseApp.
     */
    private boolean started = false;

    public static String tempData;

    static {
        CalraRel.classLoaded("com.mg.ola.me.main.b");
    }

    public DisplayManager() {
        // Detect the optional file connection API.
        try {
            Class.forName("javax.microedition.io.file.FileConnection");
            // Set only if the class resolves; any Throwable from the lookup is swallowed and the
            // flag keeps its previous value.
            FlagsB.fileApiAvailable = true;
        } catch (Throwable th) {
        }
        this.started = false;
        tempData = DeviceInfo.getImei();
        FlagsB.requestCount = 0;
        display = Display.getDisplay(this);
        // The chat server's address: the setting ola.server, host:port.
        String server = System.getProperty("ola.server");
        // indexOf > 0 needs at least one host character before the colon, so a missing colon (-1)
        // or a leading one (0) leaves LoginState unchanged; with the colon at index 4, host is
        // characters 0 to 3 and the rest is parsed as the port, and a non-numeric port makes
        // parseInt throw NumberFormatException out of the constructor.
        if (server != null && server.indexOf(':') > 0) {
            LoginState.host = server.substring(0, server.indexOf(':'));
            LoginState.port = Integer.parseInt(server.substring(server.indexOf(':') + 1));
        }
    }


    protected void destroyApp(boolean unconditional) {
        if (AppState.runMode == 1) {
            MediaCache.close();
        }
        CalraRel.cleanLoaded();
    }

    protected void pauseApp() {
    }

    protected void startApp() {
        if (!this.started) {
            display.setCurrent(new StartScreen2());
            // instance is assigned only here, so it stays null from construction until the first
            // startApp.
            instance = this;
            this.started = true;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("com.mg.ola.me.main.b");
    }

    public static void staticSuperCleaningRoutine() {
        display = null;
        instance = null;
        tempData = null;
    }
}
