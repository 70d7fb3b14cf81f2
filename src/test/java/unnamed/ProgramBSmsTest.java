/*
 * Runs the program, logged in as alice on a chat server started with alice and bobby, and drives
 * the SMS entries of bobby's buddy menu by their fixed places 13 to 17. Each test counts
 * sms.SmsService.sent() first and reads only the SMS after that count, as number and text. The VIP
 * test sets the static sms.SmsService.paid to make billing answer paid and resets it afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

import chatserver.ChatServer;

/**
 * Program B's SMS services from the buddy list's menu, through the SMS stand-in: donate, the ME
 * text, the XT code, and VIP bought or activated, which billing leaves unpaid.
 */
public class ProgramBSmsTest {

    private static Common emulator;
    private static ChatServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        server = ProgramBChatTest.startServer("alice", "bobby");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        ProgramBChatTest.logIn(emulator);
    }

    @AfterClass
    public static void tearDown() throws Exception {
        server.close();
    }

    /** Runs the command at this place of the buddy list's menu. */
    private static void command(int index) throws Exception {
        AppState.closeDialog();
        MainScreen main = ClientB.getInstance().mainScreen;
        AppState.showScreen(main.buddyPanel);
        ProgramBChatTest.waitFor("a buddy selected", () -> main.buddyList.getSelected() != null);
        for (int i = 0; i < 50 && !"bobby".equals(main.buddyList.getSelected().getIdentifier()); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
        for (int i = 0; i < index; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
    }

    /** Waits for the SMS after the first sent ones; returns it as "number text". */
    private static String sms(int sent) throws Exception {
        // Index sent is the first SMS after those counted; each entry holds the number at [0] and
        // the text at [1].
        ProgramBChatTest.waitFor("sms sent", () -> sms.SmsService.sent().length > sent);
        return sms.SmsService.sent()[sent][0] + " " + sms.SmsService.sent()[sent][1];
    }

    @Test
    public void donatesBySms() throws Exception {
        int sent = sms.SmsService.sent().length;
        // Entry 13 of bobby's menu is donate; the typed note follows DONATE in the SMS to 8731.
        command(13);
        AppState.input.setText("keep going");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals("8731 DONATE keep going", sms(sent));
        ProgramBChatTest.waitFor("thanks", () -> Strings.getInstance().donateThanks.equals(AppState.message));
    }

    @Test
    public void postsAnMeTextBySmsButNotABlankOne() throws Exception {
        int sent = sms.SmsService.sent().length;
        command(14);
        // Two spaces are blank: the input dialog stays with its fee text instead of sending.
        AppState.input.setText("  ");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().meMessageSmsFeeText, AppState.dialogText);
        AppState.input.setText("hello fans");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals("5551 ME hello fans", sms(sent));
        ProgramBChatTest.waitFor("saved", () -> Strings.getInstance().saved.equals(AppState.message));
    }

    @Test
    public void sendsTheXtCode() throws Exception {
        int sent = sms.SmsService.sent().length;
        // The XT entry sends at once with no input, carrying the user's nick.
        command(15);
        assertEquals("5551 XT alice", sms(sent));
        ProgramBChatTest.waitFor("done", () -> Strings.getInstance().doneMessage.equals(AppState.message));
    }

    @Test
    public void buysAndActivatesVipOnlyWhenBillingAnswersPaid() throws Exception {
        int sent = sms.SmsService.sent().length;
        command(16);
        assertTrue(AppState.currentScreen instanceof VipOptions);
        // Down picks the second VIP option, which shows as the trailing 2 of the BUYVIP text.
        AppState.handleKey(AppState.KEY_DOWN);
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals("8631 BUYVIP alice 2", sms(sent));
        command(17);
        // Activation sends its SMS even while billing answers unpaid.
        assertEquals("8631 OLAATV", sms(sent + 1));
        // Gives the reply time to arrive, so the false checks below would see an activation that
        // had happened.
        Thread.sleep(300);
        assertFalse(FlagsB.vipActive);
        assertFalse(Strings.getInstance().vipSmsSentText.equals(AppState.message));
        // With billing answering paid, the same activation turns vipActive on; the finally resets
        // paid, a static that other tests share.
        sms.SmsService.paid = true;
        try {
            command(17);
            assertEquals("8631 OLAATV", sms(sent + 2));
            ProgramBChatTest.waitFor("activated", () -> FlagsB.vipActive);
        } finally {
            sms.SmsService.paid = false;
        }
    }
}
