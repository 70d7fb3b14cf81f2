package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import calrarel.CalraRel;

/**
 * Program B's network client (callers reach the one object as getInstance(), getNetwork() and
 * getClient()): the connection to the chat server at LoginState.host and port, the requests B's
 * screens make, written through DataPacketWriter, and the reading side (PacketDispatcherB) that turns the
 * server's packets into updates of the screens. The request types and fields are those of the
 * table at the top of stubs/chatserver/ChatServer.java.
 */
public final class ClientB implements Runnable {

    static {
        // Runs once, when the class is first initialized; staticClinitSuperClone repeats the same
        // call.
        CalraRel.classLoaded("Downloader");
    }

    private static ClientB instance;

    public String userName;
    public String password;
    public short loginType;
    public byte mode;
    /** A registration waiting to be sent or answered: nick, password, full name. */
    public String[] registration;
    public MainScreen mainScreen;
    public PacketDispatcherB dispatcher;
    private StreamConnection connection;
    private DataPacketWriter writer;

    private ClientB() {
    }

    public static ClientB getInstance() {
        if (instance == null) {
            // Created on first use. After staticSuperCleaningRoutine the next call makes a fresh
            // client, without the old one's fields or connection.
            instance = new ClientB();
        }
        return instance;
    }

    public static ClientB getNetwork() {
        return getInstance();
    }

    public static ClientB getClient() {
        return getInstance();
    }

    public final void login(String userName, String password, short loginType) {
        loginWithMode(userName, password, loginType, (byte) 1);
    }

    public final void loginWithMode(String userName, String password, short loginType, byte mode) {
        this.userName = userName;
        this.password = password;
        this.loginType = loginType;
        this.mode = mode;
        // Clearing registration makes run take the log-in branch, since run checks registration
        // first.
        registration = null;
        // The connecting and the first request run on a thread of their own, so the caller is not
        // held while the socket opens.
        new Thread(this).start();
    }

    /**
     * Registers a new nick; the server answers with type 0 (PacketDispatcherB).
     */
    public final void register(String name, String password, String fullName, String phone, Long number, String code) {
        registration = new String[] { name, password, fullName };
        // With userName null, run sends no log-in even if this registration fails to be written.
        userName = null;
        new Thread(this).start();
    }

    /**
     * Connects and sends the waiting registration or log-in.
     */
    public final void run() {
        // The old session is closed first, so a second log-in or registration does not leave two
        // reading threads or two writers on the same client.
        disconnect();
        // Cleared so the chat-window checks in sendToAddresses treat nothing as open until a new
        // screen is set for this session.
        mainScreen = null;
        // If the connection fails, connect leaves writer null. The request written below is then
        // dropped silently by send rather than raising an error.
        connect(LoginState.host, LoginState.port);
        ByteWriter w = new ByteWriter();
        if (registration != null) {
            w.writeString((short) 7, registration[0]);
            w.writeString((short) 2, registration[1]);
            // The full name is optional; f22 goes only when it is not null and not empty.
            if (registration[2] != null && registration[2].length() > 0) {
                w.writeString((short) 22, registration[2]);
            }
            send((short) 60, w);
        } else if (userName != null) {
            w.writeString((short) 7, userName);
            w.writeString((short) 2, password);
            // Only the low eight bits of loginType are sent: 300 would go as 44.
            w.writeByte((short) 38, (byte) loginType);
            w.writeByte((short) 53, mode);
            // f10 with value 1 is added only when FlagsB.needsFullLogin is false.
            if (!FlagsB.needsFullLogin) {
                w.writeByte((short) 10, (byte) 1);
            }
            send((short) 61, w);
        }
    }

    public final void connect(String host, int port) {
        try {
            connection = (StreamConnection) Connector.open("socket://" + host + ":" + port);
            writer = new DataPacketWriter(connection.openOutputStream());
            // The writer is in place before the reading thread starts, so a reply that prompts a
            // request can already send one.
            dispatcher = new PacketDispatcherB(connection.openInputStream());
            new Thread(dispatcher).start();
        } catch (Throwable e) {
            // A half-opened connection is closed and the waiting registration is dropped, so a
            // later run does not send it again. The log-in screen then stops waiting.
            disconnect();
            registration = null;
            AppState.resetScreen();
            if (AppState.currentScreen instanceof LoginScreen) {
                ((LoginScreen) AppState.currentScreen).setWaiting(false);
            }
            AppState.showMessage(Strings.getInstance().checkGprsText);
        }
    }

    /**
     * Every request goes through here. A null writer or a write error sends nothing and tells the
     * caller nothing, so a request made before connecting, or after disconnect, is simply lost.
     */
    private void send(short type, ByteWriter w) {
        try {
            if (writer != null) {
                writer.writeFrame(w, type);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * A chat message to buddies (63: an f7 for each, f8 the text); the server passes it on as 14.
     * To the room of an open room window it goes as a room line (78).
     */
    public final void sendToAddresses(String[] ids, String text, short type) {
        // A single id that names an open room window goes as a room line (78). With mainScreen
        // null it always goes as a chat message (63).
        if (ids.length == 1 && mainScreen != null && mainScreen.room(0, ids[0]) != null) {
            sendToRoom(ids[0], text);
            return;
        }
        ByteWriter w = new ByteWriter();
        // One f7 for each id, in array order. An empty array sends only the text.
        for (int i = 0; i < ids.length; i++) {
            w.writeString((short) 7, ids[i]);
        }
        w.writeString((short) 8, text);
        send((short) 63, w);
    }

    /**
     * To a buddy known by number (type 11): its number is its nick on the server.
     */
    public final void sendToUser(long id, String text, short account) {
        sendToAddresses(new String[] { String.valueOf(id) }, text, account);
    }

    /**
     * The buzz ("Ola!!!") goes as a chat message.
     */
    public final void sendMessage(String[] ids, String text, int type) {
        sendToAddresses(ids, text, (short) type);
    }

    public final void sendMessage(long id, String text, short account) {
        sendToUser(id, text, account);
    }

    public final void sendDirectMessage(long uin, String text, short account) {
        sendToUser(uin, text, account);
    }

    /**
     * Adds a buddy (64: f7 nick, into the server's first group); the server answers 15, or 0
     * with f0 8 for an unknown nick.
     */
    public final void addBuddy(String nick, int kind, short account) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, nick);
        send((short) 64, w);
    }

    /**
     * Removes a buddy from the list (65: f7 nick).
     */
    public final void removeBuddy(String nick, String group, short account) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, nick);
        send((short) 65, w);
    }

    /**
     * Adds a group (67: f21); the server answers 18, or 0 with f0 19 when it exists.
     */
    public final void addGroup(String name, short account) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 21, name);
        send((short) 67, w);
    }

    /**
     * Moves a buddy to another group (70: f7 nick, f21 group); the server answers 19, or 0 with
     * f0 21 for an unknown group.
     */
    public final void moveBuddy(String nick, String group, short account) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, nick);
        w.writeString((short) 21, group);
        send((short) 70, w);
    }

    /**
     * Removes an empty group (69: f21).
     */
    public final void removeGroup(String group, short account) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 21, group);
        send((short) 69, w);
    }

    /**
     * Sets a buddy's alias (71: f7 nick, f22 alias; none clears it).
     */
    public final void setAlias(String nick, String alias, int slot) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, nick);
        if (alias != null) {
            w.writeString((short) 22, alias);
        }
        send((short) 71, w);
    }

    /**
     * Sets what buddies may do (72: an f7 for each, f31 the bits: 2 not a friend, 4 blocked,
     * 8 hidden; 0 allows all).
     */
    public final void setPermissions(String[] nicks, short bits, byte account) {
        ByteWriter w = new ByteWriter();
        for (int i = 0; i < nicks.length; i++) {
            w.writeString((short) 7, nicks[i]);
        }
        // Only the low eight bits of bits are sent.
        w.writeByte((short) 31, (byte) bits);
        send((short) 72, w);
    }

    /**
     * Sets the presence (62: f38 status, 1 invisible or 2 online, [f13 text]).
     */
    public final void setPresence(short status, short account, String text, int slot) {
        ByteWriter w = new ByteWriter();
        w.writeByte((short) 38, (byte) status);
        if (text != null) {
            w.writeString((short) 13, text);
        }
        send((short) 62, w);
    }

    /**
     * Joins a room, or a #channel, by its name (77: f7); the server answers 81 with the room,
     * which PacketDispatcherB opens.
     */
    public final void joinRoom(String name, int account, boolean open) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, name);
        send((short) 77, w);
    }

    /**
     * A message to a conference (75: f25 id, f8 text); the server passes it to every member as 31.
     */
    public final void sendToGroup(long groupId, String text, short account) {
        ByteWriter w = new ByteWriter();
        w.writeLong((short) 25, groupId);
        w.writeString((short) 8, text);
        send((short) 75, w);
    }

    /**
     * Invites buddies to the open conference of this name (74: an f7 for each, f25 its id).
     */
    public final void sendInvites(String conference, String[] nicks, short account) {
        ByteWriter w = new ByteWriter();
        for (int i = 0; i < nicks.length; i++) {
            w.writeString((short) 7, nicks[i]);
        }
        // mainScreen must be set here. Each open chat with a non-zero groupId and this name adds
        // an f25, so no match sends none and several matches send several.
        for (int i = 0; i < mainScreen.chats.size(); i++) {
            ChatRoom chat = (ChatRoom) mainScreen.chats.get(i);
            if (chat.groupId != 0 && chat.contact.name.equals(conference)) {
                w.writeLong((short) 25, chat.groupId);
            }
        }
        send((short) 74, w);
    }

    /**
     * Starts a conference with these buddies and sends them the text (74: an f7 for each, f8);
     * the server answers 26 with the conference's id, which PacketDispatcherB opens.
     */
    public final void sendGroupMessage(String[] nicks, String text, short target) {
        ByteWriter w = new ByteWriter();
        for (int i = 0; i < nicks.length; i++) {
            w.writeString((short) 7, nicks[i]);
        }
        w.writeString((short) 8, text);
        send((short) 74, w);
    }

    /**
     * Sets the presence with its status text (62), as the status and ME post dialogs send it.
     */
    public final void sendStatus(short status, short account, String text, short slot) {
        setPresence(status, account, text, slot);
    }

    /**
     * A post with a news link in the status text (ShareRssLinkAction): the same request.
     */
    public final void sendRequest(short status, short account, String text, short slot) {
        setPresence(status, account, text, slot);
    }

    /**
     * Leaves a conference (76: f25 id); the other members get 28.
     */
    public final void leaveConference(long groupId) {
        ByteWriter w = new ByteWriter();
        w.writeLong((short) 25, groupId);
        send((short) 76, w);
    }

    /**
     * A line to a room or #channel (78: f7 its name, f8); every member, this one too, gets 87.
     */
    public final void sendToRoom(String room, String text) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, room);
        w.writeString((short) 8, text);
        send((short) 78, w);
    }

    /**
     * Leaves a room or #channel (79: f7 its name); every member gets 86.
     */
    public final void leaveRoom(String room) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, room);
        send((short) 79, w);
    }

    /** Set while the room list asked for (RoomListAction2) is awaited, so its 81 opens the room browser. */
    public boolean listing;

    /**
     * Asks for the room list (80); the server answers 81 with every room, which PacketDispatcherB shows on
     * the room browser (RoomListScreen).
     */
    public final void requestRooms() {
        listing = true;
        send((short) 80, new ByteWriter());
    }

    /**
     * Removes a member from a room (141: f7 nick, f100 the room's id); only the room's maker may.
     */
    public final void removeMember(String nick, long roomId) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, nick);
        w.writeLong((short) 100, roomId);
        send((short) 141, w);
    }

    /**
     * Asks for a room member's profile (142: f7 nick, f100 the room's id); the server answers 84
     * with the member's name, which the room browser shows.
     */
    public final void requestInfo(String nick, long roomId) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, nick);
        w.writeLong((short) 100, roomId);
        send((short) 142, w);
    }

    /**
     * Opens the chat window with this nick.
     */
    public final void openChat(String nick, int account, boolean clearHistory) {
        mainScreen.showContact(mainScreen.createChatRoom(nick, (short) 0).contact, clearHistory);
    }

    /**
     * Send-to-all: one chat message to all these buddies (63).
     */
    public final void sendToAll(String[] ids, String text, short type) {
        sendToAddresses(ids, text, type);
    }

    /**
     * Asks for a page of news (148: f84 its name); the server answers 102 and PacketDispatcherB shows it
     * (FeedScreen).
     */
    public final void requestNewsPage(String page) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 84, page);
        send((short) 148, w);
    }

    /**
     * An item a buddy's status marker names: the server's table has no request for it, so the
     * busy box closes.
     */
    public final void openItem(String url) {
        AppState.hideProgress();
    }

    /**
     * Logs out; the server answers and closes, and PacketDispatcherB goes back to the log-in screen.
     */
    public final void logout(int account, boolean reconnect) {
        send((short) 66, new ByteWriter());
    }

    /**
     * Closes the connection without a word to the server.
     */
    public final void disconnect() {
        if (dispatcher != null) {
            // The reading thread is told to stop through its flag. It is not waited for, so it may
            // still be inside a read when the connection closes below.
            dispatcher.stopped = true;
        }
        if (writer != null) {
            writer.close();
            writer = null;
        }
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (Throwable e) {
        }
        // The connection is dropped even when close threw, so the next connect starts from
        // nothing.
        connection = null;
    }

    /**
     * Gives up the log-in under way.
     */
    public final void reset() {
        // With userName and password cleared, a later refresh starts a run that sends no log-in.
        userName = null;
        password = null;
        disconnect();
    }

    /*
     * The game with a buddy (BoardScreen2): request 145 of the server's table, f7 the buddy, f209
     * the game's bytes as packet 109 carries them: the game (or, for a move, the piece), the step
     * (1 invite, 2 refuse, 3 quit, 4 accept, 8 a move from a cell to a cell, 9 a piece on a cell),
     * then the cells, two bytes a number.
     */

    /** A move of the game with the buddy (id): the piece to the cell to, from the cell from if any. */
    public final void sendMove(String id, short piece, int[] from, int[] to) {
        // Each cell goes as two bytes, high byte first. With from {1,2} and to {3,4} the cells are
        // {1,2,3,4} and args is piece, 8, 0,1, 0,2, 0,3, 0,4. With from null and to {5,300} args
        // is piece, 9, 0,5, 1,44. A cell above 65535 loses its high bits. from and to each need at
        // least two entries when from is given.
        int[] cells = from == null ? to : new int[] { from[0], from[1], to[0], to[1] };
        byte[] args = new byte[2 + cells.length * 2];
        args[0] = (byte) piece;
        args[1] = (byte) (from == null ? 9 : 8);
        for (int i = 0; i < cells.length; i++) {
            args[2 + i * 2] = (byte) (cells[i] >> 8);
            args[3 + i * 2] = (byte) cells[i];
        }
        sendGame(id, args);
    }

    /** A step (1 invite, 2 refuse, 3 quit, 4 accept) of the game of the kind with the buddy. */
    public final void sendGame(String buddy, int kind, int step) {
        // kind and step each go as one byte, low eight bits only.
        sendGame(buddy, new byte[] { (byte) kind, (byte) step });
    }

    private void sendGame(String buddy, byte[] args) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, buddy);
        w.writeBytes((short) 209, args);
        send((short) 145, w);
    }

    /**
     * Asks for a user's profile (146: f7 nick); the server answers 11 and PacketDispatcherB shows it.
     */
    public final void openProfile(String name) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, name);
        send((short) 146, w);
    }

    /**
     * Saves the user's own profile (147: f22 full name, f4 phone, f58 birthday), and the avatar
     * when one is given; the server answers with the saved profile (11).
     */
    public final void saveProfile(String fullName, String phone, Long birthday, byte[] avatar) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 22, fullName);
        w.writeString((short) 4, phone);
        // birthday is unboxed, so it must not be null.
        w.writeLong((short) 58, birthday.longValue());
        // The avatar request (73) is written before the profile (147), so the server receives it
        // first.
        if (avatar != null) {
            sendAvatar(avatar, (short) 0);
        }
        send((short) 147, w);
    }

    /**
     * Sends the user's avatar (73: f23 the image; one 0 byte removes it).
     */
    public final void sendAvatar(byte[] avatar, short account) {
        ByteWriter w = new ByteWriter();
        w.writeBytes((short) 23, avatar);
        send((short) 73, w);
    }

    /**
     * Puts a clip in the user's album on the server (91: f24 kind "P", "S" or "V", f7 name, f37
     * size, f213 part count 1), then its one part (92: f214 part 0, f23 the bytes); the server
     * answers 113 and, once stored, 23.
     */
    private void upload(byte[] data, String kind, String name) {
        // Kept so the handling of the server's answers can tell which kind of clip was sent last.
        uploadKind = kind;
        ByteWriter w = new ByteWriter();
        w.writeString((short) 24, kind);
        w.writeString((short) 7, name);
        // The size goes as four bytes, high byte first: a clip of 70000 bytes gives 0x00, 0x01,
        // 0x11, 0x70.
        w.writeBytes((short) 37, new byte[] { (byte) (data.length >> 24), (byte) (data.length >> 16),
                (byte) (data.length >> 8), (byte) data.length });
        // The part count is two bytes, {0, 1} meaning one part, so the whole clip travels as part
        // 0 in the single 92 that follows.
        w.writeBytes((short) 213, new byte[] { 0, 1 });
        send((short) 91, w);
        w = new ByteWriter();
        w.writeBytes((short) 214, new byte[] { 0, 0 });
        w.writeBytes((short) 23, data);
        send((short) 92, w);
    }

    /** The kind of the clip sent last ("S" a sound, "V" a video, "P" a picture). */
    public String uploadKind;

    /** The last part of a file path: the name a file of the phone is kept under. */
    private static String fileName(String path) {
        // A path with no '/' is returned whole, since lastIndexOf gives -1. A path ending in '/'
        // gives an empty name.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A picture chosen among the phone's files (FileBrowser), put in the album. */
    public final void uploadPicture(byte[] data, boolean fromFile) {
        upload(data, "P", fileName(GlobalState.selectedPath));
    }

    /** A video chosen among the phone's files (FileBrowser), put in the album. */
    public final void uploadVideo(byte[] data, boolean fromFile) {
        upload(data, "V", fileName(GlobalState.selectedPath));
    }

    /** A sound chosen among the phone's files (FileBrowser), put in the album. */
    public final void uploadSound(byte[] data, boolean fromFile) {
        upload(data, "S", fileName(GlobalState.selectedPath));
    }

    /** A video file kept under the name typed (MediaPreviewForm.pendingPath). */
    public final void uploadVideoAs(byte[] data, boolean fromFile) {
        upload(data, "V", MediaPreviewForm.pendingPath);
    }

    /** A sound file kept under the name typed (RecorderForm.pendingPath). */
    public final void uploadSoundAs(byte[] data, boolean fromFile) {
        upload(data, "S", RecorderForm.pendingPath);
    }

    /** The recorded video deleted (MediaPreviewForm's Delete): nothing goes to the server. */
    public final void sendMedia(byte[] data, boolean fromFile) {
        AppState.hideProgress();
    }

    /** The recorded video, shared: uploaded, then sent on to the buddy (PacketDispatcherB). */
    public final void shareMedia(byte[] data, boolean fromFile) {
        upload(data, "V", "video.3gp");
    }

    /** The recorded video, uploaded, then sent on to the nick typed (MediaPreviewForm.pendingPath; PacketDispatcherB). */
    public final void uploadVideoForNick(byte[] data, boolean fromFile) {
        upload(data, "V", "video.3gp");
    }

    /** The recorded voice clip, uploaded, then sent on to the buddy (RecorderForm's Send; PacketDispatcherB). */
    public final void sendData(byte[] data, boolean fromFile) {
        upload(data, "S", "voice.wav");
    }

    /** The recorded voice clip, stored (RecorderForm's Store). */
    public final void saveData(byte[] data, boolean fromFile) {
        upload(data, "S", "voice.wav");
    }

    /** The recorded voice clip kept under the name typed (RecorderForm.targetName). */
    public final void sendVoice(byte[] data, boolean fromFile) {
        upload(data, "S", RecorderForm.targetName);
    }

    /** Sends an item of the album to a buddy (94: f7 nick, f24 the item's name); the nick gets 39. */
    public final void sendItem(String nick, String name) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, nick);
        w.writeString((short) 24, name);
        send((short) 94, w);
    }

    public final void sendSavedVideo(String nick, String name) {
        sendItem(nick, name);
    }

    /** An operation on an album item (93: f31 op, f24 name, f7 new name): 1 keep again, 4 delete. */
    public final void mediaOp(int op, String name, String newName) {
        ByteWriter w = new ByteWriter();
        w.writeByte((short) 31, (byte) op);
        w.writeString((short) 24, name);
        if (newName != null) {
            w.writeString((short) 7, newName);
        }
        send((short) 93, w);
    }

    /** The clip received last (39): its id on the server, its name, its kind, and its parts as fetched. */
    public long receivedId;
    public EscapeParser received;
    public char receivedKind;
    public int receivedSize;
    public java.io.ByteArrayOutputStream receivedData;

    /** Asks for a part of the clip received last (98: f200 id, f214 part); the server answers 114. */
    public final void fetchMedia(int part) {
        // Part 0 starts a fresh buffer for the parts that 114 brings. Any other part number adds
        // to the current one. The part number goes as two bytes, high byte first, so numbers above
        // 65535 wrap.
        if (part == 0) {
            receivedData = new java.io.ByteArrayOutputStream();
        }
        ByteWriter w = new ByteWriter();
        w.writeLong((short) 200, receivedId);
        w.writeBytes((short) 214, new byte[] { (byte) (part >> 8), (byte) part });
        send((short) 98, w);
    }

    /** The media player's Delete, Save and Share of an album item: 93 op 4, op 1 and op 2. */
    public final void deleteMedia(String name) {
        mediaOp(4, name, null);
    }

    public final void saveMedia(String name) {
        mediaOp(1, name, name);
    }

    public final void shareMedia(String name) {
        mediaOp(2, name, null);
    }

    public final void delete(String name, String path) {
        mediaOp(4, name, null);
    }

    /** Asks for the inbox, the user's album (183); the server answers 23. */
    public final void requestInbox() {
        send((short) 183, new ByteWriter());
    }

    /** Opens an inbox item: its parts are fetched (98) and the media player shows it (PacketDispatcherB 114). */
    public final void openItem(InboxItem item) {
        // The key's character at index 1 is the kind, and the characters from index 2 on are the
        // numeric id. A key shorter than three characters, or with non-digits after index 1,
        // throws before anything is sent.
        receivedId = Long.parseLong(item.key.substring(2));
        // The parser is given the whole key, with the kind character included.
        received = new EscapeParser();
        received.parse(item.key);
        receivedKind = item.key.charAt(1);
        receivedSize = item.size;
        AppState.showProgress();
        fetchMedia(0);
    }

    /** Sends an inbox item to the nick typed in the dialog (94). */
    public final void forwardItem(InboxItem item) {
        sendItem(AppState.inputBox.getText(), item.key);
        AppState.closeDialog();
    }

    /** Removes an inbox item from the album (93 op 4); the server lists the album again. */
    public final void removeItem(InboxItem item) {
        mediaOp(4, item.key, null);
    }

    /** Marks an inbox item read (182 f24 its key). */
    public final void markItem(String key, short type) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 24, key);
        send((short) 182, w);
    }

    /** Deletes an inbox item: off the inbox at once, and off the album (93 op 4). */
    public final void deleteItem(String key, short type) {
        if (AppState.inbox != null) {
            // When the key is not in the inbox, nothing is removed there, but the album delete
            // below is still sent.
            AppState.inbox.items.removeElement(AppState.inbox.findItem(key, type));
        }
        mediaOp(4, key, null);
    }

    /** Gives an inbox item a new name (181 f24 its key, f7 the name). */
    public final void renameItem(String key, String name) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 24, key);
        w.writeString((short) 7, name);
        send((short) 181, w);
    }

    /** Asks for the item of the download code typed (180 f24 the code); it joins the inbox (23). */
    public final void download(String url, String target) {
        ByteWriter w = new ByteWriter();
        // The code sent is the text typed in AppState.inputText; url and target do not go into the
        // request.
        w.writeString((short) 24, AppState.inputText);
        send((short) 180, w);
    }

    public final void downloadMedia(String path, boolean share) {
        download(path, null);
    }

    public final void downloadRecording(String path, boolean option) {
        download(path, null);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Downloader");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }

    /*
     * The clip a buddy sent, offered on its screen (LoginState): played, sent on, stopped, saved
     * under a name.
     */

    /** Plays the album item of this id: its parts are fetched (98) and the media player shows it (PacketDispatcherB 114). */
    public final void playVideo(long id, short account) {
        receivedId = id;
        received = new EscapeParser();
        received.parse(LoginState.mediaPath);
        // As with inbox keys, the kind is the character at index 1 of the path.
        receivedKind = LoginState.mediaPath.charAt(1);
        receivedSize = LoginState.mediaSize;
        AppState.showProgress();
        fetchMedia(0);
    }

    /** The clip (path, its kind) goes on to the buddy selected (LoginState.started), or is fetched to play. */
    public final void startVideo(String path, short type) {
        // LoginState.started decides between passing the clip on and playing it. Passing it on
        // needs a buddy selected in the buddy list.
        if (LoginState.started) {
            sendItem(mainScreen.buddyList.getSelected().getIdentifier(), path);
        } else {
            playVideo(LoginState.videoId, (short) 0);
        }
    }

    /** Stops the fetch under way: the parts that still come are dropped. */
    public final void stopFetch(String path, short type) {
        // With no buffer, parts that arrive after this are dropped.
        receivedData = null;
        AppState.hideProgress();
    }

    /** Keeps the clip offered (LoginState.mediaPath) in the album again under the name (93 op 1). */
    public final void saveName(String name, Long id) {
        mediaOp(1, LoginState.mediaPath, name);
    }

    /** The same, for the album item of this id. */
    public final void updateName(String name, long id) {
        saveName(name, new Long(id));
    }

    /** Logs in again with the same nick: the server sends the buddy list and presence anew (97). */
    public final void refresh() {
        // The stored nick, password, type and mode are sent again over a new connection.
        loginWithMode(userName, password, loginType, mode);
    }

    /** Asks for the room list (80); PacketDispatcherB shows it on the room browser. */
    public final void showList() {
        requestRooms();
    }

    /* ReturnToMenuAction's leave request. */

    /** The session the requests go through: this client. */
    public final ClientB getSession() {
        return this;
    }

    /**
     * A request of this type with no fields (38: leave the game and go back to the menu); the
     * record and the value are not sent.
     */
    public final void send(MessageRecord record, short type, Object value) {
        // Only the type goes out, in a frame with no fields.
        send(type, new ByteWriter());
    }

    /* Program B's board and chat-window requests. */

    /** A move of a game of moves (BoardInputHandler): the piece from the cell from to the cell to (sendMove). */
    public final void send(String id, short piece, int[] from, int[] to) {
        sendMove(id, piece, from, to);
    }

    /** The connection's requests as the chat window sends them (ExitOrHomeTask): this client. */
    public final ClientB getConnection() {
        return this;
    }

    /** A bare request of this type, with no fields (the message and its data are none). */
    public final void send(Object message, int type, Object data) {
        // Only the type goes out, cut to a short, in a frame with no fields.
        send((short) type, new ByteWriter());
    }

    /** Hides the menu of the chat window in front (ReturnToChatAction). */
    public final void hideMenu() {
        AppState.hideMenu();
    }

    /** Opens the menu of the chat window in front above its field. */
    public final void showMenu() {
        if (AppState.currentScreen instanceof ChatScreen2) {
            ChatScreen2 core = (ChatScreen2) AppState.currentScreen;
            // The menu is placed at half the screen's width, two pixels above the input field. It
            // opens only when a ChatScreen2 is in front.
            core.menu.showAt(core.width / 2, core.inputField.y - 2);
        }
    }

    // --- chat items and attachments (ConfirmForm, ShowStatusTask, the list screens' actions) ---

    /** An attachment's form text to its address, as a chat message (63). */
    public final void sendRequest(String[] ids, String text, short type) {
        sendMessage(ids, text, type);
    }

    /**
     * Asks for a buddy's status: the server's table has no request for one buddy, its presence
     * (21) already comes as it changes, so nothing is sent.
     */
    public final void sendStatus(String nick) {
    }

    /** Copies the album item of this name (93 op 2). */
    public final void copyItem(String name) {
        mediaOp(2, name, null);
    }

    /** Opens the page of a list entry (148, as request); the part and flag are the first page's. */
    public final void requestNewsPage(String id, int part, boolean share) {
        requestNewsPage(id);
    }

    /** Keeps the album item of this name again (93 op 1). */
    public final void keepItem(String name) {
        mediaOp(1, name, name);
    }

    /*
     * Program B's catalog (HomeScreen), requests 151..156 of the server's table (stubs/chatserver/Pages):
     * 151 a page's groups, 153 a group's rows, 154 delete a page, 155 share a page, 156 a state check.
     */

    /** Walks into the catalog entry of this id ("0": the root); the server answers with its groups (151). */
    public final void selectEntry(String id) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, id);
        send((short) 151, w);
    }

    /** Asks for the rows of the group from this offset on (ten at a time); the server answers 153. */
    public final void requestPage(String groupId, int offset) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, groupId);
        // The offset counts rows, ten to a page: the second page starts at 10.
        w.writeInt((short) 61, offset);
        send((short) 153, w);
    }

    /** Deletes the catalog page of this id from the user's catalog (154); nothing comes back. */
    public final void deleteItem(long id) {
        ByteWriter w = new ByteWriter();
        // The id goes as its decimal text, so 42 is sent as "42".
        w.writeString((short) 7, String.valueOf(id));
        send((short) 154, w);
    }

    /** Shares the catalog page of this id with every user (155, f66 how it is saved). */
    public final void sharePage(String id, int mode) {
        ByteWriter w = new ByteWriter();
        w.writeString((short) 7, id);
        // Only the low eight bits of mode are sent.
        w.writeByte((short) 66, (byte) mode);
        send((short) 155, w);
    }

    /** Asks the server to check a state of the row selected (156: f31 the state, f66 the value). */
    public final void sendState(short state, short value) {
        ByteWriter w = new ByteWriter();
        // Both values are cut to their low eight bits.
        w.writeByte((short) 31, (byte) state);
        w.writeByte((short) 66, (byte) value);
        send((short) 156, w);
    }
}
