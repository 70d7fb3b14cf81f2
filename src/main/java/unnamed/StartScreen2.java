package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import com.mg.ola.me.main.DisplayManager;

import calrarel.CalraRel;

/**
 * Program B's splash, the first screen DisplayManager shows: it loads the settings and the string table, makes the main canvas (AppState), shows the name for a moment and then gives way to the log-in screen, after the terms screen (TermsScreen) on a first start.
 */
public final class StartScreen2 extends Canvas implements Runnable {

    static {
        CalraRel.classLoaded("StartScreen2");
    }

    private static final long SHOW_TIME = 1500L;

    public StartScreen2() {
        setFullScreenMode(true);
        // The settings and the main canvas are made before the thread starts, so both paint and
        // run find them ready.
        SettingStore.getInstance();
        AppState.init();
        new Thread(this).start();
    }

    protected void paint(Graphics g) {
        int w = getWidth();
        int h = getHeight();
        AppState.fillHighlight(g, 0, 0, w, h, 40, 75);
        Strings s = Strings.getInstance();
        StringUtil.titleFont.setColor(AppState.colors[2]);
        StringUtil.titleFont.drawString(g, s.olaLabel, w / 2, h / 2 - StringUtil.titleFont.getHeight(),
                Graphics.TOP | Graphics.HCENTER);
        StringUtil.titleFont.resetColor();
        StringUtil.normalFont.setColor(AppState.colors[2]);
        StringUtil.normalFont.drawString(g, s.pleaseWaitLabel, w / 2, h / 2 + 4, Graphics.TOP | Graphics.HCENTER);
        StringUtil.normalFont.resetColor();
    }

    /**
     * After the splash time the own account's log-in screen becomes the main screen.
     */
    public void run() {
        try {
            // The pause is fixed rather than topped up, because the loading was already done in
            // the constructor.
            Thread.sleep(SHOW_TIME);
        } catch (InterruptedException e) {
        }
        // The version is the descriptor's MIDlet-Version property; getAppProperty gives null when
        // it is not defined.
        AppState.appVersion = DisplayManager.instance.getAppProperty("MIDlet-Version");
        LoginScreen login = new LoginScreen((byte) 0);
        // The log-in screen becomes the main screen before the terms check, so it is set on both
        // paths.
        AppState.mainScreen = login;
        // Stored settings are applied only once the log-in screen exists.
        SettingsFormB.applyStored();
        if (!SettingStore.settings[20].equals("1")) {
            // The terms come first until they are accepted (AcceptTermsAction stores slot 20).
            AppState.showScreen(new TermsScreen());
            return;
        }
        // The renew prompt runs only after the terms were accepted, and it gets the current time.
        SettingStore.getInstance().showRenewPrompt(System.currentTimeMillis());
        AppState.showScreen(login);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StartScreen2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
