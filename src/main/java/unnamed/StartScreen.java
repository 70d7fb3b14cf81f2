package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The splash: it shows the name while the settings and the texts load, then gives way to the
 * terms screen on the first run (slot 20 not yet "1") or to the home screen.
 */
public final class StartScreen extends Canvas implements Runnable {

    static {
        CalraRel.classLoaded("StartScreen");
    }

    /**
     * Loading runs on its own thread so the splash can paint in the meantime.
     */
    public StartScreen() {
        setFullScreenMode(true);
        new Thread(this).start();
    }

    protected void paint(Graphics g) {
        g.setColor(Navigator.colors[1]);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(Navigator.colors[2]);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE));
        g.drawString("Ola", getWidth() / 2, getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("ME", getWidth() / 2, getHeight() / 2 + 4, Graphics.TOP | Graphics.HCENTER);
    }

    public void run() {
        long started = System.currentTimeMillis();
        SettingStoreA.getInstance();
        Strings2.getInstance();
        Navigator.initialize(true);
        // The splash stays at least 1.5 seconds in all. A load of 400 ms sleeps 1100 more; a load
        // over 1500 ms does not sleep.
        long rest = 1500 - (System.currentTimeMillis() - started);
        if (rest > 0) {
            try {
                Thread.sleep(rest);
            } catch (InterruptedException e) {
            }
        }
        next();
    }

    /**
     * The terms screen until they are accepted, then home, under the phone-locked notice while the
     * server's lock lasts.
     */
    static void next() {
        // Any value other than "1" in slot 20 counts as terms not yet accepted.
        if (!SettingStoreA.values[20].equals("1")) {
            Navigator.showScreen(new TermsScreenA());
        } else {
            Navigator.goHome();
            // The expiry check gets the current time and runs only after home is shown.
            SettingStoreA.getInstance().showExpiryDialog(System.currentTimeMillis());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StartScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
