package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import calrarel.CalraRel;

/**
 * Program A's network client: it owns the connection to the chat server, reads it with a
 * PacketDispatcher that reports to the Navigator, and writes the requests. The server is the one
 * the ola.server setting names ("host:port", a system property of the handset's Java); requests
 * follow the server's request table (types 60 to 80).
 */
public final class Client {

    /** Request types of the server's table. */
    private static final int REGISTER = 60, LOGIN = 61, STATUS = 62, MESSAGE = 63, ADD_BUDDY = 64,
            REMOVE_BUDDY = 65, LOGOUT = 66, PING = 68, REMOVE_GROUP = 69, MOVE_BUDDY = 70, SET_ALIAS = 71,
            PERMISSION = 72, PHOTO = 73, CONFERENCE = 74, CONF_MESSAGE = 75, CONF_LEAVE = 76,
            ROOM_JOIN = 77, ROOM_MESSAGE = 78, ROOM_LEAVE = 79, ROOM_LIST = 80;

    /**
     * Created on the first getInstance call. staticSuperCleaningRoutine drops it, so the next call
     * creates a fresh client.
     */
    private static Client instance;

    /** Set once the server's log-in reply (97 or 152) has come. */
    public boolean connected;
    public boolean uploading;
    public boolean receiving;
    public int expectedPart;
    public int partCount;
    public int expectedBlock;
    public int blockCount;
    public String secret;
    public String pendingCommand;
    /** The server list the server last sent (packet 90). */
    public String[] lists;

    private StreamConnection socket;
    private FrameWriter writer;
    private PacketDispatcher dispatcher;
    private byte[] session;
    private String path;
    private String ip;
    private long serverTime;

    static {
        CalraRel.classLoaded("Client");
    }

    private Client() {
    }

    public static Client getInstance() {
        if (instance == null) {
            instance = new Client();
        }
        return instance;
    }

    /**
     * Opens the connection when none is open and starts reading it; false (after telling the user)
     * when the server cannot be reached.
     */
    public final synchronized boolean connect() {
        // A non-null writer means a connection is open; every request below is dropped silently
        // while the writer is null.
        if (writer != null) {
            return true;
        }
        try {
            socket = (StreamConnection) Connector.open("socket://" + System.getProperty("ola.server"));
            writer = new FrameWriter(socket.openOutputStream());
            dispatcher = new PacketDispatcher(socket.openInputStream());
            dispatcher.setListener(Navigator.listener);
            return true;
        } catch (Throwable t) {
            // close releases whatever part of the connection was opened before the failure.
            close();
            Navigator.showMain();
            Navigator.showMessage(Strings2.getInstance().serverConnectionLost);
            return false;
        }
    }

    /** Logs in with status 2 (online) or 1 (invisible) on account 0 (Ola) or 1 (Yahoo!). */
    public final synchronized void login(String user, String password, byte status, byte account) {
        if (connect()) {
            // The name is kept before the request is sent, whether or not the send succeeds.
            Navigator.login = user;
            // Fields written before send(type) go out with that request.
            writer.writeString(7, user).writeString(2, password).writeByte(38, status).writeByte(53, account);
            send(LOGIN);
        }
    }

    /** Registers a new name; the phone number and the avatar go along when given. */
    public final synchronized void register(String user, String password, Long phone, byte[] avatar) {
        // Registering connects if needed, as login does; the other requests need a connection that
        // is already open.
        if (connect()) {
            writer.writeString(7, user).writeString(2, password);
            // A null phone or avatar leaves that field out.
            if (phone != null) {
                writer.writeLong(58, phone.longValue());
            }
            if (avatar != null) {
                writer.writeBytes(23, avatar);
            }
            send(REGISTER);
        }
    }

    /** Sets the presence (2 online, 1 invisible) and the status text of the account. */
    public final synchronized void setStatus(short status, short kind, String text, short account) {
        if (writer != null) {
            writer.writeByte(38, status).writeString(13, text).writeByte(53, account);
            send(STATUS);
        }
    }

    /** The sign-in option changed: the session (if any) ends, the next log-in takes the option. */
    public final void setStatus(byte state) {
        logout();
    }

    /** The sign-in state: 1 signed out (the next log-in starts over). */
    public final void setState(short state) {
        if (state == 1) {
            close();
        }
    }

    /** Sends a chat message to a buddy. */
    public final synchronized void sendMessage(String to, String text) {
        if (writer != null) {
            writer.writeString(7, to).writeString(8, text);
            send(MESSAGE);
        }
    }

    /** Sends one message to each of the nicks (send to all). */
    public final synchronized void sendToAll(String[] nicks, String text) {
        if (writer != null) {
            // One f7 field per nick goes in the same frame, then the text once; an empty array
            // sends only the text.
            for (int i = 0; i < nicks.length; i++) {
                writer.writeString(7, nicks[i]);
            }
            writer.writeString(8, text);
            send(MESSAGE);
        }
    }

    /** Starts a conference with the nicks and sends them the message (the server answers 26). */
    public final synchronized void inviteToChat(String[] nicks, String text, short account) {
        if (writer != null) {
            for (int i = 0; i < nicks.length; i++) {
                writer.writeString(7, nicks[i]);
            }
            writer.writeString(8, text);
            send(CONFERENCE);
        }
    }

    /** Invites the nicks to the conference. */
    public final synchronized void inviteMembers(long roomId, String[] nicks, short account) {
        if (writer != null) {
            for (int i = 0; i < nicks.length; i++) {
                writer.writeString(7, nicks[i]);
            }
            writer.writeLong(25, roomId);
            send(CONFERENCE);
        }
    }

    /** Sends a message to every member of the conference, this user too. */
    public final synchronized void sendConference(long roomId, String text) {
        if (writer != null) {
            writer.writeLong(25, roomId).writeString(8, text);
            send(CONF_MESSAGE);
        }
    }

    /** Leaves the conference. */
    public final synchronized void leaveConference(long roomId) {
        if (writer != null) {
            writer.writeLong(25, roomId);
            send(CONF_LEAVE);
        }
    }

    /** Enters the room or #channel of the name (the server answers 81, 85 and, for a channel, 103). */
    public final synchronized void join(String name, int kind, boolean flag) {
        if (writer != null) {
            writer.writeString(7, name);
            send(ROOM_JOIN);
        }
    }

    /** Enters the room of the room list's key. */
    public final void enterRoom(String key, int kind, boolean flag) {
        // busy is set before join, even when no connection is open and nothing is sent.
        Navigator.rooms.busy = true;
        join(key, kind, flag);
    }

    /** Leaves the room of the key. */
    public final synchronized void leaveRoom(String key) {
        if (writer != null) {
            writer.writeString(7, key);
            send(ROOM_LEAVE);
        }
    }

    /** Leaves the room the rooms window shows. */
    public final void leaveShownRoom() {
        leaveRoom(Navigator.rooms.name);
    }

    public final synchronized void sendRoom(String name, String text) {
        if (writer != null) {
            writer.writeString(7, name).writeString(8, text);
            send(ROOM_MESSAGE);
        }
    }

    /** Asks for the room list (81). */
    public final synchronized void requestRooms() {
        if (writer != null) {
            send(ROOM_LIST);
        }
    }

    /** Adds a buddy to a group of the list (the server answers with 15, or 0 for an unknown nick). */
    public final synchronized void addFriend(String nick, String group, short account) {
        if (writer != null) {
            writer.writeString(7, nick).writeString(21, group);
            send(ADD_BUDDY);
        }
    }

    public final synchronized void removeFriend(String nick, long id, short account) {
        if (writer != null) {
            writer.writeString(7, nick);
            send(REMOVE_BUDDY);
        }
    }

    /** Removes an empty group. */
    public final synchronized void removeGroup(String group, short account) {
        if (writer != null) {
            writer.writeString(21, group);
            send(REMOVE_GROUP);
        }
    }

    public final synchronized void moveNick(String nick, String group, short account) {
        if (writer != null) {
            writer.writeString(7, nick).writeString(21, group);
            send(MOVE_BUDDY);
        }
    }

    /** Gives a buddy the name shown for it; null clears the name. */
    public final synchronized void rename(String nick, String name, short account) {
        if (writer != null) {
            writer.writeString(7, nick).writeString(22, name);
            send(SET_ALIAS);
        }
    }

    /** Blocks a user: its messages are dropped and it sees this user offline. */
    public final synchronized void blockUser(String nick, short account) {
        if (writer != null) {
            writer.writeString(7, nick).writeByte(31, 4);
            send(PERMISSION);
        }
    }

    /** Sends my avatar's bytes (PHOTO); one zero byte clears the avatar. */
    public final synchronized void sendAvatar(byte[] data, short account) {
        // Sending the avatar needs the log-in reply (connected), not only an open connection.
        if (connected) {
            writer.writeBytes(23, data);
            send(PHOTO);
        }
    }

    /** The saved status text, sent again after log-in. */
    public final void sendCommand(short status, short kind, String text, short account, boolean saved) {
        setStatus(status, kind, text, account);
    }

    public final void setSession(byte[] session) {
        this.session = session;
    }

    /** Answers the server's ping. */
    public final synchronized void handlePing() {
        if (writer != null) {
            send(PING);
        }
    }

    /** Asks the server to end the session; its reply (2) takes the program back to sign-in. */
    public final synchronized void logout() {
        // Without a connection there is no reply to wait for, so the client disconnects at once.
        if (writer == null) {
            disconnect();
            return;
        }
        send(LOGOUT);
    }

    /** Closes the connection and goes back to the sign-in screen. */
    public final void disconnect() {
        close();
        Navigator.showMain();
    }

    /** Closes the connection and forgets the session. */
    public final synchronized void close() {
        // connected is cleared first, so a send that fails while closing does not call disconnect
        // again.
        connected = false;
        session = null;
        if (dispatcher != null) {
            dispatcher.stop();
            dispatcher = null;
        }
        if (writer != null) {
            writer.close();
            writer = null;
        }
        // Errors from closing the socket are ignored, and socket is set to null either way.
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable t) {
        }
        socket = null;
        // A new session starts with no transfer state.
        resetState();
    }

    /** The server starts over (packet 25): no transfer is under way any more. */
    public final void reset() {
        resetState();
    }

    /** Nothing is kept between sessions that needs to be read again. */
    public final void reloadState() {
    }

    /** Drops the state of transfers under way. */
    public final void resetState() {
        uploading = false;
        receiving = false;
        expectedPart = 0;
        partCount = 0;
        expectedBlock = 0;
        blockCount = 0;
        Flags.dataPos = 0;
    }

    /** The quick log-in's list (152) updates the buddy list already shown, or an empty one. */
    public final void prepare() {
        if (Navigator.buddies == null) {
            Navigator.buddies = new BuddyListModel(new BuddyGroup[0]);
        }
    }

    private void send(int type) {
        try {
            writer.writeFrame(type);
        } catch (Throwable t) {
            // Before the log-in reply, a failed send is swallowed and the writer stays open.
            if (connected) {
                disconnect();
            }
        }
    }

    /* What the server tells the client about itself. */

    public final void configure(String path, String code, String secret) {
        this.path = path;
        this.secret = secret;
    }

    /** Keeps the server list the server sent in the stored list. */
    public final void updateLists() {
        // lists must have been set (packet 90) before this call; a null lists throws
        // NullPointerException.
        for (int i = lists.length - 1; i >= 0; i--) {
            MediaCache2.getInstance().addName(lists[i]);
        }
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final void setTime(long time) {
        this.serverTime = time;
    }

    public final void finish() {
    }

    /*
     * Media transfers: the server's request table has no transfer requests yet, so these only keep
     * the client's transfer state.
     */

    public final void clearCache() {
    }

    public final void refreshMedia() {
    }

    public final void finishUpload() {
        uploading = false;
    }

    public final void clearUpload() {
        uploading = false;
    }

    public final void deleteItem(MediaItem item) {
    }

    /** Sends the upload's part the server asks for (113 with f214). */
    public final synchronized void sendUploadPart(int index) {
        if (writer != null && uploadData != null) {
            // Worked: with 10000 bytes, index 2 gives from 8192 and a part of 1808 bytes. The
            // index goes as two bytes, high byte first, so it can reach 65535.
            int from = index * PART_SIZE;
            byte[] part = new byte[Math.max(0, Math.min(PART_SIZE, uploadData.length - from))];
            System.arraycopy(uploadData, from, part, 0, part.length);
            writer.writeBytes(214, new byte[] { (byte) (index >> 8), (byte) index }).writeBytes(23, part);
            send(UPLOAD_PART);
        }
    }

    public final synchronized void requestChunk(int index) {
        // expectedPart is the part asked for next, one after the given index, and it goes in f214.
        expectedPart = index + 1;
        if (writer != null) {
            writer.writeLong(200, fetchId).writeBytes(214, new byte[] { (byte) (expectedPart >> 8), (byte) expectedPart });
            send(FETCH);
        }
    }

    /** Asks for the VIP icon sheet's block after the one of that index (ICONS, f214). */
    public final synchronized void requestBlock(int index) {
        expectedBlock = index + 1;
        if (writer != null) {
            writer.writeBytes(214, new byte[] { (byte) (expectedBlock >> 8), (byte) expectedBlock });
            send(ICONS);
        }
    }

    /** Request 150: a block of the VIP icon sheet, which comes in blocks (115). */
    private static final int ICONS = 150;

    /**
     * Asks for the VIP icon sheet when the version the log-in named (97's f218) is not the one kept
     * (VipIconCache); its blocks come as 115, the last handed to onData.
     */
    public final synchronized void requestIcons() {
        // The kept sheet is loaded first so vipIconVersion is current for the test below.
        VipIconCache.load();
        // Nothing is requested when the server named no version (0) or the kept version matches.
        if (writer != null && Flags.serverIconVersion != 0 && Flags.serverIconVersion != Flags.vipIconVersion) {
            expectedBlock = 0;
            Flags.dataPos = 0;
            writer.writeBytes(214, new byte[] { 0, 0 });
            send(ICONS);
        }
    }

    /* Pages of the server: requests 130 and up of the server's table. */

    /** Asks for a news page by its address (none: the start page); the server answers with 116. */
    public final synchronized void openPage(String url) {
        if (writer != null) {
            if (url != null) {
                writer.writeString(84, url);
            }
            send(130);
        }
    }

    /** Asks for the user's list on the server (131); the server answers with 48. */
    public final synchronized void requestList() {
        if (writer != null) {
            send(131);
        }
    }

    /** Adds a link of the name to the list (132). */
    public final synchronized void addListEntry(String name) {
        if (writer != null) {
            writer.writeString(7, name);
            send(132);
        }
    }

    /** Takes the link of the key out of the list (133). */
    public final synchronized void removeListEntry(String key) {
        if (writer != null) {
            writer.writeString(7, key);
            send(133);
        }
    }

    /** Moves the link of the key one place up or down (134, f66 0 up, 1 down). */
    public final synchronized void moveListEntry(String key, boolean up) {
        if (writer != null) {
            writer.writeString(7, key).writeByte(66, up ? 0 : 1);
            send(134);
        }
    }

    /** Gives the link of the key a new name (135). */
    public final synchronized void renameListEntry(String key, String name) {
        if (writer != null) {
            writer.writeString(7, key).writeString(22, name);
            send(135);
        }
    }

    /*
     * Media: an upload goes to the server in parts of PART_SIZE bytes (UPLOAD, then UPLOAD_PART
     * each time the server asks for one with 113 {f214}); the server answers the last with the
     * item it stored (113 {f212}). Album items are copied, moved, deleted and sent by id.
     */
    private static final int UPLOAD = 91, UPLOAD_PART = 92, MEDIA_OP = 93, SEND_MEDIA = 94, FETCH = 98;
    /**
     * Changing this changes how many parts an upload is split into and where sendUploadPart cuts
     * them.
     */
    static final int PART_SIZE = 4096;
    private byte[] uploadData;
    private long fetchId;
    /** The kind ("P", "S" or "V") of the upload started last. */
    public String uploadKind;

    /** Starts the upload of the bytes as media of the kind ("P", "S" or "V") under the name. */
    private synchronized void upload(byte[] data, String kind, String name) {
        if (writer == null) {
            return;
        }
        // uploadData is kept so sendUploadPart can slice parts when the server asks for them.
        uploadData = data;
        uploadKind = kind;
        uploading = true;
        // Parts are rounded up: 10000 bytes give 3 parts, 4096 give 1 and 0 give 0. The length
        // goes as four bytes and the count as two, high byte first.
        int parts = (data.length + PART_SIZE - 1) / PART_SIZE;
        writer.writeString(24, kind).writeString(7, name).writeBytes(37, new byte[] { (byte) (data.length >> 24),
                (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length })
                .writeBytes(213, new byte[] { (byte) (parts >> 8), (byte) parts });
        send(UPLOAD);
    }

    /** A picture chosen in the file browser's upload mode, saved in the album under its file name. */
    public final void uploadPicture(byte[] data) {
        // Only the part after the last '/' is used; a path with no '/' is used whole, since
        // lastIndexOf gives -1.
        upload(data, "P", Flags.lastFile.substring(Flags.lastFile.lastIndexOf('/') + 1));
    }

    /** A sound the user chose among the phone's files (or recorded), saved in the album. */
    public final void uploadSound(byte[] data, boolean fromFile) {
        upload(data, "S", fromFile ? Flags.lastFile.substring(Flags.lastFile.lastIndexOf('/') + 1) : Options.savedPath);
    }

    /** A video of the phone's files (or recorded), saved in the album. */
    public final void uploadVideo(byte[] data, boolean fromFile) {
        upload(data, "V", fromFile ? Flags.lastFile.substring(Flags.lastFile.lastIndexOf('/') + 1)
                : VideoPreviewForm.savedPath);
    }

    /** A video file saved in the album under the name typed (VideoPreviewForm.savedPath). */
    public final void uploadVideoAs(byte[] data, boolean fromFile) {
        upload(data, "V", VideoPreviewForm.savedPath);
    }

    /** A sound file saved in the album under the name typed (Options.savedPath). */
    public final void uploadSoundAs(byte[] data, boolean fromFile) {
        upload(data, "S", Options.savedPath);
    }

    /** The recorded clip, saved under the name typed. */
    public final void upload(byte[] data, boolean fromFile) {
        upload(data, "V", VideoPreviewForm.savedPath);
    }

    /** The recorded clip, uploaded. */
    public final void sendVideo(byte[] data, boolean fromFile) {
        upload(data, "V", "video.3gp");
    }

    /** Op 1 saves the album's item of that name again under the new name; 2 copy, 3 move, 4 delete. */
    private synchronized void mediaOp(int op, String name, String newName) {
        if (writer != null) {
            writer.writeByte(31, op).writeString(7, newName).writeString(24, name);
            send(MEDIA_OP);
        }
    }

    public final void saveItemAs(String newName, String name) {
        mediaOp(1, name, newName);
    }

    public final void copy(MediaItem item) {
        mediaOp(2, item.getName(), null);
    }

    public final void move(MediaItem item) {
        mediaOp(3, item.getName(), null);
    }

    public final void delete(MediaItem item) {
        mediaOp(4, item.getName(), null);
    }

    /** Fetches the item of that id in parts (114); the last part is handed to onReceived. */
    public final synchronized void requestMedia(long id, short account) {
        if (writer != null) {
            // fetchId is kept so requestChunk asks for parts of the same item.
            fetchId = id;
            receiving = true;
            expectedPart = 0;
            Flags.receivePos = 0;
            writer.writeLong(200, id);
            send(FETCH);
        }
    }

    /** Sends the album's item of that name to the buddy. */
    public final synchronized void sendTo(String nick, String name) {
        if (writer != null) {
            writer.writeString(7, nick).writeString(24, name);
            send(SEND_MEDIA);
        }
    }

    /* The transfer screen of a file a buddy sent (TransferScreen): the album's item, by its label. */

    /** Sends the offered file on to the buddy chosen (TransferScreen.sending), else fetches it. */
    public final void startTransfer(String name, int size) {
        if (TransferScreen.sending) {
            sendTo(Navigator.transferScreen.selected.getName(), name);
        } else {
            requestMedia(TransferScreen.fileId, (short) 0);
        }
    }

    /** Stops the transfer under way: parts that still come are dropped. */
    public final void cancelTransfer(String name, int size) {
        resetState();
    }

    /** Keeps the offered album item (TransferScreen.fileName) again under the name. */
    public final void saveName(String name, Long id) {
        mediaOp(1, TransferScreen.fileName, name);
    }

    public final void saveNameWithId(String name, long id) {
        saveName(name, new Long(id));
    }

    /* The game with a buddy (BoardScreen): request 145 of the server's table, f7 the buddy, f209
     * the game's bytes as packet 109 carries them: the game (or, for a move, the piece), the step
     * (1 invite, 2 refuse, 3 quit, 4 accept, 8 a move from a cell to a cell, 9 a piece on a cell),
     * then the cells, two bytes a number. */

    /** A move of the game with the buddy (gameId): the piece to the cell to, from the cell from if any. */
    public final void sendRequest(String gameId, short piece, int[] from, int[] to) {
        // Without from, only the target cell goes (step 9); with from, both cells go (step 8).
        int[] cells = from == null ? to : new int[] { from[0], from[1], to[0], to[1] };
        byte[] args = new byte[2 + cells.length * 2];
        args[0] = (byte) piece;
        args[1] = (byte) (from == null ? 9 : 8);
        for (int i = 0; i < cells.length; i++) {
            // Worked: piece 5 moving from {1, 2} to {3, 300} gives {5, 8, 0,1, 0,2, 0,3, 1,44};
            // the piece is cut to one byte.
            args[2 + i * 2] = (byte) (cells[i] >> 8);
            args[3 + i * 2] = (byte) cells[i];
        }
        sendGame(gameId, args);
    }

    /** A step (1 invite, 2 refuse, 3 quit, 4 accept) of the game of the kind with the buddy. */
    public final void sendGame(String buddy, int kind, int step) {
        sendGame(buddy, new byte[] { (byte) kind, (byte) step });
    }

    private synchronized void sendGame(String buddy, byte[] args) {
        if (writer != null) {
            writer.writeString(7, buddy).writeBytes(209, args);
            send(145);
        }
    }

    /* Program A's home pages (136..140); the server answers a page's groups with 67, a group's links with 85. */

    /** Walks into the home page of the id (0: the root); the server sends its groups (67). */
    public final synchronized void selectEntry(long id) {
        if (writer != null) {
            writer.writeLong(100, id);
            send(136);
        }
    }

    /** Asks for the links of the group from the offset on (a page of 10); the server sends 85. */
    public final synchronized void requestPage(long id, int offset) {
        if (writer != null) {
            // The offset goes as a long in f61.
            writer.writeLong(100, id).writeLong(61, offset);
            send(137);
        }
    }

    /** Asks for the group's links again from the offset. */
    public final void requestPageAgain(long id, int offset) {
        requestPage(id, offset);
    }

    /** Deletes the page of the id from the user's home pages (138). */
    public final synchronized void requestRemove(long id) {
        if (writer != null) {
            writer.writeLong(100, id);
            send(138);
        }
    }

    /** Adds the page of the id to the user's favourites (139); the server sends the row (85). */
    public final synchronized void addFavorite(long id) {
        if (writer != null) {
            writer.writeLong(100, id);
            send(139);
        }
    }

    /** Shares the page of the key with every user (140, f66 the mode). */
    public final synchronized void sharePage(String key, int mode) {
        if (writer != null) {
            writer.writeString(7, key).writeByte(66, mode);
            send(140);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Client");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }

    /* Program A's server dialogs. */

    /**
     * Keeps the open chats with buddies in the archive and ends the session, as the server's
     * answer to log-out does (SaveAndExitAction, which then goes home).
     */
    public final void save() {
        // The archive is saved before close drops the session.
        Navigator.saveArchive();
        close();
    }

    /* Program A's page and list actions: requests 176-179 of the server's table
     * (the stand-in server in stubs/ answers none of them), and the status and media requests
     * under the names those actions call. */

    private static final int LIST_DELETE = 176, LIST_REMOVE = 177, CATALOG = 178, CONTENT = 179;

    /** A status text (OpenLinkAction: a feed's link with a text), as setStatus sends it. */
    public final void request(short status, short kind, String text, short account) {
        setStatus(status, kind, text, account);
    }

    /** Fetches the media the request of that kind is for (SubmitTextAction, mode 9). */
    public final void request(short kind, long param) {
        requestMedia(param, (short) 0);
    }

    /** Fetches the video of the id (SubmitTextAction, modes 10 to 12). */
    public final void requestVideo(long id, boolean fromFile) {
        requestMedia(id, (short) 0);
    }

    /** Fetches the sound of the id (SubmitTextAction, the other modes). */
    public final void requestOption(long id, String value) {
        requestMedia(id, (short) 0);
    }

    /** Takes the page of the id out of the favourites, as requestRemove does with a home page. */
    public final void removeFavorite(long id) {
        requestRemove(id);
    }

    /** Deletes the row at the index of the named list (176: f7 the name, f61 the index). */
    public final synchronized void requestDelete(String name, short index) {
        if (writer != null) {
            // The index is widened to a long for f61.
            writer.writeString(7, name).writeLong(61, index);
            send(LIST_DELETE);
        }
    }

    /** Removes the row at the index of the named list (177: f7 the name, f61 the index). */
    public final synchronized void requestRemove(String name, short index) {
        if (writer != null) {
            writer.writeString(7, name).writeLong(61, index);
            send(LIST_REMOVE);
        }
    }

    /** Asks for the catalog's tags (178). */
    public final synchronized void requestTags() {
        if (writer != null) {
            send(CATALOG);
        }
    }

    /** Asks for the content of the id (179: f100 the id, f53 the account). */
    public final synchronized void requestContent(long id, short account) {
        if (writer != null) {
            writer.writeLong(100, id).writeByte(53, account);
            send(CONTENT);
        }
    }
}
