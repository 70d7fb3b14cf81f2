package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import calrarel.CalraRel;

/**
 * Program A's network client: it owns the connection to the chat server, reads it with a
 * PacketDispatcher that reports to the Navigator, and writes the requests. The server is the one
 * the ola.server setting names ("host:port", a system property of the handset's Java); requests
 * follow the server's request table (types 60 to 68).
 */
public final class Client {

    /** Request types of the server's table. */
    private static final int REGISTER = 60, LOGIN = 61, STATUS = 62, LOGOUT = 66, PING = 68;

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
            close();
            Navigator.showMain();
            Navigator.showMessage(Strings2.getInstance().serverConnectionLost);
            return false;
        }
    }

    /** Logs in with status 2 (online) or 1 (invisible) on account 0 (Ola) or 1 (Yahoo!). */
    public final synchronized void login(String user, String password, byte status, byte account) {
        if (connect()) {
            Navigator.login = user;
            writer.writeString(7, user).writeString(2, password).writeByte(38, status).writeByte(53, account);
            send(LOGIN);
        }
    }

    /** Registers a new name; the phone number and the avatar go along when given. */
    public final synchronized void register(String user, String password, Long phone, byte[] avatar) {
        if (connect()) {
            writer.writeString(7, user).writeString(2, password);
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
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable t) {
        }
        socket = null;
        resetState();
    }

    /** The server starts over (packet 25): no transfer is under way any more. */
    public final void reset() {
        resetState();
    }

    /** Drops the state of transfers under way. */
    public final void resetState() {
        uploading = false;
        receiving = false;
        expectedPart = 0;
        partCount = 0;
        expectedBlock = 0;
        blockCount = 0;
    }

    /** The quick log-in's list (152) updates the buddy list already shown, or an empty one. */
    public final void prepare() {
        if (Navigator.pages == null) {
            Navigator.pages = new BuddyListModel(new BuddyGroup[0]);
        }
    }

    private void send(int type) {
        try {
            writer.writeFrame(type);
        } catch (Throwable t) {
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

    public final void deleteItem(ItemModel item) {
    }

    public final void requestPacket(int index) {
    }

    public final void requestChunk(int index) {
        expectedPart = index + 1;
    }

    public final void requestBlock(int index) {
        expectedBlock = index + 1;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Client");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
