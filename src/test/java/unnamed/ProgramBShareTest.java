package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Common;

import com.mg.ola.me.main.DisplayManager;

import chatserver.ChatServer;

/**
 * Program B shares a news feed in its status from the feed screen's share menu, seen by a buddy
 * who lists it, and creates a #channel by SMS from the buddy list's menu.
 */
public class ProgramBShareTest {

    private static Common emulator;
    private static ChatServer server;
    /** bobby, logged in beside the program, who lists alice. */
    private static Socket bobby;
    private static DataPacketWriter out;

    @BeforeClass
    public static void setUp() throws Exception {
        server = ProgramBChatTest.startServer("alice", "bobby");
        emulator = Emulator.create("com.mg.ola.me.main.DisplayManager");
        bobby = new Socket("127.0.0.1", server.getPort());
        // Bounds each read in aliceStatus(), which loops until it finds alice's status; a silent
        // socket fails the test after 10 seconds.
        bobby.setSoTimeout(10000);
        out = new DataPacketWriter(bobby.getOutputStream());
        // Type 61 with fields 7 "bobby" and 2 "pw" logs bobby in; type 64 then lists alice on his
        // side.
        out.writeFrame(ProgramBChatTest.fields(new String[] { "7", "bobby", "2", "pw" }), (short) 61);
        out.writeFrame(ProgramBChatTest.fields(new String[] { "7", "alice" }), (short) 64);
        status("Tech|rss://tech");
        ProgramBChatTest.logIn(emulator);
    }

    @AfterClass
    public static void tearDown() throws Exception {
        bobby.close();
        server.close();
    }

    /**
     * Sends bobby's status as a type 62 frame: field 13 holds the text and byte field 38 is 2.
     */
    private static void status(String text) throws Exception {
        ByteWriter status = ProgramBChatTest.fields(new String[] { "13", text });
        status.writeByte((short) 38, (byte) 2);
        out.writeFrame(status, (short) 62);
    }

    /** Runs the command at this place of bobby's menu in the buddy list. */
    private static void command(int index) throws Exception {
        AppState.closeDialog();
        MainScreen main = ClientB.getInstance().mainScreen;
        AppState.showScreen(main.buddyPanel);
        ProgramBChatTest.waitFor("a buddy selected", () -> main.buddyList.getSelected() != null);
        for (int i = 0; i < 50 && !"bobby".equals(main.buddyList.getSelected().getIdentifier()); i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        // The first fire opens bobby's menu; after index presses of down, the second fire runs
        // that entry.
        AppState.handleKey(AppState.KEY_FIRE);
        for (int i = 0; i < index; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
    }

    /** Reads bobby's frames until alice's presence (21) comes with a status text; returns it. */
    private static String aliceStatus() throws Exception {
        DataInputStream in = new DataInputStream(bobby.getInputStream());
        while (true) {
            // Skips the header byte and the 4-byte "OLAC" tag, then reads the payload length, the
            // type byte and the payload.
            in.readByte();
            in.skipBytes(4);
            byte[] payload = new byte[in.readInt()];
            int type = in.readUnsignedByte();
            in.readFully(payload);
            String text = null;
            boolean alice = false;
            // Only type 21 is parsed; each field is a code byte, a big-endian 4-byte length and
            // UTF-8 bytes, e.g. 7,0,0,0,5 then "alice" gives len 5 and moves at on by 10.
            for (int at = 0; type == 21 && at < payload.length;) {
                int len = (payload[at + 1] & 0xFF) << 24 | (payload[at + 2] & 0xFF) << 16 | (payload[at + 3] & 0xFF) << 8
                        | payload[at + 4] & 0xFF;
                String value = new String(payload, at + 5, len, "UTF-8");
                alice |= payload[at] == 7 && value.equals("alice");
                text = payload[at] == 13 ? value : text;
                at += 5 + len;
            }
            if (alice && text != null) {
                return text;
            }
        }
    }

    /** Opens bobby's news link and the feed screen's share menu at this choice. */
    private static void share(int choice) throws Exception {
        MainScreen main = ClientB.getInstance().mainScreen;
        ProgramBChatTest.waitFor("bobby's link", () -> "rss://tech".equals(main.findBuddy("bobby").extra));
        // The entry at buddyPanel.items.length in bobby's menu opens his news link on the feed
        // screen.
        command(main.buddyPanel.items.length);
        ProgramBChatTest.waitFor("the feed", () -> AppState.currentScreen instanceof FeedScreen && ((FeedScreen) AppState.currentScreen).loaded);
        // '*' opens the share menu: choice 0 shares in the status, 1 posts a text.
        AppState.handleKey('*');
        for (int i = 0; i < choice; i++) {
            AppState.handleKey(AppState.KEY_DOWN);
        }
        AppState.handleKey(AppState.KEY_FIRE);
    }

    @Test
    public void sharesTheFeedInMyStatusWhichABuddySeesAsANewsLink() throws Exception {
        share(0);
        assertEquals(Strings.getInstance().statusPrompt, AppState.dialogText);
        AppState.input.setText("Read this");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        String seen = aliceStatus();
        // The program appends a space and the feed's link to the typed text.
        assertEquals("Read this rss://tech", seen);
        assertNull(AppState.dialogText);
        // the program, seeing that status from a buddy, offers its link as news
        status(seen);
        MainScreen main = ClientB.getInstance().mainScreen;
        ProgramBChatTest.waitFor("bobby's new link", () -> "Read this".equals(main.findBuddy("bobby").getStatusMsg()));
        assertEquals("rss://tech", main.findBuddy("bobby").extra);
        status("Tech|rss://tech");
    }

    @Test
    public void postsATextWithTheFeedsLinkButNotABlankOne() throws Exception {
        share(1);
        assertEquals(Strings.getInstance().meMessageLabel, AppState.dialogText);
        // A single space counts as blank: the refusal shows as a message, fire dismisses it and
        // the dialog takes the next text.
        AppState.input.setText(" ");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals(Strings.getInstance().typeMeMessageText, AppState.message);
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.input.setText("Phones!");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        assertEquals("Phones! rss://tech", aliceStatus());
        assertEquals(Strings.getInstance().postMeSuccessText, AppState.message);
    }

    @Test
    public void createsAChannelBySmsButRefusesAShortName() throws Exception {
        // Counting earlier SMS lets the checks look only at those this test sends.
        int sent = sms.SmsService.sent().length;
        command(ProgramBChatTest.itemOf(ChannelCreateAction.class));
        assertEquals(Strings.getInstance().enterGroupNameFeeText, AppState.dialogText);
        // the left soft key sends the paid SMS, so it says so
        assertEquals(Strings.getInstance().okLabel, AppState.dialogLabels[0]);
        AppState.input.setText("#fun");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        // "#fun" is refused with the emptyName message and no SMS goes out.
        assertEquals(Strings.getInstance().emptyName, AppState.message);
        assertEquals(sent, sms.SmsService.sent().length);
        AppState.handleKey(AppState.KEY_FIRE);
        AppState.input.setText("funclub");
        AppState.handleKey(AppState.KEY_SOFT_LEFT);
        ProgramBChatTest.waitFor("sms sent", () -> sms.SmsService.sent().length > sent);
        // The name typed without '#' gains it and goes to 5550 as "ME #funclub".
        assertEquals("5550 ME #funclub", sms.SmsService.sent()[sent][0] + " " + sms.SmsService.sent()[sent][1]);
        ProgramBChatTest.waitFor("sent", () -> Strings.getInstance().smsSentOkText.equals(AppState.message));
        assertTrue(!AppState.busy);
    }
}
