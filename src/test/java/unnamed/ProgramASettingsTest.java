/*
 * Starts a chat server on port 0, boots Program A against it and signs in as "setme" from the
 * sign-in screen once, before any test runs. Each test opens the settings form from the buddy
 * list's menu and changes its choices. It then presses the form's own save or back command through
 * reflection. A restart is simulated by dropping the settings and string singletons and reapplying
 * settings, and the test reads which flags and which string table come back.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mg.ola.me.main.OlaMEMIDlet;

import chatserver.ChatServer;

/**
 * Program A's settings form, opened from the buddy list's menu after signing in through the
 * sign-in screen: what it saves is there again after a restart (the settings store reloaded).
 */
public class ProgramASettingsTest {

    /**
     * Shared by every test and closed in stop; it is built with port 0, so the port the program
     * uses comes from the server itself.
     */
    private static ChatServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = new ChatServer(0);
        server.start();
        Emulator.startProgramA(server);
        // A separate client session for "setme" is opened and closed first. The program's own
        // Client is then closed, so the sign-in below starts without a live connection.
        Emulator.client(server, "setme").close();
        Client.getInstance().close();
        Navigator.showMain();
        SignInScreen screen = (SignInScreen) Navigator.current;
        screen.usernameField.setText("setme");
        screen.passwordField.setText("pw");
        // The third menu item's action signs in. The loop polls up to 100 times at 50 ms, about
        // five seconds, for the buddy list.
        screen.menuItems[2].action.execute();
        for (int i = 0; i < 100 && !(Navigator.current instanceof BuddyListScreen); i++) {
            Thread.sleep(50);
        }
        // shown waits again and fails the class setup if the display is not on the MainCanvas by
        // then.
        shown(MainCanvas.class);
    }

    @AfterClass
    public static void stop() throws Exception {
        // Puts slot 16 back to "1" and saves it, so a later class reading the same store starts
        // from that value whatever the tests last chose.
        SettingStoreA.values[16] = "1";
        SettingStoreA.getInstance().save();
        Strings2.staticSuperCleaningRoutine();
        Client.getInstance().close();
        server.close();
    }

    /** Opens the settings form from the buddy list's menu. */
    private static SettingsForm settings() throws Exception {
        // Runs the first item whose action is the SettingsForm itself and returns the form the
        // display then shows; an AssertionError is thrown if no item matches.
        MenuItem[] items = Navigator.buddyList.menuItems;
        for (int i = 0; i < items.length; i++) {
            if (items[i].action instanceof SettingsForm) {
                items[i].action.execute();
                shown(SettingsForm.class);
                return (SettingsForm) OlaMEMIDlet.display.getCurrent();
            }
        }
        throw new AssertionError("no settings item");
    }

    /** Waits until the handset shows a screen of that class. */
    private static void shown(Class screen) throws Exception {
        // Polls up to 100 times at 50 ms; the assert after the loop turns a timeout into a failure
        // rather than a silent pass.
        for (int i = 0; i < 100 && !screen.isInstance(OlaMEMIDlet.display.getCurrent()); i++) {
            Thread.sleep(50);
        }
        assertTrue(screen.isInstance(OlaMEMIDlet.display.getCurrent()));
    }

    /** The form's own command of that type (OK: save, BACK: back). */
    private static void command(SettingsForm form, int type) throws Exception {
        // Reads the form's private command field: OK picks saveCommand and any other type picks
        // backCommand. The command is then handed to commandAction as the form would receive it.
        java.lang.reflect.Field f = SettingsForm.class.getDeclaredField(type == javax.microedition.lcdui.Command.OK
                ? "saveCommand" : "backCommand");
        f.setAccessible(true);
        form.commandAction((javax.microedition.lcdui.Command) f.get(form), form);
    }

    private static void restart() {
        // Drops the cached settings and string singletons so their next getInstance reloads from
        // storage; applySettings then rebuilds the flags and the string table from what was
        // reloaded.
        SettingStoreA.staticSuperCleaningRoutine();
        Strings2.staticSuperCleaningRoutine();
        Navigator.applySettings();
    }

    @Test
    public void savedSettingsOutliveARestart() throws Exception {
        SettingsForm form = settings();
        // First round: sound index 0, vibrate index 1 and the third item at index 1. After save
        // and restart, this expects the first flag on, the second off and ChatStrings. The second
        // round flips all three and expects the opposite.
        SettingsForm.getSoundChoice(form).setSelectedIndex(0, true);
        SettingsForm.getVibrateChoice(form).setSelectedIndex(1, true);
        ((javax.microedition.lcdui.ChoiceGroup) form.get(2)).setSelectedIndex(1, true);
        command(form, javax.microedition.lcdui.Command.OK);
        shown(MainCanvas.class);
        restart();
        assertTrue(Flags.firstOptionEnabled);
        assertFalse(Flags.secondOptionEnabled);
        assertTrue(Strings2.getInstance() instanceof ChatStrings);

        form = settings();
        SettingsForm.getSoundChoice(form).setSelectedIndex(1, true);
        SettingsForm.getVibrateChoice(form).setSelectedIndex(0, true);
        ((javax.microedition.lcdui.ChoiceGroup) form.get(2)).setSelectedIndex(0, true);
        command(form, javax.microedition.lcdui.Command.OK);
        restart();
        assertFalse(Flags.firstOptionEnabled);
        assertTrue(Flags.secondOptionEnabled);
        assertTrue(Strings2.getInstance() instanceof OlaStrings);
    }

    @Test
    public void backKeepsTheStoredSettings() throws Exception {
        SettingsForm form = settings();
        // sound is true when index 0 was stored. The test selects the other index and leaves with
        // BACK. After a restart, both the flag and the form's selection must still match the
        // stored value.
        boolean sound = SettingsForm.getSoundChoice(form).getSelectedIndex() == 0;
        SettingsForm.getSoundChoice(form).setSelectedIndex(sound ? 1 : 0, true);
        command(form, javax.microedition.lcdui.Command.BACK);
        restart();
        assertTrue(Flags.firstOptionEnabled == sound);
        assertTrue(SettingsForm.getSoundChoice(settings()).getSelectedIndex() == (sound ? 0 : 1));
    }

    /** A list of links saved empty after a full one is empty after a restart. */
    @Test
    public void anEmptyListOfLinksOutlivesARestart() throws Exception {
        PageLink link = new PageLink();
        link.setTitle("News");
        link.setUrl("http://news");
        // Saves a one-link list, then null over it. loadCachedList returning null after the
        // restart shows that the null save replaced the stored list instead of being skipped.
        SettingStoreA.getInstance().saveCachedList(new PageLink[] { link });
        SettingStoreA.getInstance().saveCachedList(null);
        restart();
        assertTrue(SettingStoreA.loadCachedList() == null);
    }
}
