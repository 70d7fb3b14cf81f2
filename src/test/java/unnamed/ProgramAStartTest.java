/*
 * Boots Program A's MIDlet in a MicroEmulator instance built once per class, and restarts it in
 * every test from a chosen terms slot (20) and language slot (16). The start helper writes both
 * slots, clears the static state the program keeps, starts the MIDlet, and waits first for the
 * splash and then for the navigator's first screen. The tests then drive the program with key
 * codes sent to Navigator and read labels, titles and dialog text back from its screens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

import com.mg.ola.me.main.OlaMEMIDlet;

/**
 * Program A's start in MicroEmulator's headless bridge: the splash gives way to the terms screen
 * on the first run, accepting the terms leads to the sign-in screen, and the sign-in screen speaks
 * the language settings slot 16 names, as do the names that no table fills but whose text a table
 * holds under another name; its menu's first item offers settings, help, about and exit.
 */
public class ProgramAStartTest {

    /**
     * One emulator for the class; each start call reuses it through initMIDlet.
     */
    private static Common emulator;

    @BeforeClass
    public static void setUpEmulator() throws Exception {
        emulator = Emulator.create("com.mg.ola.me.main.OlaMEMIDlet");
    }

    /**
     * Stores the terms and language slots, starts the MIDlet, checks the splash comes first and
     * waits for the screen that follows it.
     */
    private static CanvasScreen start(String termsAccepted, String language) throws Exception {
        // Clearing and reloading first makes values hold what is stored. After slots 20 and 16 are
        // overwritten and saved, the second clear makes the starting program read the saved
        // record.
        SettingStoreA.staticSuperCleaningRoutine();
        SettingStoreA.getInstance();
        SettingStoreA.values[20] = termsAccepted;
        SettingStoreA.values[16] = language;
        SettingStoreA.getInstance().save();
        SettingStoreA.staticSuperCleaningRoutine();
        // The string table, navigator and MIDlet are cleared too, otherwise the previous test's
        // screens and language would carry over into this start.
        Strings2.staticSuperCleaningRoutine();
        Navigator.staticSuperCleaningRoutine();
        OlaMEMIDlet.staticSuperCleaningRoutine();
        emulator.initMIDlet(true);
        // Polls at 20 ms, finer than the 50 ms used next, so the splash is caught before it gives
        // way.
        for (int i = 0; i < 100 && !(OlaMEMIDlet.display.getCurrent() instanceof StartScreen); i++) {
            Thread.sleep(20);
        }
        assertTrue(OlaMEMIDlet.display.getCurrent() instanceof StartScreen);
        // Navigator.current stays null until the splash hands over; the assert then checks that
        // the display shows the navigator's own canvas.
        for (int i = 0; i < 100 && Navigator.current == null; i++) {
            Thread.sleep(50);
        }
        assertTrue(OlaMEMIDlet.display.getCurrent() == Navigator.getCanvas());
        return Navigator.current;
    }

    @Test
    public void firstRunShowsTheTermsAfterTheSplash() throws Exception {
        // An empty terms slot makes this a first run, and language "1" gives the accept label
        // "Acept".
        CanvasScreen screen = start("", "1");
        assertTrue(screen instanceof TermsScreenA);
        assertEquals("Acept", screen.menuItems[0].label);
    }

    @Test
    public void acceptingTheTermsIsStoredAndLeadsToSignIn() throws Exception {
        start("", "1");
        // One key press accepts the terms. Reloading the store afterwards proves slot 20 was saved
        // as "1", not just held in memory.
        Navigator.keyPressed(-5);
        assertTrue(Navigator.current instanceof SignInScreen);
        SettingStoreA.staticSuperCleaningRoutine();
        SettingStoreA.getInstance();
        assertEquals("1", SettingStoreA.values[20]);
    }

    @Test
    public void signInSpeaksTheChosenLanguage() throws Exception {
        // Two starts in one test, so the second must fully replace the first's strings: "1" yields
        // the English labels and "0" the Vietnamese ones.
        SignInScreen english = (SignInScreen) start("1", "1");
        assertEquals("Ola nick", english.usernameField.getLabel());
        assertEquals("Login", english.title);
        SignInScreen vietnamese = (SignInScreen) start("1", "0");
        assertEquals("Mật khẩu", vietnamese.passwordField.getLabel());
        assertEquals("Đăng nhập", vietnamese.title);
    }

    @Test
    public void theSignInMenusFirstItemOffersSettingsHelpAboutAndExit() throws Exception {
        start("1", "1");
        Strings2 s = Strings2.getInstance();
        // These presses open the sign-in menu and its first item. The five rows are compared with
        // the table's own fields rather than literals.
        Navigator.keyPressed(-6);
        Navigator.keyPressed(-5);
        Navigator.keyPressed(-5);
        MainMenu menu = (MainMenu) Navigator.current;
        String[] rows = { s.settings, s.helpLabel, s.aloInfo, s.exitLabel, s.backLabel };
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], ((MenuItem) menu.entries.get(i)).label);
        }
        // Moves down to the help row and opens its dialog, then closes the dialog and leaves the
        // menu back to the sign-in screen.
        Navigator.keyPressed(-2);
        Navigator.keyPressed(-5);
        assertEquals(s.helpText, Emulator.dialog());
        Navigator.keyPressed(-5);
        Navigator.keyPressed(-7);
        assertTrue(Navigator.current instanceof SignInScreen);
        // Reopens the menu, moves up twice to the exit row and confirms its dialog. The test then
        // waits until the MIDlet has no context and the emulator's launcher is current.
        Navigator.keyPressed(-6);
        Navigator.keyPressed(-5);
        Navigator.keyPressed(-5);
        Navigator.keyPressed(-1);
        Navigator.keyPressed(-1);
        Navigator.keyPressed(-5);
        assertEquals(s.willBeClosed, Emulator.dialog());
        Navigator.keyPressed(-5);
        Emulator.waitUntil(() -> MIDletBridge.getMIDletContext(OlaMEMIDlet.instance) == null);
        Emulator.waitUntil(() -> MIDletBridge.getCurrentMIDlet() instanceof org.microemu.app.launcher.Launcher);
    }

    @Test
    public void vietnameseShowsTheTableTwinOfANameNoTableFills() throws Exception {
        chatserver.ChatServer server = new chatserver.ChatServer(0);
        server.start();
        // The program takes its server address from the ola.server property, so it is set before
        // start.
        System.setProperty("ola.server", "127.0.0.1:" + server.getPort());
        Emulator.client(server, "viet1").close();
        SignInScreen screen = (SignInScreen) start("1", "0");
        screen.usernameField.setText("viet1");
        screen.passwordField.setText("pw");
        screen.menuItems[2].action.execute();
        Emulator.waitUntil(() -> Navigator.current == Navigator.buddyList);
        // Each label gets a leading bar, so a whole label can be matched by the bars around it.
        String labels = "";
        for (int i = 0; i < Navigator.current.menuItems.length; i++) {
            labels += "|" + Navigator.current.menuItems[i].label;
        }
        assertTrue(labels, labels.contains("|Chỉ Online|") && labels.contains("|Các danh mục|"));
        // Chooses the chat item by its Vietnamese label and confirms with no nick typed, which
        // must show the empty-nick message.
        Emulator.menu("Chat với");
        Navigator.keyPressed(-5);
        assertEquals("Chưa nhập nick!", Emulator.dialog2());
        // The program's connection is closed before the server, as in the other classes' teardown.
        Client.getInstance().close();
        server.close();
    }
}
