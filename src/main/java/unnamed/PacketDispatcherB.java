package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

import calrarel.CalraRel;

/**
 * Program B's reading side: reads the server's frames (byte 4, "OLAC", int payload length, type
 * byte, then fields of code byte, int length and value) from the connection and turns them into
 * updates of B's screens: the log-in and registration replies, the buddy list with its groups,
 * presence, messages, and the dialogs the server's news call for (the owner of their actions).
 */
public final class PacketDispatcherB implements Runnable {

    static {
        CalraRel.classLoaded("Context");
    }

    private final DataInputStream in;
    /** Set when the program closes the connection itself, so the end of the stream is no loss. */
    public boolean stopped;
    private ObjectList codes;
    private ObjectList values;

    public PacketDispatcherB(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public final void run() {
        try {
            while (true) {
                // Any other first byte, including -1 at the end of the stream, ends reading and
                // leads to closed().
                if (in.read() != 4) {
                    break;
                }
                // The four "OLAC" bytes are skipped unchecked.
                in.skipBytes(4);
                // The length counts only the fields; the type byte sits between it and them. This
                // order of reads must match the frame.
                byte[] payload = new byte[in.readInt()];
                int type = in.readUnsignedByte();
                in.readFully(payload);
                // New lists for each frame, so field() and code() see only the frame being
                // dispatched.
                codes = new ObjectList();
                values = new ObjectList();
                // Trailing bytes shorter than a 5-byte header are ignored.
                for (int at = 0; at + 5 <= payload.length;) {
                    // Big-endian again: 00 00 00 0A gives 10.
                    int length = (payload[at + 1] & 0xFF) << 24 | (payload[at + 2] & 0xFF) << 16
                            | (payload[at + 3] & 0xFF) << 8 | payload[at + 4] & 0xFF;
                    byte[] value = new byte[length];
                    System.arraycopy(payload, at + 5, value, 0, length);
                    // Unsigned, so codes above 127 (100, 200, 207) compare as written.
                    codes.add(new Integer(payload[at] & 0xFF));
                    values.add(value);
                    at += 5 + length;
                }
                dispatch(type);
            }
        } catch (Throwable e) {
        }
        closed();
    }

    private int code(int i) {
        return ((Integer) codes.get(i)).intValue();
    }

    private static String text(byte[] value) {
        try {
            // Falls back to the platform's default charset only if UTF-8 is not supported.
            return new String(value, "UTF-8");
        } catch (Throwable e) {
            return new String(value);
        }
    }

    /**
     * The first field with this code, or null.
     */
    private byte[] field(int code) {
        for (int i = 0; i < codes.size(); i++) {
            if (code(i) == code) {
                return (byte[]) values.get(i);
            }
        }
        return null;
    }

    private void dispatch(int type) {
        ClientB client = ClientB.getInstance();
        Strings s = Strings.getInstance();
        switch (type) {
        case 0: {
            int error = field(0)[0] & 0xFF;
            // The order of these checks decides the meaning. A pending registration is tested
            // first, then a log-in with no main screen yet, then errors in a session. Other
            // session errors are not shown.
            if (client.registration != null) {
                // the reply to a registration
                client.registration = null;
                client.disconnect();
                AppState.hideProgress();
                if (error == 0) {
                    AppState.showMain();
                    AppState.showMessage(s.registerSuccessText);
                } else {
                    // Error 3 is the taken nick. Any other nonzero error shows the
                    // not-enough-information text.
                    AppState.showMessage(error == 3 ? s.duplicatedNickText : s.notEnoughInfoText);
                }
            } else if (client.mainScreen == null) {
                // a log-in refused
                client.disconnect();
                loginFailed(s.invalidNickOrPasswordText);
            } else if (error == 8) {
                AppState.hideProgress();
                AppState.showMessage(s.nonExistingNickText);
            } else if (error == 19) {
                AppState.hideProgress();
                AppState.showMessage(s.duplicatedGroupText);
            }
            return;
        }
        case 15:
        case 18:
            addToList();
            return;
        case 97:
            showBuddyList();
            return;
        case 21:
        case 152:
            updatePresence();
            // Only 21 renames the row in the room browser. The status text f13 may be absent.
            if (type == 21 && client.mainScreen != null && client.mainScreen.rooms != null) {
                client.mainScreen.rooms.renameItem(field(13) == null ? null : text(field(13)), text(field(7)));
            }
            return;
        case 6:
        case 14:
            for (int i = 0; i < codes.size(); i++) {
                // An f7 directly followed by f8 is one message; an f7 without its f8 is skipped.
                // lock() runs before receive, so a lock message is never shown as a chat line.
                if (code(i) == 7 && i + 1 < codes.size() && code(i + 1) == 8 && client.mainScreen != null
                        && !lock(text((byte[]) values.get(i)), text((byte[]) values.get(i + 1)))) {
                    client.mainScreen.receive(text((byte[]) values.get(i)), text((byte[]) values.get(i + 1)));
                }
            }
            return;
        case 26:
        case 27:
        case 31:
            // a conference: the one started here opens (26), one joined is listed (27), its lines (31)
            if (client.mainScreen != null) {
                // The id is the first 8 bytes of f25, big-endian: 00 00 00 00 00 00 01 00 gives
                // 256. f25 must have at least 8 bytes.
                long id = 0;
                for (int i = 0; i < 8; i++) {
                    id = id << 8 | field(25)[i] & 0xFF;
                }
                ChatRoom chat = client.mainScreen.conference(id);
                if (type == 26) {
                    AppState.hideProgress();
                    client.mainScreen.showContact(chat.contact, false);
                } else if (type == 31 && !text(field(7)).equals(AppState.currentUser)) {
                    client.mainScreen.receive(chat, text(field(7)), text(field(8)));
                }
            }
            return;
        case 81:
            // The listing flag separates a room-list request from the reply to a join; both arrive
            // as 81.
            if (client.mainScreen != null && client.listing) {
                showRooms(client.mainScreen);
                return;
            }
            // the room asked for (JoinNamedRoomAction, JoinRoomAction2) opens in the chat tab
            if (client.mainScreen != null && client.mainScreen.dirty && field(101) != null) {
                // Cleared first, so a later 81 does not open the same room again.
                client.mainScreen.dirty = false;
                AppState.hideProgress();
                AccountEntry room = new AccountEntry();
                room.setIdentifier(text(field(101)));
                room.updateDisplay();
                client.mainScreen.createChatRoom(room.getIdentifier(), (short) 0).roomId = number(100);
                client.mainScreen.showContact(room, false);
            }
            return;
        case 84:
        case 85:
        case 86:
            if (client.mainScreen != null && client.mainScreen.rooms != null) {
                roomMembers(type, client.mainScreen.rooms);
            }
            return;
        case 87:
        case 103:
            // a room's line (87: f7 sender, f8, f100), a #channel's last lines (103: f7 its name,
            // each f67 sender with its f8); the user's own room lines are in already
            ChatRoom room = client.mainScreen == null ? null
                    : client.mainScreen.room(type == 87 ? number(100) : 0, text(field(7)));
            for (int i = 0; room != null && i + 1 < codes.size(); i++) {
                // The sender code is f7 for 87 and f67 for 103. Only 87 drops the user's own
                // lines.
                if (code(i) == (type == 87 ? 7 : 67) && code(i + 1) == 8
                        && (type == 103 || !text((byte[]) values.get(i)).equals(AppState.currentUser))) {
                    client.mainScreen.receive(room, text((byte[]) values.get(i)), text((byte[]) values.get(i + 1)));
                }
            }
            return;
        case 28:
            // a conference member left
            if (client.mainScreen != null) {
                // number() reads all of f25's bytes, which for an 8-byte id is the same value as
                // the loop in the 26 case.
                ChatRoom chat = client.mainScreen.conference(number(25));
                chat.addMessage(text(field(7)) + " " + s.leftConferenceText, 6, "");
                chat.refresh();
            }
            return;
        case 109:
            // the game with a buddy (f7 the buddy, f209 the game's bytes): BoardScreen2
            BoardScreen2.receive(text(field(7)), field(209));
            return;
        case 11:
            showProfile();
            return;
        case 102:
            showPage();
            return;
        case 106:
            // a new version: OK opens its address in the phone's browser, and the program ends
            AppState.showDialog(s.newOlaVersionText, new String[] { s.okLabel, s.cancelLabel },
                    new Action[] { new OpenUrlAction(this, text(field(84))), AppState.cancelAction }, 1);
            return;
        case 113:
            // an upload stored in the album (f212, f24 its name): the recorder that sent it keeps the name
            if (field(212) != null) {
                mediaStored(text(field(24)));
            }
            return;
        case 39:
            // a clip from a buddy (f7 sender, f24 its name "#" kind id, f200 id, f37 size): its screen
            // (LoginState) shows, and over it the question whether to play it
            client.receivedId = number(200);
            client.received = new EscapeParser();
            client.received.parse(text(field(24)));
            // The character after "#" is the kind: "#V..." gives 'V', which later picks video over
            // audio.
            client.receivedKind = text(field(24)).charAt(1);
            client.receivedSize = (int) number(37);
            new LoginState(text(field(7)), text(field(24)), client.receivedId, client.receivedSize).setPlaying(true);
            AppState.showDialog(text(field(7)) + ": " + text(field(24)), new String[] { s.playLabel, s.cancelLabel },
                    new Action[] { new PlayReceivedAction(), AppState.cancelAction }, 1);
            return;
        case 114:
            // a part of the clip received last; once all is here, the media player shows it (a
            // photo taken as the avatar, the profile)
            if (client.receivedData != null) {
                byte[] part = field(23);
                client.receivedData.write(part, 0, part.length);
                // Parts are appended until receivedSize bytes are in. Meanwhile the part after
                // f214 is asked for.
                if (client.receivedData.size() < client.receivedSize) {
                    client.fetchMedia((int) number(214) + 1);
                } else if (LoginState.current != null && AppState.currentScreen instanceof ProfileScreen) {
                    LoginState.current = null;
                    AppState.hideProgress();
                    ProfileScreen.setAvatarData((ProfileScreen) AppState.currentScreen, client.receivedData.toByteArray());
                    client.receivedData = null;
                } else {
                    AppState.hideProgress();
                    boolean video = client.receivedKind == 'V';
                    com.mg.ola.me.main.DisplayManager.display.setCurrent(new MediaPlayerForm(client.received.getName(), client.received,
                            client.receivedData.toByteArray(), (short) (video ? 2 : 3), (short) (video ? 10 : 13)));
                    client.receivedData = null;
                }
            }
            return;
        case 23:
            // the album, the inbox (f7 name of each item, then its f24 label, f37 size, f38 1 once read)
            inbox();
            return;
        case 151:
        case 153:
        case 156:
            catalog(type);
            return;
        case 12:
            // Cleared before disconnecting, so cases that check mainScreen drop any frames still
            // read.
            client.mainScreen = null;
            client.disconnect();
            AppState.showDialog(s.accountLoggedInElsewhereText, new String[] { s.okLabel, s.exitLabel },
                    new Action[] { new ExitToMenuAction(this), new ShutdownAction(this) }, 1);
            return;
        }
    }

    /**
     * The server's lock of this phone, a message from "ola" reading "LOCK <until> <text>": kept
     * (SettingStore slots 31 and 32, which each start reads again) and noticed, as program A does.
     */
    private static boolean lock(String from, String text) {
        String[] parts = TextUtil.split(text, " ", 3);
        try {
            // A lock needs exactly three parts: the word LOCK, a number, and the text. The check
            // is case-blind for both the sender and the word.
            if (from.equalsIgnoreCase("ola") && parts.length == 3 && parts[0].equalsIgnoreCase("LOCK")) {
                // parseLong both checks and normalizes the time. A non-number throws, the catch
                // returns false, and the message is shown as ordinary chat.
                SettingStore.settings[32] = String.valueOf(Long.parseLong(parts[1]));
                SettingStore.settings[31] = parts[2];
                SettingStore.getInstance().save();
                SettingStore.getInstance().showRenewPrompt(System.currentTimeMillis());
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * A clip stored in the album under this name: a voice clip ("S") becomes the recorder's saved
     * record, a video ("V") the preview's; the busy box closes. A clip stored to be sent goes on:
     * the recorder's Send and the camera's Share to the buddy whose menu opened them, the camera's
     * Send to the nick typed (SaveVideoAsAction2, then SendSavedVideoAction2).
     */
    private static void mediaStored(String name) {
        String kind = ClientB.getInstance().uploadKind;
        if ("S".equals(kind)) {
            RecorderForm.saved = true;
            RecorderForm.sending = false;
            RecorderForm.savedName = name;
            RecorderForm.lastRecord = name;
            RecorderForm.savedPath = name;
            RecorderForm.hasRecord = true;
        } else if ("V".equals(kind)) {
            MediaPreviewForm.playing = true;
            MediaPreviewForm.savedPath = name;
            MediaPreviewForm.preview = name;
        }
        AppState.hideProgress();
        AppState.showMessage(Strings.getInstance().saved);
        // && binds tighter than ||: a voice clip sends if pendingSend is set, a video if fromShare
        // is set. Both flags are cleared either way.
        if ("S".equals(kind) && RecorderForm.pendingSend || "V".equals(kind) && MediaPreviewForm.fromShare) {
            RecorderForm.pendingSend = false;
            MediaPreviewForm.fromShare = false;
            AppState.sendFile(AppState.previewHost.target, name);
        } else if ("V".equals(kind) && MediaPreviewForm.saved) {
            MediaPreviewForm.saved = false;
            AppState.inputField.setValue(MediaPreviewForm.pendingPath);
            new SendSavedVideoAction2(null).execute();
        }
    }

    /**
     * The album listed (23) on the inbox, shown again if the user is in it.
     */
    private void inbox() {
        if (AppState.inbox == null) {
            AppState.inbox = new Inbox();
        }
        // The inbox is rebuilt from scratch for every 23.
        AppState.inbox.items.removeAllElements();
        InboxItem item = null;
        for (int i = 0; i < codes.size(); i++) {
            byte[] value = (byte[]) values.get(i);
            if (code(i) == 7) {
                item = new InboxItem();
                item.name = text(value);
                // Status 1 unless an f38 of 1 follows, which makes it 0. So 0 marks an item
                // already read.
                item.status = 1;
                AppState.inbox.items.addElement(item);
            } else if (item != null && code(i) == 24) {
                item.key = text(value);
            } else if (item != null && code(i) == 37) {
                // The f37 size is 4 bytes big-endian, and the value must have at least 4.
                item.size = (value[0] & 0xFF) << 24 | (value[1] & 0xFF) << 16 | (value[2] & 0xFF) << 8 | value[3] & 0xFF;
            } else if (item != null && code(i) == 38) {
                item.status = value[0] == 1 ? 0 : 1;
            }
        }
        AppState.inbox.refresh();
        if (LoginState.downloading) {
            LoginState.downloading = false;
            AppState.hideProgress();
        }
        if (AppState.inbox.shown) {
            com.mg.ola.me.main.DisplayManager.display.setCurrent(AppState.inbox);
        }
    }

    /**
     * The first field with this code as a long (8 bytes), 0 when there is none.
     */
    private long number(int code) {
        byte[] value = field(code);
        long n = 0;
        // Uses every byte of the value: 01 00 gives 256. Past 8 bytes only the last 8 remain.
        for (int i = 0; value != null && i < value.length; i++) {
            n = n << 8 | value[i] & 0xFF;
        }
        return n;
    }

    /**
     * The room list (81: each f100 id with its f101 name) on a new room browser, which then asks for
     * the member page of the room the user is in.
     */
    private void showRooms(MainScreen main) {
        ClientB.getInstance().listing = false;
        main.dirty = false;
        AppState.hideProgress();
        main.rooms = new RoomListScreen();
        String joined = null;
        for (int i = 0; i + 1 < codes.size(); i++) {
            // Only an f100 directly followed by its f101 makes a row.
            if (code(i) == 100 && code(i + 1) == 101) {
                byte[] id = (byte[]) values.get(i);
                long n = 0;
                for (int j = 0; j < id.length; j++) {
                    n = n << 8 | id[j] & 0xFF;
                }
                ((ContactListScreen) main.rooms.list).getRoot().add(new RoomGroup(n, text((byte[]) values.get(i + 1))));
                // When the user is in several listed rooms, the last one listed wins.
                joined = main.room(n, null) != null ? text((byte[]) values.get(i + 1)) : joined;
            }
        }
        main.rooms.list.update();
        AppState.showScreen(main.rooms);
        if (joined != null) {
            // the room the user is in: its member page (85) comes for the row under the cursor, and
            // a member chosen on it is what the room window's info, remove and private chat act on
            main.rooms.list.setCursor(main.rooms.list.indexOf(joined));
            ClientB.getInstance().joinRoom(joined, 0, false);
        }
    }

    /**
     * A room's members on the room browser: its member page (85: f100, each f7 with its f13,
     * f22 and f38) for the room under the cursor, one who came (84) or left (86).
     */
    private void roomMembers(int type, RoomListScreen rooms) {
        long id = number(100);
        if (type == 86) {
            rooms.removeItem(text(field(7)), id);
            return;
        }
        ObjectList members = new ObjectList();
        for (int i = 0; i < codes.size(); i++) {
            byte[] value = (byte[]) values.get(i);
            if (code(i) == 7) {
                AccountEntry member = new AccountEntry();
                member.setIdentifier(text(value));
                members.add(member);
            } else if (members.size() > 0) {
                setField((AccountEntry) members.get(members.size() - 1), code(i), value);
            }
        }
        if (type == 84) {
            if (members.size() > 0) {
                // A 84 carries one member, so only the first is used.
                rooms.updateItem(id, (AccountEntry) members.get(0));
            }
        } else if (rooms.findList(id) != null && rooms.findList(id) == rooms.list.getCurrentGroup()) {
            AccountEntry[] page = new AccountEntry[members.size()];
            for (int i = 0; i < page.length; i++) {
                page[i] = (AccountEntry) members.get(i);
            }
            rooms.setItems(page);
        }
    }

    /**
     * 11: a user's profile (f7 nick, f22 full name, f4 phone, f58 birthday, f23 avatar, f219
     * kind) opens; the user's own profile shown again after an edit says it was saved.
     */
    private void showProfile() {
        long birthday = 0;
        // f58 is 8 bytes big-endian, and 0 when absent.
        for (int i = 0; field(58) != null && i < 8; i++) {
            birthday = birthday << 8 | field(58)[i] & 0xFF;
        }
        String name = text(field(7));
        // Decided before showScreen, because afterwards currentScreen is the new profile screen.
        boolean saved = AppState.currentScreen instanceof ProfileScreen && name.equals(AppState.defaultName)
                && ((ProfileScreen) AppState.currentScreen).dirty;
        AppState.hideProgress();
        AppState.showScreen(new ProfileScreen(name, field(22) == null ? null : text(field(22)),
                field(4) == null ? null : text(field(4)), birthday, field(23), field(219) == null ? 0 : field(219)[0]));
        if (saved) {
            AppState.showMessage(Strings.getInstance().updateProfileSuccessText);
        }
        if (name.equals(AppState.defaultName)) {
            // the album's photos, which the avatar may be taken from (SetAvatarAction)
            ClientB.getInstance().requestInbox();
        }
    }

    /**
     * 102: a page of news (f84 its name, f28 title, f8 text, *f85 the feed's pages in order,
     * *f30 its items "url label"). A page turned to (NextPageTask, PreviousPageTask) replaces the
     * open one; another opens a new feed screen.
     */
    private void showPage() {
        FeedScreen feed = AppState.currentScreen instanceof FeedScreen ? (FeedScreen) AppState.currentScreen : null;
        // An unloaded feed means a page turn was asked for. The index moves by direction once, and
        // loaded is set so a later 102 opens a new feed.
        if (feed != null && !feed.loaded) {
            feed.pageIndex += feed.direction;
            feed.loaded = true;
        } else {
            feed = new FeedScreen();
            Feed group = new Feed(text(field(84)));
            FlagsB.defaultHost = group.name;
            for (int i = 0; i < codes.size(); i++) {
                if (code(i) == 85) {
                    String name = text((byte[]) values.get(i));
                    // The page shown is the one in the feed's list whose name equals f84.
                    if (name.equals(group.name)) {
                        feed.pageIndex = feed.pages.size();
                    }
                    feed.pages.addElement(new FeedPage(group, name, 0, 0));
                }
            }
        }
        ObjectList items = new ObjectList();
        for (int i = 0; i < codes.size(); i++) {
            if (code(i) == 30) {
                items.add(text((byte[]) values.get(i)));
            }
        }
        String[] links = new String[items.size()];
        for (int i = 0; i < links.length; i++) {
            links[i] = (String) items.get(i);
        }
        FlagsB.feedId = text(field(84));
        feed.setPage(text(field(28)), field(8) == null ? "" : text(field(8)), links);
        AppState.hideProgress();
        AppState.showScreen(feed);
    }

    private void loginFailed(String text) {
        AppState.resetScreen();
        if (AppState.currentScreen instanceof LoginScreen) {
            ((LoginScreen) AppState.currentScreen).setWaiting(false);
        }
        AppState.showMessage(text);
    }

    /**
     * The log-in reply's list: each f21 opens a group, each f7 adds a buddy to it, the fields after
     * an f7 (f22 alias, f38 status, f13 status text) belong to that buddy.
     */
    private void showBuddyList() {
        MainScreen main = new MainScreen(this);
        ContactGroup group = null;
        AccountEntry buddy = null;
        for (int i = 0; i < codes.size(); i++) {
            byte[] value = (byte[]) values.get(i);
            // A new group resets buddy, so fields after an f21 are not given to the previous
            // group's last buddy. An f7 before any f21 is ignored.
            if (code(i) == 21) {
                group = new ContactGroup(text(value));
                main.buddyList.getRoot().add(group);
                buddy = null;
            } else if (code(i) == 7 && group != null) {
                buddy = new AccountEntry();
                buddy.setIdentifier(text(value));
                group.add(buddy);
            } else if (buddy != null) {
                setField(buddy, code(i), value);
            }
        }
        // Displays are refreshed and groups sorted only after all fields are set, since the alias
        // and status come after each f7.
        Contact[] groups = main.buddyList.getRoot().getChildren();
        for (int i = 0; groups != null && i < groups.length; i++) {
            for (int j = 0; groups[i].children != null && j < groups[i].children.length; j++) {
                ((AccountEntry) groups[i].children[j]).updateDisplay();
            }
            ((ContactGroup) groups[i]).sortBuddies();
        }
        main.buddyList.update();
        // Set only once the list is built. Until then, cases that check mainScreen skip their
        // frames and 0 is read as a failed log-in.
        ClientB.getInstance().mainScreen = main;
        AppState.navigator = main;
        AppState.roomFactory = main;
        AppState.currentUser = ClientB.getInstance().userName;
        AppState.ownerTag = AppState.currentUser;
        AppState.account = AppState.currentUser;
        AppState.defaultName = AppState.currentUser;
        // the account the server signed in (f53: 0 the Ola account, 1 the second, Yahoo! one), which
        // the settings menu's account item names
        AccountEntry account = new AccountEntry();
        account.setIdentifier(AppState.currentUser);
        // Without f53 the account counts as 0.
        account.setProvider(field(53) == null ? 0 : field(53)[0]);
        account.updateDisplay();
        FlagsB.accounts = new AccountEntry[] { account };
        main.restoreChats();
        AppState.resetScreen();
        AppState.tabBar.selectByName("buddyList");
    }

    /**
     * 15 (a buddy added: f7 nick, f22 alias, f21 its group) and 18 (a group added: f21): the
     * group is made when the list lacks it, the buddy put in it.
     */
    private void addToList() {
        MainScreen main = ClientB.getInstance().mainScreen;
        if (main == null) {
            return;
        }
        String name = text(field(21));
        ContactGroup group = main.buddyList.findGroup(name);
        if (group == null) {
            group = new ContactGroup(name);
            main.buddyList.getRoot().add(group);
        }
        // A nick already in the list is not added again, but a missing group is still made.
        if (field(7) != null && !main.buddyList.containsName(text(field(7)))) {
            AccountEntry buddy = new AccountEntry();
            buddy.setIdentifier(text(field(7)));
            if (field(22) != null) {
                buddy.setAlias(text(field(22)));
            }
            buddy.updateDisplay();
            group.add(buddy);
        }
        main.buddyList.update();
        AppState.hideProgress();
    }

    private static void setField(AccountEntry buddy, int code, byte[] value) {
        if (code == 22) {
            buddy.setAlias(text(value));
        } else if (code == 38) {
            buddy.setStatus(value[0]);
        } else if (code == 13) {
            buddy.setStatusMsg(text(value));
        }
    }

    /**
     * 21 (one buddy) and 152 (every buddy): f7 names the buddy, the fields after it its status
     * and status text.
     */
    private void updatePresence() {
        MainScreen main = ClientB.getInstance().mainScreen;
        if (main == null) {
            return;
        }
        AccountEntry buddy = null;
        for (int i = 0; i < codes.size(); i++) {
            byte[] value = (byte[]) values.get(i);
            if (code(i) == 7) {
                // A buddy's display is refreshed when the next f7 starts, and the last one after
                // the loop.
                if (buddy != null) {
                    buddy.updateDisplay();
                }
                // Nicks not in the list give null, and their fields are skipped.
                buddy = main.findBuddy(text(value));
                if (buddy != null) {
                    // Cleared first, so a buddy without f13 in this frame shows no status text.
                    buddy.setStatusMsg(null);
                }
            } else if (buddy != null) {
                setField(buddy, code(i), value);
            }
        }
        if (buddy != null) {
            buddy.updateDisplay();
        }
        Contact[] groups = main.buddyList.getRoot().getChildren();
        for (int i = 0; groups != null && i < groups.length; i++) {
            ((ContactGroup) groups[i]).sortBuddies();
        }
        main.buddyList.update();
    }

    /**
     * The connection ended: after a log-out the log-in screen returns; a log-in or a registration
     * still waiting is told it failed; a lost session asks whether to go back or exit.
     */
    private void closed() {
        ClientB client = ClientB.getInstance();
        // No screen changes when the program stopped reading itself or this dispatcher was
        // replaced by another.
        if (stopped || client.dispatcher != this) {
            return;
        }
        client.disconnect();
        MainScreen main = client.mainScreen;
        // The session state is cleared before branching; main keeps what is needed to pick the
        // message.
        client.mainScreen = null;
        client.registration = null;
        Strings s = Strings.getInstance();
        if (main == null) {
            loginFailed(s.checkGprsText);
        } else if (main.loggedOut) {
            AppState.resetScreen();
            AppState.showMain();
        } else {
            AppState.showDialog(s.lostConnectionText, new String[] { s.okLabel, s.exitLabel },
                    new Action[] { new ExitToMenuAction(this), new ShutdownAction(this) }, 1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Context");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /**
     * Program B's catalog: a page's groups (151: each f207 name with its f200 id) open as a catalog
     * page; a group's rows (153: f7 the group, each f200 id with its f66 sale mode and f22 title) join
     * the group on the page shown; a state check (156: f66 0, nothing was bought) is told as failed.
     */
    private void catalog(int type) {
        AppState.hideProgress();
        if (type == 156) {
            AppState.showMessage(Strings.getInstance().failedMessage);
            return;
        }
        ObjectList entries = new ObjectList();
        String id = null;
        int mode = 0;
        for (int i = 0; i < codes.size(); i++) {
            byte[] value = (byte[]) values.get(i);
            if (code(i) == 200) {
                long n = 0;
                for (int j = 0; j < value.length; j++) {
                    n = n << 8 | value[j] & 0xFF;
                }
                id = String.valueOf(n);
            } else if (code(i) == 66) {
                // Read signed and not reset per entry, so an entry without its own f66 keeps the
                // last mode seen.
                mode = value[0];
            } else if ((code(i) == 207 || code(i) == 22) && id != null) {
                EscapeParser entry = new EscapeParser();
                // Entry kind 0 marks a group (151) and 1 a row (153).
                entry.setEntry(id, text(value), type == 151 ? 0 : 1);
                entry.setMode(mode);
                entries.add(entry);
                id = null;
            }
        }
        if (type == 151) {
            EscapeParser[] groups = new EscapeParser[entries.size()];
            for (int i = 0; i < groups.length; i++) {
                groups[i] = (EscapeParser) entries.get(i);
            }
            CatalogScreen.showPage(groups);
            return;
        }
        AccountEntry[] rows = new AccountEntry[entries.size()];
        for (int i = 0; i < rows.length; i++) {
            EscapeParser entry = (EscapeParser) entries.get(i);
            rows[i] = new AccountEntry();
            rows[i].setIdentifier(entry.getId());
            rows[i].setAlias(entry.getName());
            rows[i].id = entry.getId();
            rows[i].state = entry.getMode();
        }
        CatalogScreen.showRows(text(field(7)), rows);
    }
}
