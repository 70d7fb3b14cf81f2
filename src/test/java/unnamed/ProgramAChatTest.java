/*
 * Drives program A end to end against one ChatServer started for the whole class, which serves
 * both the emulated program and the plain sockets the tests open. Every test signs in a new user
 * through signIn, then acts on Navigator's static state (current screen, buddy list, dialogs,
 * input fields) and checks what the server relays to the sockets by packet type. All tests share
 * one emulator and one Client, so each depends on login closing the previous connection and on
 * Navigator.showMain bringing back the sign-in screen. SMS checks compare against the count in
 * sms.SmsService.sent() taken before the action.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.dialog2;
import static unnamed.Emulator.dialog;
import static unnamed.Emulator.next;
import static unnamed.Emulator.text;
import static unnamed.Emulator.waitFor;
import static unnamed.Emulator.waitUntil;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import chatserver.ChatServer;

/**
 * Program A's buddy list and chat against the chat server's stand-in, in MicroEmulator's headless
 * bridge: each test signs a fresh user in through the sign-in screen and runs one job through the
 * buddy list's own menu actions, with a second client on a plain socket where one is needed.
 */
public class ProgramAChatTest {

    /**
     * Shared by every test; Emulator.startProgramA passes its port to program A through the
     * ola.server property.
     */
    private static ChatServer server;
    /**
     * Counts sign-ins so each test's user (user1, user2 and so on) is a nick the server has not
     * seen yet.
     */
    private static int users;

    @BeforeClass
    public static void start() throws Exception {
        // Built with port 0; the port in use is read back through getPort by the emulator setup
        // and by each client.
        server = new ChatServer(0);
        server.start();
        // Program A starts once for the class and is left on the sign-in screen; every test reuses
        // it.
        Emulator.startProgramA(server);
    }

    @AfterClass
    public static void stop() throws Exception {
        // Closes program A's own connection, then the server.
        Client.getInstance().close();
        server.close();
    }

    /** A client of the test's own, logged in as the nick (registered first). */
    private static Socket client(String nick) throws Exception {
        return Emulator.client(server, nick);
    }

    /**
     * Signs a new user in through program A's sign-in screen, with the buddies listed (a nick, then
     * its group) put in its list first; returns the user's nick.
     */
    private static String signIn(String... buddies) throws Exception {
        // The counter is raised first, so the first call gives user1.
        String me = "user" + (++users);
        // The helper socket registers and logs in as the new user, so the list can be filled on
        // the server before program A signs in.
        Socket s = client(me);
        OutputStream out = s.getOutputStream();
        for (int i = 0; i < buddies.length; i += 2) {
            // Each buddy nick is registered (type 60), then added under its group name (type 64,
            // field 21); the next type 15 packet is awaited before the next pair, so the adds
            // happen one at a time.
            out.write(StreamReaderTest.frame(60, 7, buddies[i], 2, "pw"));
            out.write(StreamReaderTest.frame(64, 7, buddies[i], 21, buddies[i + 1]));
            next(s, 15);
        }
        // A type 66 frame is sent and its type 2 reply awaited before the socket closes, so the
        // server has handled every earlier frame by the time program A signs in.
        out.write(StreamReaderTest.frame(66));
        next(s, 2);
        s.close();
        login(me);
        return me;
    }

    private static void login(String me) throws Exception {
        // Drops whatever session an earlier test or sign-in left, so each login starts from a
        // closed connection.
        Client.getInstance().close();
        Navigator.showMain();
        // The cast depends on showMain having made the sign-in screen current.
        SignInScreen screen = (SignInScreen) Navigator.current;
        screen.usernameField.setText(me);
        screen.passwordField.setText("pw");
        // The old list is kept so the wait below can tell when sign-in has built a new one.
        BuddyListScreen before = Navigator.buddyList;
        // The sign-in screen's third menu item is the one these tests run to submit the typed nick
        // and password.
        screen.menuItems[2].action.execute();
        // waitUntil polls up to 100 times, 50 ms apart (about 5 s), then asserts.
        waitUntil(() -> Navigator.buddyList != before);
    }

    /** Runs the buddy list's menu item of that label. */
    private static void menu(String label) {
        // Labels must match exactly, so the Strings2 entry has to equal the label the buddy list
        // built; if none matches, the test fails with the label as the message.
        MenuItem[] items = Navigator.buddyList.menuItems;
        for (int i = 0; i < items.length; i++) {
            if (items[i].label.equals(label)) {
                items[i].action.execute();
                return;
            }
        }
        throw new AssertionError(label);
    }

    /** Selects the row of that nick or group. */
    private static void select(String name) {
        // Rows are matched by getName, so after a rename the row is found by its new name (Kimmy,
        // below).
        Model model = Navigator.buddyMenu.model;
        for (int i = 0; i < model.nodes.length; i++) {
            if (model.nodes[i].getName().equals(name)) {
                model.setSelectedIndex(i);
                return;
            }
        }
        throw new AssertionError(name);
    }

    private static PageLink buddy(String nick) {
        // Looks a buddy up by its nick key, not its label; the removal test expects null once the
        // nick is gone.
        return (PageLink) Navigator.buddies.get(nick);
    }

    @Test
    public void groupsOpenAndClose() throws Exception {
        signIn("ada1", "Friends");
        // One group row plus its buddy row.
        assertEquals(2, Navigator.buddies.nodes.length);
        // Fire (-5) on the list toggles the only group: folded to its own row, then open again.
        Navigator.buddyList.handleKey(-5);
        assertEquals(1, Navigator.buddies.nodes.length);
        Navigator.buddyList.handleKey(-5);
        assertEquals(2, Navigator.buddies.nodes.length);
    }

    @Test
    public void collapsesEveryGroup() throws Exception {
        signIn("cal1", "Friends", "cal2", "Work");
        // Two groups with one buddy each give four rows; Collapse leaves just the two group rows.
        assertEquals(4, Navigator.buddies.nodes.length);
        menu(Strings2.getInstance().collapse);
        assertEquals(2, Navigator.buddies.nodes.length);
    }

    @Test
    public void theOnlineFilterHidesBuddiesOffline() throws Exception {
        signIn("bob1", "Friends", "bob2", "Friends");
        // Only bob2 comes online; the wait for status 2 makes sure program A has seen it before
        // the filter runs.
        Socket bob = client("bob2");
        waitUntil(() -> buddy("bob2").getStatus() == 2);
        menu(Strings2.getInstance().showOnline);
        // The Online filter keeps the group row and bob2, so two rows with bob2 second; All brings
        // bob1 back for three.
        assertEquals(2, Navigator.buddies.nodes.length);
        assertEquals("bob2", Navigator.buddies.nodes[1].getKey());
        menu(Strings2.getInstance().all);
        assertEquals(3, Navigator.buddies.nodes.length);
        bob.close();
    }

    @Test
    public void showsABuddysStatusText() throws Exception {
        signIn("cid1", "Friends");
        Socket cid = client("cid1");
        // A type 62 frame from cid1 with field 38 = 2 and field 13 = "at lunch"; the wait ends
        // once program A shows that text for cid1.
        cid.getOutputStream().write(StreamReaderTest.frame(62, 38, 2, 13, "at lunch"));
        waitUntil(() -> "at lunch".equals(buddy("cid1").getText()));
        select("Friends");
        // On a group row this menu item opens no dialog; on a buddy row it shows the nick and the
        // quoted text.
        menu(Strings2.getInstance().changeMessage);
        assertEquals(null, dialog2());
        select("cid1");
        menu(Strings2.getInstance().changeMessage);
        assertEquals("cid1: \"at lunch\"", dialog());
        cid.close();
    }

    @Test
    public void setsMyPresenceAsTheBuddiesSeeIt() throws Exception {
        String me = signIn("dan1", "Friends");
        Socket dan = client("dan1");
        // dan1 adds the user to its own list; after its type 15 answer, the first type 21 packet
        // is read and dropped, so the next one comes from the menu change.
        dan.getOutputStream().write(StreamReaderTest.frame(64, 7, me, 21, "Friends"));
        next(dan, 15);
        next(dan, 21);
        menu(Strings2.getInstance().hiddenLogin);
        Packet p = next(dan, 21);
        // Hidden login reaches the buddy as field 38 = 0 while program A's primaryStatus becomes
        // 1; Online then sends 2.
        assertEquals(0, p.getField((short) 38)[0]);
        assertEquals(1, Navigator.primaryStatus);
        menu(Strings2.getInstance().online);
        p = next(dan, 21);
        assertEquals(2, p.getField((short) 38)[0]);
        dan.close();
    }

    @Test
    public void chatsBothWaysWithABuddy() throws Exception {
        String me = signIn("eve1", "Friends");
        Socket eve = client("eve1");
        // A type 63 frame from eve1 to the user opens a chat screen holding that one message.
        eve.getOutputStream().write(StreamReaderTest.frame(63, 7, me, 8, "hi there"));
        waitFor(ChatScreen.class);
        ChatScreen chat = (ChatScreen) Navigator.current;
        assertEquals("eve1", chat.link.getKey());
        assertEquals(1, chat.children.length);

        // Menu item 0 opens the input box; fire sends its text as type 14 (sender in field 7, text
        // in field 8) and adds a second row.
        chat.menuItems[0].action.execute();
        Navigator.inputBox.setText("hello eve");
        Navigator.keyPressed(-5);
        Packet p = next(eve, 14);
        assertEquals(me, StreamReaderTest.text(p.getField((short) 7)));
        assertEquals("hello eve", StreamReaderTest.text(p.getField((short) 8)));
        assertEquals(2, chat.children.length);
        eve.close();
    }

    @Test
    public void showsAMessageThatWaitedThenABuzz() throws Exception {
        String me = signIn("lea1", "Friends");
        // Program A goes offline before lea1 writes, so the message waits on the server; the 200
        // ms pause lets it arrive there before login.
        Client.getInstance().close();
        Socket lea = client("lea1");
        lea.getOutputStream().write(StreamReaderTest.frame(63, 7, me, 8, "call me"));
        Thread.sleep(200);
        login(me);
        waitFor(ChatScreen.class);
        ChatScreen chat = (ChatScreen) Navigator.current;
        assertEquals("call me", text(chat.children[0]));
        lea.getOutputStream().write(StreamReaderTest.frame(63, 7, me, 8, "ola"));
        waitUntil(() -> chat.children.length == 2);
        // The text "ola" is shown as "Ola!!!", not as it was typed.
        assertEquals("Ola!!!", text(chat.children[1]));
        lea.close();
    }

    @Test
    public void opensAChatWithATypedNickButNotAnEmptyOne() throws Exception {
        signIn();
        menu(Strings2.getInstance().chatWith);
        // A blank nick brings up the enter-name dialog instead of a chat.
        Navigator.inputBox.setText(" ");
        Navigator.keyPressed(-5);
        assertEquals(Strings2.getInstance().enterNameText, dialog());

        menu(Strings2.getInstance().chatWith);
        Navigator.inputBox.setText("Fay1");
        Navigator.keyPressed(-5);
        waitFor(ChatScreen.class);
        // The typed "Fay1" opens a chat keyed "fay1", so the nick is lowercased.
        assertEquals("fay1", ((ChatScreen) Navigator.current).link.getKey());
    }

    @Test
    public void addsABuddyButNotOneListedAlready() throws Exception {
        signIn("gus1", "Friends");
        // gus2 is connected so the wait below can see it online once it has been added.
        Socket gus = client("gus2");
        menu(Strings2.getInstance().addNick);
        Navigator.input.setText("gus1");
        Navigator.keyPressed(-5);
        // A nick already in the list is refused with the nick-exists dialog.
        assertEquals(Strings2.getInstance().nickExists, dialog());

        menu(Strings2.getInstance().addNick);
        Navigator.input.setText("gus2");
        Navigator.keyPressed(-5);
        waitUntil(() -> buddy("gus2") != null && buddy("gus2").getStatus() == 2);
        // Three rows in all once gus2 joins.
        assertEquals(3, Navigator.buddies.nodes.length);
        gus.close();
    }

    @Test
    public void removesABuddyThenItsEmptyGroup() throws Exception {
        signIn("hal1", "Work");
        select("Work");
        menu(Strings2.getInstance().labelDelete);
        // A group that still holds a buddy cannot be deleted; the dialog says only empty groups
        // can be.
        assertEquals(Strings2.getInstance().onlyDeleteEmptyGroup, dialog());
        Navigator.closeDialog();

        select("hal1");
        menu(Strings2.getInstance().labelDelete);
        // Fire answers the dialog the delete opened, and the buddy goes.
        Navigator.keyPressed(-5);
        assertEquals(null, buddy("hal1"));
        select("Work");
        menu(Strings2.getInstance().labelDelete);
        // The row count is taken before confirming, so the check sees exactly one row go.
        int rows = Navigator.buddies.nodes.length;
        Navigator.keyPressed(-5);
        assertEquals(rows - 1, Navigator.buddies.nodes.length);
        assertFalse(Navigator.buddies.nodes.length > 0 && Navigator.buddies.nodes[0].getName().equals("Work"));
        Navigator.closeDialog();
        // After the dialog is closed, 300 ms pass and no new dialog appears.
        Thread.sleep(300);
        assertEquals(null, dialog2());
    }

    @Test
    public void blocksAUserWhoseMessagesThenStayAway() throws Exception {
        String me = signIn();
        Socket ivy = client("ivy1");
        menu(Strings2.getInstance().blockLabel);
        Navigator.input.setText("ivy1");
        Navigator.keyPressed(-5);
        // Blocking shows the blocked text followed by the nick and marks the nick as blocked in
        // the list.
        assertEquals(Strings2.getInstance().blockedText + " ivy1", dialog());
        assertTrue(Navigator.buddies.isBlocked("ivy1"));
        Navigator.closeDialog();

        ivy.getOutputStream().write(StreamReaderTest.frame(63, 7, me, 8, "let me in"));
        // A message from the blocked nick gets half a second; the buddy list must still be
        // current, so no chat opened for it.
        Thread.sleep(500);
        assertTrue(Navigator.current instanceof BuddyListScreen);
        ivy.close();
    }

    @Test
    public void renamesABuddyForThisAndTheNextSession() throws Exception {
        String me = signIn("jon1", "Friends");
        select("jon1");
        menu(Strings2.getInstance().renameNick);
        Navigator.inputBox.setText("Jonny");
        Navigator.keyPressed(-5);
        // The label changes while the key stays the nick; after a fresh login the alias is still
        // there, so it outlasts the session.
        assertEquals("Jonny", buddy("jon1").getLabel());
        Thread.sleep(200);
        login(me);
        assertEquals("Jonny", buddy("jon1").getLabel());
        assertEquals("jon1", buddy("jon1").getKey());
    }

    @Test
    public void opensNoRenamePromptOnAGroupRow() throws Exception {
        signIn("jon2", "Friends");
        select("Friends");
        menu(Strings2.getInstance().renameNick);
        // A group row gets no rename prompt, so no dialog is shown.
        assertEquals(null, dialog2());
    }

    @Test
    public void movesABuddyToAnotherGroupAfterARename() throws Exception {
        String me = signIn("kim1", "Friends", "kim2", "Work");
        select("kim1");
        menu(Strings2.getInstance().renameNick);
        Navigator.inputBox.setText("Kimmy");
        Navigator.keyPressed(-5);
        // The row is found by its new name, Kimmy.
        select("Kimmy");
        menu(Strings2.getInstance().moveGroup);
        // Right (-4) steps the choice from Friends to Work, and fire confirms.
        Navigator.keyPressed(-4);
        Navigator.keyPressed(-5);
        BuddyGroup[] groups = Navigator.buddies.getGroups();
        // Friends must end with no children array or an empty one, and Work holds both buddies.
        assertEquals(null, groups[0].children == null || groups[0].children.length == 0 ? null : groups[0].children[0]);
        assertEquals(2, groups[1].children.length);
        Thread.sleep(200);
        login(me);
        // After logging in again the move still holds: the second group is Work, with both
        // buddies.
        assertEquals("Work", Navigator.buddies.getGroups()[1].getName());
        assertEquals(2, Navigator.buddies.getGroups()[1].children.length);
    }

    @Test
    public void holdsAConferenceWithAGroup() throws Exception {
        String me = signIn("fay1", "Pals", "fay2", "Pals");
        Socket fay1 = client("fay1");
        Socket fay2 = client("fay2");
        // Waits until fay2, the second to connect, is online before the group chat starts.
        waitUntil(() -> buddy("fay2").getStatus() == 2);
        select("Pals");
        menu(Strings2.getInstance().labelChatToGroup);
        Navigator.messageField.setText("meet now");
        Navigator.keyPressed(-5);
        // Each member gets a type 31 with the sender and the text; its field 25 is reused below
        // for fay2's reply to the same conference.
        Packet p = next(fay1, 31);
        assertEquals(me, StreamReaderTest.text(p.getField((short) 7)));
        assertEquals("meet now", StreamReaderTest.text(p.getField((short) 8)));
        next(fay2, 31);
        // The conference screen must show three rows before the reply is sent.
        waitUntil(() -> Navigator.current instanceof ChatScreen && ((ChatScreen) Navigator.current).children != null
                && ((ChatScreen) Navigator.current).children.length == 3);
        // fay2 writes to the conference (type 75, field 25); both fay1 and fay2 then get it as
        // type 31.
        fay2.getOutputStream().write(StreamReaderTest.frame(75, 25, p.getField((short) 25), 8, "on my way"));
        assertEquals("on my way", StreamReaderTest.text(next(fay1, 31).getField((short) 8)));
        next(fay2, 31);
        ChatScreen conference = (ChatScreen) Navigator.current;
        // A fourth row for fay2's text.
        waitUntil(() -> conference.children.length == 4);
        conference.menuItems[0].action.execute();
        Navigator.inputBox.setText("see you");
        Navigator.keyPressed(-5);
        assertEquals("see you", StreamReaderTest.text(next(fay2, 31).getField((short) 8)));
        // Closing fay1's socket makes the server send fay2 a type 28 naming fay1.
        fay1.close();
        assertEquals("fay1", StreamReaderTest.text(next(fay2, 28).getField((short) 7)));
        fay2.close();
    }

    @Test
    public void invitesAGroupByNickWhenABuddyHasAnAlias() throws Exception {
        signIn("lou1", "Pals");
        Socket lou = client("lou1");
        select("lou1");
        menu(Strings2.getInstance().renameNick);
        Navigator.inputBox.setText("Lulu");
        Navigator.keyPressed(-5);
        select("Pals");
        menu(Strings2.getInstance().labelChatToGroup);
        Navigator.messageField.setText("join us");
        Navigator.keyPressed(-5);
        // lou1 still receives the group message even though its row shows the alias Lulu.
        assertEquals("join us", StreamReaderTest.text(next(lou, 31).getField((short) 8)));
        lou.close();
    }

    /** Opens the rooms window from the buddy list's menu and runs its menu item of that label. */
    private static void rooms(String label) throws Exception {
        // Opens the rooms window only when it is not already shown, so repeated calls act on the
        // same window.
        if (!(Navigator.current instanceof RoomScreen)) {
            menu(Strings2.getInstance().chatRoom);
        }
        assertTrue(Navigator.current == Navigator.rooms);
        // Emulator.menu searches the items of whatever screen is current, which is the rooms
        // window here.
        Emulator.menu(label);
    }

    @Test
    public void joinsAChannelBySmsOnlyUnderAValidName() throws Exception {
        Strings2 s = Strings2.getInstance();
        signIn();
        // The count comes first, and every check indexes from it, because sent() still holds what
        // earlier tests sent.
        int sent = sms.SmsService.sent().length;
        rooms(s.joinChannelPrompt);
        // An empty name and "#ab" are too short, and "fans club" with its space is invalid;
        // "fans_2" is sent to 8731 as "ME #fans_2", with the '#' added.
        Navigator.input.setText("");
        Navigator.keyPressed(-5);
        assertEquals(s.channelNameTooShort, dialog());
        rooms(s.joinChannelPrompt);
        Navigator.input.setText("#ab");
        Navigator.keyPressed(-5);
        assertEquals(s.channelNameTooShort, dialog());
        rooms(s.joinChannelPrompt);
        Navigator.input.setText("fans club");
        Navigator.keyPressed(-5);
        assertEquals(s.invalidChannelName, dialog());
        rooms(s.joinChannelPrompt);
        Navigator.input.setText("fans_2");
        Navigator.keyPressed(-5);
        waitUntil(() -> sms.SmsService.sent().length == sent + 1);
        assertEquals("8731", sms.SmsService.sent()[sent][0]);
        assertEquals("ME #fans_2", sms.SmsService.sent()[sent][1]);
        assertEquals(s.requestSent, dialog());
        // sendMe sends "ME " plus the typed text, this time to 8031.
        rooms(s.sendMe);
        Navigator.input.setText("hello fans");
        Navigator.keyPressed(-5);
        waitUntil(() -> sms.SmsService.sent().length == sent + 2);
        assertEquals("8031", sms.SmsService.sent()[sent + 1][0]);
        assertEquals("ME hello fans", sms.SmsService.sent()[sent + 1][1]);
    }

    @Test
    public void sendsTheXtCodeOfTheSignedInAccountBySms() throws Exception {
        String me = signIn();
        int sent = sms.SmsService.sent().length;
        rooms("XT");
        waitUntil(() -> sms.SmsService.sent().length == sent + 1);
        assertEquals("8031", sms.SmsService.sent()[sent][0]);
        // The text is "XT" followed by the signed-in nick, sent to 8031.
        assertEquals("XT " + me, sms.SmsService.sent()[sent][1]);
    }

    @Test
    public void buysTheChosenVipBySmsAndStaysUnpaid() throws Exception {
        String me = signIn();
        int sent = sms.SmsService.sent().length;
        menu(Strings2.getInstance().registerVip);
        assertTrue(Navigator.current instanceof VipScreen);
        // Down (-2) moves the choice from code 1 to 2, and -6 buys, so the text ends in 2 and goes
        // to 0000.
        Navigator.keyPressed(-2);
        Navigator.keyPressed(-6);
        waitUntil(() -> sms.SmsService.sent().length == sent + 1);
        assertEquals("0000", sms.SmsService.sent()[sent][0]);
        assertEquals("BUYVIP " + me + " 2", sms.SmsService.sent()[sent][1]);
        assertEquals(Strings2.getInstance().sentVipMessage, dialog());
    }

    @Test
    public void entersARoomByNameTalksAndLeaves() throws Exception {
        Strings2 s = Strings2.getInstance();
        String me = signIn();
        Socket gus = client("gus1");
        // gus1 enters #lobby (type 77) and posts "earlier" (type 78); its type 87 echo is awaited,
        // so the message is in the room before program A joins.
        gus.getOutputStream().write(StreamReaderTest.frame(77, 7, "#lobby"));
        gus.getOutputStream().write(StreamReaderTest.frame(78, 7, "#lobby", 8, "earlier"));
        next(gus, 87);
        rooms(s.loginConfirmText);
        Navigator.textField.setText("#lobby");
        Navigator.keyPressed(-5);
        // Two rows once the user has joined, and gus1 is told of the join by a type 84 naming the
        // user.
        waitUntil(() -> "#lobby".equals(Navigator.rooms.name) && Navigator.rooms.children != null
                && Navigator.rooms.children.length == 2);
        assertEquals(me, StreamReaderTest.text(next(gus, 84).getField((short) 7)));
        gus.getOutputStream().write(StreamReaderTest.frame(78, 7, "#lobby", 8, "hi all"));
        next(gus, 87);
        waitUntil(() -> Navigator.rooms.children.length == 3);
        rooms(s.labelSend);
        Navigator.inputBox.setText("hello gus");
        Navigator.keyPressed(-5);
        assertEquals("hello gus", StreamReaderTest.text(next(gus, 87).getField((short) 8)));
        rooms(s.exitLabel);
        // Exit sends gus1 a type 86 naming the user and resets roomId to 0; -7 then returns to the
        // buddy list.
        assertEquals(me, StreamReaderTest.text(next(gus, 86).getField((short) 7)));
        waitUntil(() -> Navigator.rooms.roomId == 0);
        Navigator.keyPressed(-7);
        assertTrue(Navigator.current == Navigator.buddyList);
        gus.close();
    }

    @Test
    public void opensAndLeavesARoomFromTheRoomList() throws Exception {
        Strings2 s = Strings2.getInstance();
        signIn();
        Socket hal = client("hal1");
        // hal1 enters garden, and its type 85 answer is awaited.
        hal.getOutputStream().write(StreamReaderTest.frame(77, 7, "garden"));
        next(hal, 85);
        rooms(s.chatRoom);
        // The rooms window's chatRoom item lists the rooms on a second BuddyListScreen, not the
        // main buddy list; -7 goes back to the rooms window.
        waitUntil(() -> Navigator.current instanceof BuddyListScreen && Navigator.current != Navigator.buddyList);
        Navigator.keyPressed(-7);
        assertTrue(Navigator.current == Navigator.rooms);
        rooms(s.chatRoom);
        waitUntil(() -> Navigator.current instanceof BuddyListScreen && Navigator.current != Navigator.buddyList);
        BuddyListScreen list = (BuddyListScreen) Navigator.current;
        // garden is the last row; the list's first menu item enters it, and on the next list the
        // second item leaves it (type 86 to hal1).
        list.menu.model.setSelectedIndex(list.menu.model.nodes.length - 1);
        assertEquals("garden", list.getSelected().getKey());
        list.menuItems[0].action.execute();
        waitFor(RoomScreen.class);
        assertEquals("garden", Navigator.rooms.name);
        next(hal, 84);
        rooms(s.chatRoom);
        waitUntil(() -> Navigator.current instanceof BuddyListScreen && Navigator.current != list);
        BuddyListScreen again = (BuddyListScreen) Navigator.current;
        again.menu.model.setSelectedIndex(again.menu.model.nodes.length - 1);
        again.menuItems[1].action.execute();
        next(hal, 86);
        waitUntil(() -> Navigator.rooms.roomId == 0);
        hal.close();
    }

    @Test
    public void donatesBySmsAndStaysUnpaid() throws Exception {
        signIn();
        int sent = sms.SmsService.sent().length;
        menu(Strings2.getInstance().contribute);
        Navigator.textField.setText("keep going");
        Navigator.keyPressed(-5);
        waitUntil(() -> sms.SmsService.sent().length == sent + 1);
        // The typed text follows "DONATE" and goes to 8731, and a thanks dialog is shown.
        assertEquals("8731", sms.SmsService.sent()[sent][0]);
        assertEquals("DONATE keep going", sms.SmsService.sent()[sent][1]);
        assertEquals(Strings2.getInstance().thanks, dialog());
    }

    @Test
    public void invitesMarkedBuddiesToTheConference() throws Exception {
        String me = signIn("ivy1", "Pals", "ivy2", "Work");
        Socket ivy1 = client("ivy1");
        Socket ivy2 = client("ivy2");
        waitUntil(() -> buddy("ivy2").getStatus() == 2);
        select("Pals");
        menu(Strings2.getInstance().labelChatToGroup);
        Navigator.messageField.setText("hi");
        Navigator.keyPressed(-5);
        next(ivy1, 31);
        waitFor(ChatScreen.class);
        ChatScreen conference = (ChatScreen) Navigator.current;
        // The conference's third menu item starts invite mode; fire dismisses its dialog, then
        // fire on the ivy2 row marks it.
        conference.menuItems[2].action.execute();
        assertEquals(Strings2.getInstance().labelInviteConferenceMode, dialog());
        Navigator.keyPressed(-5);
        select("ivy2");
        Navigator.keyPressed(-5);
        assertTrue(Navigator.buddies.isMarked("ivy2"));
        // inviteFriend sends ivy2 a type 27 naming the user and tells ivy1 with a type 29 naming
        // ivy2, and the conference stays current.
        menu(Strings2.getInstance().inviteFriend);
        assertEquals(me, StreamReaderTest.text(next(ivy2, 27).getField((short) 7)));
        assertEquals("ivy2", StreamReaderTest.text(next(ivy1, 29).getField((short) 7)));
        assertTrue(Navigator.current == conference);
        ivy1.close();
        ivy2.close();
    }

    @Test
    public void sendsToAllBuddies() throws Exception {
        signIn("joe1", "Friends", "joe2", "Work");
        Socket joe1 = client("joe1");
        Socket joe2 = client("joe2");
        menu(Strings2.getInstance().labelSendToAll);
        Navigator.messageField.setText("news");
        Navigator.keyPressed(-5);
        // Each buddy gets its own type 14 carrying the text.
        assertEquals("news", StreamReaderTest.text(next(joe1, 14).getField((short) 8)));
        assertEquals("news", StreamReaderTest.text(next(joe2, 14).getField((short) 8)));
        joe1.close();
        joe2.close();
    }

    @Test
    public void showsWhoLeftTheConferenceThenLeavesIt() throws Exception {
        String me = signIn("kim1", "Pals", "kim2", "Pals");
        Socket kim1 = client("kim1");
        Socket kim2 = client("kim2");
        waitUntil(() -> buddy("kim2").getStatus() == 2);
        select("Pals");
        menu(Strings2.getInstance().labelChatToGroup);
        Navigator.messageField.setText("hi");
        Navigator.keyPressed(-5);
        Packet p = next(kim1, 31);
        next(kim2, 31);
        waitFor(ChatScreen.class);
        ChatScreen conference = (ChatScreen) Navigator.current;
        waitUntil(() -> conference.children != null && conference.children.length == 3);
        // kim1 leaves with a type 76 carrying the conference id; kim2 gets a type 28 naming kim1,
        // and program A adds a fourth row reading kim1 plus leftGroupChat.
        kim1.getOutputStream().write(StreamReaderTest.frame(76, 25, p.getField((short) 25)));
        assertEquals("kim1", StreamReaderTest.text(next(kim2, 28).getField((short) 7)));
        waitUntil(() -> conference.children.length == 4);
        Field f = MessageItem.class.getDeclaredField("message");
        f.setAccessible(true);
        assertEquals("kim1 " + Strings2.getInstance().leftGroupChat, ((Entry) f.get(conference.children[3])).getText());
        // The fourth menu item must be Close; running it tells kim2 the user left and returns to
        // the buddy list.
        MenuItem close = conference.menuItems[3];
        assertEquals(Strings2.getInstance().close, close.label);
        close.action.execute();
        assertEquals(me, StreamReaderTest.text(next(kim2, 28).getField((short) 7)));
        assertTrue(Navigator.current == Navigator.buddyList);
        kim1.close();
        kim2.close();
    }

    @Test
    public void keepsTheVipIconSheetTheServerSends() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 4x2 PNG built in memory serves as the sheet, so both its width and height can be
        // checked later.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] sheet = png.toByteArray();
        java.io.PipedOutputStream server = new java.io.PipedOutputStream();
        // A dispatcher reading a pipe feeds program A's listener directly, with no server in
        // between.
        PacketDispatcher dispatcher = new PacketDispatcher(new java.io.PipedInputStream(server));
        dispatcher.setListener(Navigator.listener);
        Flags.serverIconVersion = 7;
        // Field 37 holds the sheet's length in four bytes, high byte first with the top two zero,
        // and field 23 holds the bytes themselves.
        server.write(StreamReaderTest.frame(115, 214, new byte[] {0, 0}, 213, new byte[] {0, 1},
                37, new byte[] {0, 0, (byte) (sheet.length >> 8), (byte) sheet.length}, 23, sheet));
        waitUntil(() -> Flags.vipIconVersion == 7 && IconSheet.getInstance().sheet != null);
        dispatcher.stop();
        assertEquals(4, IconSheet.getInstance().sheet.getWidth());
        // Both caches are cleared and the version reset before VipIconCache.load runs, so getting
        // version 7 and height 2 back shows the sheet was stored.
        Flags.vipIconVersion = 0;
        IconSheet.staticSuperCleaningRoutine();
        VipIconCache.staticSuperCleaningRoutine();
        VipIconCache.load();
        assertEquals(7, Flags.vipIconVersion);
        assertEquals(2, IconSheet.getInstance().sheet.getHeight());
    }
}
