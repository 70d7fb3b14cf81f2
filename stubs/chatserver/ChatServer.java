/*
 * Stand-in for the programs' chat server, which cannot be reached: a small server on this machine
 * (127.0.0.1 only; it contacts no other address) that speaks the programs' frames. It keeps
 * accounts, buddy lists with groups and presence in memory, relays chat messages between the
 * connected clients and keeps a message for an offline user until its next log-in. It never grants
 * VIP or paid status. Start: java -cp target/classes chatserver.ChatServer [port]
 * (or -Dchatserver.port=N; 0, the default, takes any free port; the port is printed on start;
 * -Dchatserver.update=ADDRESS announces a new version of the program at that address, see 106).
 *
 * Frames both ways: byte 4, "OLAC", int payload length, type byte, payload; the payload is a run
 * of fields: code byte, int length, value (strings UTF-8; u8 = one byte; i64 = 8 bytes; ints big-
 * endian), as program B's DataPacketWriter/ByteWriter write them and program A's PacketDispatcher
 * reads them. The replies are types PacketDispatcher decodes. No request encoding survives in the
 * programs, so the requests below are this project's; the clients (A's Client, B's ClientB)
 * follow this table. Request types lie outside the reply types PacketDispatcher handles.
 *
 * type request      fields sent by the client            what the server sends back
 *  60  REGISTER     f7 user, f2 password, [f22 name]     0 {f0 0 done | 3 name taken or of 3 letters
 *                                                          or fewer | 6 user or password missing, f7 user}
 *  61  LOGIN        f7 user, f2 password, [f38 status:   wrong user or password: 0 {f0 7, f7 user}.
 *                   2 online (default), 1 invisible],    Else 96 {f30 welcome, f215 time, f11 session},
 *                   [f53 account], [f10: status only]    then 97 {f53, f13 own text, f30 the categories of
 *                                                          the user's lists (Pages), *f21 group {f20 2,
 *                                                          *f7 nick {f22, f62 0, f12 0, f45 0, f38, f13}}}
 *                                                          or (f10) 152 {f53, *f7 {f12 0, f45 0, f38, f13}};
 *                                                          then 6 {f53, *f7 from {f8, f9 time}} if messages
 *                                                          waited. Watchers get 21; an older connection
 *                                                          of the user gets 12 and is closed.
 *  62  STATUS       f38 status, [f13 text]               watchers get 21 {f53, f7 user, f12 0, f45 0,
 *                                                          f38 (0 when offline or invisible), [f13]}
 *  63  MESSAGE      *f7 to, f8 text                      each recipient gets 14 {f53, f7 from, f8}; offline:
 *                                                          kept for its next log-in (6); unknown: 0 {f0 8}
 *  64  ADD_BUDDY    f7 nick, [f21 group, "Friends"]      15 {f53, f7, f22, f21}, then 21 with its presence;
 *                                                          unknown nick: 0 {f0 8, f7 nick}
 *  65  REMOVE_BUDDY f7 nick                              16 {f7}; the nick leaves every group
 *  66  LOGOUT       -                                    2, then the server closes; watchers get 21 (f38 0)
 *  67  ADD_GROUP    f21 group                            18 {f53, f21}; the group exists: 0 {f0 19}
 *  68  PING         -                                    5
 *  69  REMOVE_GROUP f21 group                            nothing when removed; unknown: 0 {f0 21};
 *                                                          not empty: 0 {f0 36}
 *  70  MOVE_BUDDY   f7 nick, f21 group                   19 {f53, f7, f21}; unknown group: 0 {f0 21}
 *  71  SET_ALIAS    f7 nick, [f22 alias; none clears]    nothing; the next 97 carries f22 = the alias
 *  72  PERMISSION   *f7 nick, f31 u8 bits (2 not a       0 {f0 0, f7 first nick}. When X gives Y bit 4, Y is
 *                   friend, 4 blocked, 8 hidden)           blocked: Y's messages to X are dropped and Y sees X
 *                                                          offline; bits 0 undo it
 *  73  PHOTO        f23 avatar bytes (one 0 byte clears) 0 {f0 0}
 *  74  CONFERENCE   *f7 nick, [f8 text], [f25 id;        no f25: a new conference; the sender gets 26 {f53, f25}.
 *                   none starts a new one]               Each nick online (and not blocking the sender)
 *                                                          joins: it gets 27 {f53, f7 sender, f25}, the other
 *                                                          members 29 {f53, f7 nick, f25}; others: the sender
 *                                                          gets 30 {f7 nick, f25}. Then f8 goes to every member
 *                                                          as 31 {f53, f7 sender, f8, f25}
 *  75  CONF_MESSAGE f25 id, f8 text                      every member (the sender too) gets 31; not a member:
 *                                                          0 {f0 8}
 *  76  CONF_LEAVE   f25 id                               the other members get 28 {f53, f7 nick, f25}; the
 *                                                          same when a member goes offline
 *  77  ROOM_JOIN    f7 room name (a name starting with   81 {f53, f100 id, f101 name, f104 ""}, then 85 {f53,
 *                   '#' is a channel; made on first        f100, *f7 member {f13, f22, f38 2, f45 0}}; a channel
 *                   join)                                  then 103 {f53, f7 name, f66 0, *f67 sender {f8, f9,
 *                                                          f72 order}} with its last 20 lines; the other
 *                                                          members get 84 {f53, f100, f7 nick, f13, f45 0, f38 2}
 *                                                          (a member already gets 81 and 85 alone: the room
 *                                                          browser asks again for the page of the room it is in)
 *  78  ROOM_MESSAGE f7 room name, f8 text                every member (the sender too) gets 87 {f53, f7 sender,
 *                                                          f8, f100}; not a member: 0 {f0 8}
 *  79  ROOM_LEAVE   f7 room name                         every member (the leaver too) gets 86 {f53, f7 nick,
 *                                                          f100}; the others the same when a member goes offline
 *  80  ROOM_LIST    -                                    81 {f53, *f100 id {f101 name, f104 ""}}
 *  91  UPLOAD       f24 kind ("P", "S" or "V"), f7 name,  113 {f214 0}: asks for part 0 (parts of any size,
 *                   f37 size, f213 u16 part count          in order)
 *  92  UPLOAD_PART  f214 u16 index, f23 bytes            113 {f214 next index}; after the last part the item
 *                                                          is in the user's album: 113 {f212 1, f24 name, f37
 *                                                          size, f9 time, f15 0, f200 id}, then 23
 *  93  MEDIA_OP     f31 op, f24 name (or label) of an item,   op 1 keeps the item again under f7, 2 copies it
 *                   [f7 new name]                          ("copy of" name), 3 moves it to the album's end, 4
 *                                                          deletes it; then 23 {f200 time, *f7 name {f24 label,
 *                                                          f15 0, f9 time, f37 size}}; no such item: 0 {f0 8}
 *  94  SEND_MEDIA   f7 nick, f24 name of an album item   the nick gets 39 {f53, f7 sender, f24 label "#" kind
 *                                                          id, f200 id, f37 size, f9 time, f30 ""} (also kept in
 *                                                          its album); the sender nothing (program A reads a
 *                                                          0 {f0 0, f7 nick} as a block done); unknown: 0 {f0 8}
 *  98  FETCH        f200 id, [f214 u16 part, 0 default]  114 {f214 part, f23 up to 4096 bytes; part 0 also f213
 *                                                          part count, f37 size}; unknown id: 0 {f0 8}
 * 150  ICONS        f214 u16 block                       115 {f214 block, f23 up to 512 bytes of the VIP icon
 *                                                          sheet; block 0 also f213 count, f37 size}; the
 *                                                          97 of a LOGIN names its version (f218) when
 *                                                          iconVersion is set
 * 130..140 (news pages, the user's list, home pages) and the notices of a log-in (35): see Pages.
 * 151..156 (program B's catalog): see Pages. 176..179 (program A's list delete/remove, catalog tags,
 * content; only actions nothing creates send them) get no reply.
 * 141  ROOM_KICK    f7 nick, f100 room id                from the room's maker (its first member) only: every
 *                                                          member, the one removed too, gets 86 {f53, f7 nick,
 *                                                          f100} and it leaves; not the maker: 0 {f0 36};
 *                                                          no such member: 0 {f0 8}
 * 142  ROOM_INFO    f7 nick, f100 room id                a member: 84 {f53, f100, f7, f22 name, f13, f45 0, f38 2};
 *                                                          else 0 {f0 8}
 * 145  GAME         f7 buddy, f209 game bytes             the buddy gets 109 {f53, f7 sender, f209} (see the code)
 * 146  PROFILE      f7 nick                              11 {f53, f7 nick, f22 full name, f4 phone, f58 i64 birthday,
 *                                                          [f23 avatar], f219 0}; unknown nick: 0 {f0 8, f7 nick}
 * 147  SET_PROFILE  f22 full name, f4 phone, f58 i64     the sender's own 11 as for PROFILE, with the new values
 *                   birthday
 * 148  PAGE         f84 page name (news: NEWS below)     102 {f53, f84 name, f28 title, f8 text, *f85 the names of
 *                                                          its feed's pages in order, *f30 item "url label"};
 *                                                          unknown page: 0 {f0 8, f7 name}
 * After a LOGIN's replies, when the server holds a new version of the program (setUpdate, or
 * -Dchatserver.update at start), it sends 106 {f53, f84 the address to download it from}.
 * 180  DOWNLOAD    f24 an item's download code (8       the item joins the user's album, then 23; no such
 *                   digits: 10000000 + its id)             code: 0 {f0 8}
 * 181  RENAME      f24 name (or label) of an item, f7    the item takes the new name, then 23
 *                   new name
 * 182  MARK        f24 name (or label) of an item        the user has read it (f38 1 in 23), then 23
 * 183  ALBUM       -                                     23: each item f7 name {f24 label, f15 0, f9 time, f37
 *                                                          size, f38 1 once read, else 0}
 * Before LOGIN, 62..73 but 68 get 0 {f0 33}. Watchers = the online users who list the user. Names are
 * lower-cased; names of up to 3 letters stay the server's (the programs take a message from "ola"
 * or another short name as the server's notice or lock), so no user gets one. Codes of type 0 are
 * those of AllLogForm.failureReason. f53 of LOGIN is put first in every frame to that connection.
 */
package chatserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatServer {
    static final int REGISTER = 60, LOGIN = 61, STATUS = 62, MESSAGE = 63, ADD_BUDDY = 64,
            REMOVE_BUDDY = 65, LOGOUT = 66, ADD_GROUP = 67, PING = 68, REMOVE_GROUP = 69,
            MOVE_BUDDY = 70, SET_ALIAS = 71, PERMISSION = 72, PHOTO = 73, CONFERENCE = 74,
            CONF_MESSAGE = 75, CONF_LEAVE = 76, ROOM_JOIN = 77, ROOM_MESSAGE = 78, ROOM_LEAVE = 79,
            ROOM_LIST = 80, ROOM_KICK = 141, ROOM_INFO = 142;
    static final int PROFILE = 146, SET_PROFILE = 147, PAGE = 148;

    /** The address of a new version of the program announced at each log-in; null for none. */
    private volatile String update;

    public void setUpdate(String address) {
        update = address;
    }

    /**
     * The news pages the server serves: name, title, text, items ("url label", '^' between them).
     * A page's feed is its name up to the first '/'.
     */
    static final String[][] NEWS = {
        {"tech", "Tech news", "New phones came out this week.\nMore of them read the web than ever.",
            "rss://phones Phones this week^http://localhost/tech Tech on the web"},
        {"tech/2", "Tech news", "A new chat program reaches a million users.", "rss://phones Phones this week"},
        {"tech/3", "Tech news", "Networks get faster in the cities.", "tel:5550100 Call the news desk"},
        {"phones", "Phones this week", "Three new phones, each with a camera and a music player.", ""},
    };

    /** A room or #channel: its id, members and last lines. */
    static final class Room {
        final long id;
        final String name;
        final Set<String> members = new LinkedHashSet<>();
        final List<Frame> lines = new ArrayList<>();
        /** Who made the room (joined it first): the one who may remove members. */
        String maker;

        Room(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** One frame, read or to be written: type and fields in order. */
    static final class Frame {
        final int type;
        final List<Integer> codes = new ArrayList<>();
        final List<byte[]> values = new ArrayList<>();

        Frame(int type) {
            this.type = type;
        }

        Frame add(int code, byte[] value) {
            codes.add(code);
            values.add(value);
            return this;
        }

        Frame str(int code, String s) {
            return s == null ? this : add(code, s.getBytes(StandardCharsets.UTF_8));
        }

        Frame u8(int code, int v) {
            return add(code, new byte[] {(byte) v});
        }

        Frame i64(int code, long v) {
            return add(code, ByteBuffer.allocate(8).putLong(v).array());
        }

        byte[] get(int code) {
            int i = codes.indexOf(code);
            return i < 0 ? null : values.get(i);
        }

        List<byte[]> all(int code) {
            List<byte[]> found = new ArrayList<>();
            for (int i = 0; i < codes.size(); i++) {
                if (codes.get(i) == code) {
                    found.add(values.get(i));
                }
            }
            return found;
        }

        String text(int code) {
            byte[] v = get(code);
            return v == null ? null : new String(v, StandardCharsets.UTF_8);
        }

        byte[] toBytes() throws IOException {
            ByteArrayOutputStream payload = new ByteArrayOutputStream();
            DataOutputStream p = new DataOutputStream(payload);
            for (int i = 0; i < codes.size(); i++) {
                p.writeByte(codes.get(i));
                p.writeInt(values.get(i).length);
                p.write(values.get(i));
            }
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            DataOutputStream f = new DataOutputStream(frame);
            f.writeByte(4);
            f.writeBytes("OLAC");
            f.writeInt(payload.size());
            f.writeByte(type);
            payload.writeTo(f);
            return frame.toByteArray();
        }

        /** Null at the end of the stream or when the bytes are no frame. */
        static Frame read(DataInputStream in) throws IOException {
            byte[] magic = new byte[4];
            if (in.read() != 4) {
                return null;
            }
            in.readFully(magic);
            if (!"OLAC".equals(new String(magic, StandardCharsets.US_ASCII))) {
                return null;
            }
            byte[] payload = new byte[in.readInt()];
            Frame frame = new Frame(in.readUnsignedByte());
            in.readFully(payload);
            DataInputStream p = new DataInputStream(new java.io.ByteArrayInputStream(payload));
            while (p.available() > 0) {
                int code = p.readUnsignedByte();
                byte[] value = new byte[p.readInt()];
                p.readFully(value);
                frame.add(code, value);
            }
            return frame;
        }
    }

    static final class Account {
        final String name, password, display;
        final Map<String, Set<String>> groups = new LinkedHashMap<>();
        final List<Frame> waiting = new ArrayList<>();
        final Map<String, String> aliases = new HashMap<>();
        final Map<String, Integer> permissions = new HashMap<>();
        byte[] photo;
        String fullName, phone;
        long birthday;
        int status;
        String text;

        Account(String name, String password, String display) {
            this.name = name;
            this.password = password;
            this.display = display;
        }
    }

    /** One client connection. */
    final class Session implements Runnable {
        final Socket socket;
        final DataOutputStream out;
        Account account;
        byte accountIndex;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        Frame frame(int type) {
            Frame f = new Frame(type);
            return account == null ? f : f.u8(53, accountIndex);
        }

        void send(Frame f) {
            try {
                byte[] bytes = f.toBytes();
                synchronized (out) {
                    out.write(bytes);
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }

        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                Frame request;
                while ((request = Frame.read(in)) != null) {
                    handle(this, request);
                }
            } catch (IOException e) {
            } finally {
                close();
                leave(this);
            }
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> online = new HashMap<>();
    private final ServerSocket server;
    private long sessions;
    /** The conferences by id: the nicks of their members. */
    private final Map<Long, Set<String>> conferences = new HashMap<>();
    private long conferenceIds;
    /** The rooms and channels by name, in the order made. */
    private final Map<String, Room> rooms = new LinkedHashMap<>();

    public ChatServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Accepts connections on a daemon thread, one thread per connection. */
    public void start() {
        Thread t = new Thread(() -> {
            try {
                while (true) {
                    Session s = new Session(server.accept());
                    Thread reader = new Thread(s, "chat client");
                    reader.setDaemon(true);
                    reader.start();
                }
            } catch (IOException e) {
            }
        }, "chat server");
        t.setDaemon(true);
        t.start();
    }

    public void close() throws IOException {
        server.close();
        synchronized (this) {
            for (Session s : new ArrayList<>(online.values())) {
                s.close();
            }
        }
    }

    /**
     * For tests only: the server's lock of the phone of nick (if online), the message 14 from
     * "ola" with the text "LOCK <until> <text>". Nothing else sends it.
     */
    public synchronized void lock(String nick, long until, String text) {
        Session t = online.get(lower(nick));
        if (t != null) {
            t.send(t.frame(14).str(7, "ola").str(8, "LOCK " + until + " " + text));
        }
    }

    private static String lower(String s) {
        return s == null ? null : s.toLowerCase();
    }

    private static Frame error(int code, String name) {
        return new Frame(0).u8(0, code).str(7, name);
    }

    /** Whether a has blocked (permission bit 4) the user named nick. */
    private static boolean blocks(Account a, String nick) {
        Integer bits = a.permissions.get(nick);
        return bits != null && (bits & 4) != 0;
    }

    /** The status the viewer sees: 0 while offline, invisible (1) or blocking the viewer. */
    private int seenStatus(Account a, Account viewer) {
        return online.containsKey(a.name) && a.status != 1 && !blocks(a, viewer.name) ? a.status : 0;
    }

    /** Appends f7 nick {f12 0, f45 0, f38, f13} as 21, 97 and 152 read them. */
    private void addPresence(Frame f, Account a, Account viewer) {
        f.str(7, a.name).u8(12, 0).u8(45, 0).u8(38, seenStatus(a, viewer)).str(13, a.text);
    }

    private void pushPresence(Account a) {
        for (Session s : online.values()) {
            if (s.account != a && lists(s.account, a.name)) {
                Frame f = s.frame(21);
                addPresence(f, a, s.account);
                s.send(f);
            }
        }
    }

    private static boolean lists(Account a, String nick) {
        for (Set<String> members : a.groups.values()) {
            if (members.contains(nick)) {
                return true;
            }
        }
        return false;
    }

    synchronized void handle(Session s, Frame r) {
        String name = lower(r.text(7));
        if (r.type == REGISTER) {
            String password = r.text(2);
            if (name == null || name.isEmpty() || password == null || password.isEmpty()) {
                s.send(error(6, name));
            } else if (accounts.containsKey(name) || name.length() <= 3) {
                s.send(error(3, name));
            } else {
                Account a = new Account(name, password, r.text(22) != null ? r.text(22) : name);
                a.groups.put("Friends", new LinkedHashSet<>());
                accounts.put(name, a);
                s.send(error(0, name).str(8, "registered"));
            }
        } else if (r.type == LOGIN) {
            Account a = accounts.get(name);
            if (a == null || !a.password.equals(r.text(2))) {
                s.send(error(7, name));
                return;
            }
            if (s.account != null) {
                leave(s);
            }
            Session old = online.get(a.name);
            if (old != null && old != s) {
                old.send(new Frame(12));
                old.account = null;
                old.close();
            }
            s.account = a;
            s.accountIndex = r.get(53) != null ? r.get(53)[0] : 0;
            a.status = r.get(38) != null ? r.get(38)[0] : 2;
            online.put(a.name, s);
            s.send(s.frame(96).str(30, "Welcome, " + a.display).i64(215, System.currentTimeMillis())
                    .str(11, a.name + "-" + (++sessions)));
            Frame list;
            if (r.get(10) != null) {
                list = s.frame(152);
                for (Set<String> members : a.groups.values()) {
                    for (String nick : members) {
                        addPresence(list, accounts.get(nick), a);
                    }
                }
            } else {
                list = s.frame(97).str(13, a.text).str(30, Pages.CATEGORIES);
                if (iconVersion != 0) {
                    list.add(218, ByteBuffer.allocate(4).putInt(iconVersion).array());
                }
                for (Map.Entry<String, Set<String>> g : a.groups.entrySet()) {
                    list.str(21, g.getKey()).u8(20, 2);
                    for (String nick : g.getValue()) {
                        Account b = accounts.get(nick);
                        list.str(7, nick).str(22, a.aliases.getOrDefault(nick, b.display)).u8(62, 0)
                                .u8(12, 0).u8(45, 0).u8(38, seenStatus(b, a)).str(13, b.text);
                    }
                }
            }
            s.send(list);
            if (!a.waiting.isEmpty()) {
                Frame f = s.frame(6);
                for (Frame m : a.waiting) {
                    f.add(7, m.get(7)).add(8, m.get(8)).add(9, m.get(9));
                }
                a.waiting.clear();
                s.send(f);
            }
            s.send(Pages.notices(s));
            pushPresence(a);
            if (update != null) {
                s.send(s.frame(106).str(84, update));
            }
        } else if (r.type == PING) {
            s.send(s.frame(5));
        } else if (s.account != null && Pages.handle(s, r)) {
            return;
        } else if (s.account == null) {
            s.send(error(33, name));
        } else if (r.type == STATUS) {
            s.account.status = r.get(38) != null ? r.get(38)[0] : s.account.status;
            s.account.text = r.text(13);
            pushPresence(s.account);
        } else if (r.type == MESSAGE) {
            String text = r.text(8);
            for (byte[] nick : r.all(7)) {
                Account to = accounts.get(lower(new String(nick, StandardCharsets.UTF_8)));
                if (to == null || text == null) {
                    s.send(error(8, new String(nick, StandardCharsets.UTF_8)));
                } else if (blocks(to, s.account.name)) {
                    continue;
                } else if (online.containsKey(to.name)) {
                    Session t = online.get(to.name);
                    t.send(t.frame(14).str(7, s.account.name).str(8, text));
                } else {
                    to.waiting.add(new Frame(6).str(7, s.account.name).str(8, text)
                            .i64(9, System.currentTimeMillis()));
                }
            }
        } else if (r.type == ADD_BUDDY) {
            Account b = accounts.get(name);
            String group = r.text(21) != null ? r.text(21) : "Friends";
            if (b == null) {
                s.send(error(8, name));
                return;
            }
            s.account.groups.computeIfAbsent(group, k -> new LinkedHashSet<>()).add(b.name);
            s.send(s.frame(15).str(7, b.name).str(22, b.display).str(21, group));
            Frame f = s.frame(21);
            addPresence(f, b, s.account);
            s.send(f);
        } else if (r.type == REMOVE_BUDDY) {
            for (Set<String> members : s.account.groups.values()) {
                members.remove(name);
            }
            s.send(s.frame(16).str(7, name));
        } else if (r.type == ADD_GROUP) {
            String group = r.text(21);
            if (s.account.groups.containsKey(group)) {
                s.send(error(19, name));
            } else {
                s.account.groups.put(group, new LinkedHashSet<>());
                s.send(s.frame(18).str(21, group));
            }
        } else if (r.type == REMOVE_GROUP) {
            Set<String> members = s.account.groups.get(r.text(21));
            if (members == null) {
                s.send(error(21, name));
            } else if (!members.isEmpty()) {
                s.send(error(36, name));
            } else {
                s.account.groups.remove(r.text(21));
            }
        } else if (r.type == MOVE_BUDDY) {
            String group = r.text(21);
            if (!s.account.groups.containsKey(group)) {
                s.send(error(21, name));
            } else {
                for (Set<String> members : s.account.groups.values()) {
                    members.remove(name);
                }
                s.account.groups.get(group).add(name);
                s.send(s.frame(19).str(7, name).str(21, group));
            }
        } else if (r.type == SET_ALIAS) {
            if (r.text(22) == null) {
                s.account.aliases.remove(name);
            } else {
                s.account.aliases.put(name, r.text(22));
            }
        } else if (r.type == PERMISSION) {
            int bits = r.get(31) != null ? r.get(31)[0] : 0;
            for (byte[] nick : r.all(7)) {
                String blocked = lower(new String(nick, StandardCharsets.UTF_8));
                s.account.permissions.put(blocked, bits);
                Session t = online.get(blocked);
                if (t != null && lists(t.account, s.account.name)) {
                    Frame f = t.frame(21);
                    addPresence(f, s.account, t.account);
                    t.send(f);
                }
            }
            s.send(error(0, name));
        } else if (r.type == PHOTO) {
            byte[] photo = r.get(23);
            s.account.photo = photo == null || (photo.length == 1 && photo[0] == 0) ? null : photo;
            s.send(error(0, name));
        } else if (r.type == CONFERENCE) {
            long id = r.get(25) != null ? ByteBuffer.wrap(r.get(25)).getLong() : ++conferenceIds;
            Set<String> members = conferences.get(id);
            if (members == null) {
                members = new LinkedHashSet<>();
                members.add(s.account.name);
                conferences.put(id, members);
                s.send(s.frame(26).i64(25, id));
            }
            for (byte[] nick : r.all(7)) {
                String invited = lower(new String(nick, StandardCharsets.UTF_8));
                Session t = online.get(invited);
                if (t == null || blocks(t.account, s.account.name) || members.contains(invited)) {
                    s.send(s.frame(30).str(7, invited).i64(25, id));
                    continue;
                }
                tellMembers(members, 29, invited, null, id);
                members.add(invited);
                t.send(t.frame(27).str(7, s.account.name).i64(25, id));
            }
            if (r.text(8) != null) {
                tellMembers(members, 31, s.account.name, r.text(8), id);
            }
        } else if (r.type == CONF_MESSAGE || r.type == CONF_LEAVE) {
            long id = r.get(25) != null ? ByteBuffer.wrap(r.get(25)).getLong() : 0;
            Set<String> members = conferences.get(id);
            if (members == null || !members.contains(s.account.name)) {
                s.send(error(8, name));
            } else if (r.type == CONF_MESSAGE) {
                tellMembers(members, 31, s.account.name, r.text(8), id);
            } else {
                members.remove(s.account.name);
                tellMembers(members, 28, s.account.name, null, id);
            }
        } else if (r.type == ROOM_LIST) {
            Frame list = s.frame(81);
            for (Room room : rooms.values()) {
                list.i64(100, room.id).str(101, room.name).str(104, "");
            }
            s.send(list);
        } else if (r.type == ROOM_JOIN && name != null && !name.isEmpty()) {
            Room room = rooms.computeIfAbsent(name, k -> new Room(rooms.size() + 1, k));
            s.send(s.frame(81).i64(100, room.id).str(101, room.name).str(104, ""));
            boolean again = room.members.contains(s.account.name);
            for (String member : again ? new LinkedHashSet<String>() : room.members) {
                Session t = online.get(member);
                t.send(t.frame(84).i64(100, room.id).str(7, s.account.name).str(13, s.account.text).u8(45, 0)
                        .u8(38, 2));
            }
            if (room.members.isEmpty()) {
                room.maker = s.account.name;
            }
            room.members.add(s.account.name);
            Frame page = s.frame(85).i64(100, room.id);
            for (String member : room.members) {
                Account a = accounts.get(member);
                page.str(7, member).str(13, a.text).str(22, a.display).u8(38, 2).u8(45, 0);
            }
            s.send(page);
            if (room.name.startsWith("#") && !again) {
                Frame history = s.frame(103).str(7, room.name).u8(66, 0);
                for (Frame line : room.lines) {
                    history.add(67, line.get(7)).add(8, line.get(8)).add(9, line.get(9)).add(72, line.get(72));
                }
                s.send(history);
            }
        } else if (r.type == ROOM_MESSAGE || r.type == ROOM_LEAVE || r.type == ROOM_JOIN) {
            Room room = rooms.get(name);
            if (room == null || !room.members.contains(s.account.name)) {
                s.send(error(8, name));
                return;
            }
            if (r.type == ROOM_MESSAGE) {
                room.lines.add(new Frame(87).str(7, s.account.name).str(8, r.text(8))
                        .i64(9, System.currentTimeMillis()).i64(72, room.lines.size() + 1));
                if (room.lines.size() > 20) {
                    room.lines.remove(0);
                }
            }
            for (String member : room.members) {
                Session t = online.get(member);
                t.send(t.frame(r.type == ROOM_MESSAGE ? 87 : 86).str(7, s.account.name).str(8, r.text(8))
                        .i64(100, room.id));
            }
            if (r.type == ROOM_LEAVE) {
                room.members.remove(s.account.name);
            }
        } else if (r.type == ROOM_KICK || r.type == ROOM_INFO) {
            long id = r.get(100) != null ? ByteBuffer.wrap(r.get(100)).getLong() : 0;
            Room room = null;
            for (Room each : rooms.values()) {
                if (each.id == id) {
                    room = each;
                }
            }
            if (room == null || !room.members.contains(name)) {
                s.send(error(8, name));
            } else if (r.type == ROOM_KICK && !s.account.name.equals(room.maker)) {
                s.send(error(36, name));
            } else if (r.type == ROOM_INFO) {
                Account a = accounts.get(name);
                s.send(s.frame(84).i64(100, room.id).str(7, name).str(22, a.display).str(13, a.text).u8(45, 0)
                        .u8(38, 2));
            } else {
                for (String member : room.members) {
                    Session t = online.get(member);
                    t.send(t.frame(86).str(7, name).i64(100, room.id));
                }
                room.members.remove(name);
            }
        } else if (r.type >= UPLOAD && r.type <= SEND_MEDIA || r.type == FETCH || r.type >= DOWNLOAD && r.type <= ALBUM) {
            media(s, r);
        } else if (r.type == ICONS) {
            s.send(icons(s, u16(r.get(214))));
        } else if (r.type == 145 && r.get(209) != null && r.get(209).length >= 2) {
            // 145 GAME {f7 buddy, f209 the game's bytes: game or piece, step, cells}: the buddy
            // (online, not blocking the sender) gets 109 {f53, f7 sender, f209}; a piece put (step
            // 8 or 9) goes back to the sender too as 109 {f53, f7 buddy, f209}, and to the buddy as
            // its rival's piece (1 for the 2 sent); otherwise the sender gets 0 {f0 8, f7 buddy}
            Session t = name == null ? null : online.get(name);
            byte[] args = r.get(209).clone();
            if (t == null || blocks(t.account, s.account.name)) {
                s.send(error(8, name));
                return;
            }
            if (args[1] == 8 || args[1] == 9) {
                s.send(s.frame(109).str(7, t.account.name).add(209, args.clone()));
                args[0] = (byte) (3 - args[0]);
            }
            t.send(t.frame(109).str(7, s.account.name).add(209, args));
        } else if (r.type == PROFILE || r.type == SET_PROFILE) {
            Account a = r.type == PROFILE ? accounts.get(name) : s.account;
            if (a == null) {
                s.send(error(8, name));
                return;
            }
            if (r.type == SET_PROFILE) {
                a.fullName = r.text(22);
                a.phone = r.text(4);
                a.birthday = r.get(58) != null ? ByteBuffer.wrap(r.get(58)).getLong() : 0;
            }
            Frame f = s.frame(11).str(7, a.name).str(22, a.fullName != null ? a.fullName : a.display).str(4, a.phone)
                    .i64(58, a.birthday);
            if (a.photo != null) {
                f.add(23, a.photo);
            }
            s.send(f.u8(219, 0));
        } else if (r.type == PAGE) {
            String page = r.text(84);
            for (String[] p : NEWS) {
                if (p[0].equals(page)) {
                    Frame f = s.frame(102).str(84, p[0]).str(28, p[1]).str(8, p[2]);
                    String feed = page.split("/")[0];
                    for (String[] q : NEWS) {
                        if (q[0].split("/")[0].equals(feed)) {
                            f.str(85, q[0]);
                        }
                    }
                    for (String item : p[3].isEmpty() ? new String[0] : p[3].split("\\^")) {
                        f.str(30, item);
                    }
                    s.send(f);
                    return;
                }
            }
            s.send(error(8, page));
        } else if (r.type == LOGOUT) {
            s.send(s.frame(2));
            leave(s);
            s.close();
        }
    }

    static final int UPLOAD = 91, UPLOAD_PART = 92, MEDIA_OP = 93, SEND_MEDIA = 94, FETCH = 98;
    static final int DOWNLOAD = 180, RENAME = 181, MARK = 182, ALBUM = 183;

    /** A stored media item: an upload, or a copy of one. */
    static final class Media {
        final long id;
        String name;
        final String kind;
        final byte[] data;
        final long time = System.currentTimeMillis();

        Media(long id, String name, String kind, byte[] data) {
            this.id = id;
            this.name = name;
            this.kind = kind;
            this.data = data;
        }
    }

    /** Every item by id, each user's album in order, and each connection's upload under way. */
    private final Map<Long, Media> media = new HashMap<>();
    private final Map<String, List<Media>> albums = new HashMap<>();
    private final Map<Session, Frame> uploads = new HashMap<>();
    private final Map<Session, ByteArrayOutputStream> received = new HashMap<>();
    /** The items each user has read, as "user#id". */
    private final Set<String> read = new java.util.HashSet<>();

    private Media store(String name, String kind, byte[] data, String owner) {
        Media m = new Media(media.size() + 1, name, kind, data);
        media.put(m.id, m);
        albums.computeIfAbsent(owner, k -> new ArrayList<>()).add(m);
        return m;
    }

    private static int u16(byte[] v) {
        return v == null ? 0 : (v[0] & 0xff) << 8 | v[1] & 0xff;
    }

    private static byte[] u16(int v) {
        return new byte[] {(byte) (v >> 8), (byte) v};
    }

    private void media(Session s, Frame r) {
        List<Media> album = albums.computeIfAbsent(s.account.name, k -> new ArrayList<>());
        Media item = null;
        for (Media m : album) {
            if (m.name.equals(r.text(24)) || ("#" + m.kind + m.id).equals(r.text(24))) {
                item = m;
            }
        }
        if (r.type == UPLOAD) {
            uploads.put(s, r);
            received.put(s, new ByteArrayOutputStream());
            s.send(s.frame(113).add(214, u16(0)));
        } else if (r.type == UPLOAD_PART && uploads.containsKey(s)) {
            Frame start = uploads.get(s);
            int index = u16(r.get(214));
            received.get(s).write(r.get(23), 0, r.get(23).length);
            if (index + 1 < u16(start.get(213))) {
                s.send(s.frame(113).add(214, u16(index + 1)));
                return;
            }
            uploads.remove(s);
            Media m = store(start.text(7) != null ? start.text(7) : "media", start.text(24),
                    received.remove(s).toByteArray(), s.account.name);
            s.send(s.frame(113).u8(212, 1).str(24, m.name).add(37, ByteBuffer.allocate(4).putInt(m.data.length).array())
                    .i64(9, m.time).i64(15, 0).i64(200, m.id));
            sendAlbum(s, album);
        } else if (r.type == MEDIA_OP && item != null) {
            int op = r.get(31)[0];
            if (op == 1 || op == 2) {
                store(op == 1 ? r.text(7) : "copy of " + item.name, item.kind, item.data, s.account.name);
            } else {
                album.remove(item);
                if (op == 3) {
                    album.add(item);
                }
            }
            sendAlbum(s, album);
        } else if (r.type == SEND_MEDIA && item != null && accounts.containsKey(name(r))) {
            Session t = online.get(name(r));
            albums.computeIfAbsent(name(r), k -> new ArrayList<>()).add(item);
            if (t != null) {
                t.send(t.frame(39).str(7, s.account.name).str(24, "#" + item.kind + item.id).i64(200, item.id)
                        .add(37, ByteBuffer.allocate(4).putInt(item.data.length).array()).i64(9, item.time).str(30, ""));
            }
        } else if (r.type == FETCH && r.get(200) != null && media.containsKey(ByteBuffer.wrap(r.get(200)).getLong())) {
            Media m = media.get(ByteBuffer.wrap(r.get(200)).getLong());
            int part = u16(r.get(214));
            int from = Math.min(part * 4096, m.data.length);
            Frame f = s.frame(114).add(214, u16(part));
            if (part == 0) {
                f.add(213, u16(Math.max(1, (m.data.length + 4095) / 4096)))
                        .add(37, ByteBuffer.allocate(4).putInt(m.data.length).array());
            }
            s.send(f.add(23, java.util.Arrays.copyOfRange(m.data, from, Math.min(from + 4096, m.data.length))));
        } else if (r.type == DOWNLOAD && r.text(24) != null && r.text(24).matches("\\d{8}")
                && media.containsKey(Long.parseLong(r.text(24)) - 10000000)) {
            album.add(media.get(Long.parseLong(r.text(24)) - 10000000));
            sendAlbum(s, album);
        } else if (r.type == RENAME && item != null && r.text(7) != null) {
            item.name = r.text(7);
            sendAlbum(s, album);
        } else if (r.type == MARK && item != null) {
            read.add(s.account.name + "#" + item.id);
            sendAlbum(s, album);
        } else if (r.type == ALBUM) {
            sendAlbum(s, album);
        } else {
            s.send(error(8, r.text(24)));
        }
    }

    private static String name(Frame r) {
        return lower(r.text(7));
    }

    /** The album as packet 23 lists it. */
    private void sendAlbum(Session s, List<Media> album) {
        Frame f = s.frame(23).i64(200, System.currentTimeMillis());
        for (Media m : album) {
            f.str(7, m.name).str(24, "#" + m.kind + m.id).i64(15, 0).i64(9, m.time)
                    .add(37, ByteBuffer.allocate(4).putInt(m.data.length).array())
                    .u8(38, read.contains(s.account.name + "#" + m.id) ? 1 : 0);
        }
        s.send(f);
    }

    /** 150 ICONS {f214 u16 block}: 115 {f214 block, f23 up to ICON_BLOCK bytes of the VIP icon sheet
     *  of iconVersion (97's f218); block 0 also f213 block count, f37 size}. */
    public static final int ICONS = 150, ICON_BLOCK = 512;
    /** The version of the sheet the log-in (97 f218) names; 0 (the default): none is offered. */
    public volatile int iconVersion;
    public static final byte[] ICON_SHEET = iconSheet();

    /** The VIP icon sheet: a PNG strip of 8 16x16 icons of speckled colours (several blocks). */
    private static byte[] iconSheet() {
        java.awt.image.BufferedImage sheet = new java.awt.image.BufferedImage(128, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Random colours = new java.util.Random(38);
        for (int x = 0; x < 128; x++) {
            for (int y = 0; y < 16; y++) {
                sheet.setRGB(x, y, colours.nextInt());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(sheet, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Frame icons(Session s, int block) {
        int from = Math.min(block * ICON_BLOCK, ICON_SHEET.length);
        Frame f = s.frame(115).add(214, u16(block));
        if (block == 0) {
            f.add(213, u16((ICON_SHEET.length + ICON_BLOCK - 1) / ICON_BLOCK))
                    .add(37, ByteBuffer.allocate(4).putInt(ICON_SHEET.length).array());
        }
        return f.add(23, java.util.Arrays.copyOfRange(ICON_SHEET, from, Math.min(from + ICON_BLOCK, ICON_SHEET.length)));
    }

    /** Sends each online member of a conference the packet {f53, f7 nick, [f8 text], f25 id}. */
    private void tellMembers(Set<String> members, int type, String nick, String text, long id) {
        for (String member : members) {
            Session t = online.get(member);
            if (t != null) {
                t.send(t.frame(type).str(7, nick).str(8, text).i64(25, id));
            }
        }
    }

    /** The connection's user goes offline (log out, closed socket); its watchers hear of it. */
    synchronized void leave(Session s) {
        Account a = s.account;
        s.account = null;
        if (a != null && online.get(a.name) == s) {
            online.remove(a.name);
            for (Map.Entry<Long, Set<String>> c : conferences.entrySet()) {
                if (c.getValue().remove(a.name)) {
                    tellMembers(c.getValue(), 28, a.name, null, c.getKey());
                }
            }
            for (Room room : rooms.values()) {
                if (room.members.remove(a.name)) {
                    for (String member : room.members) {
                        Session t = online.get(member);
                        t.send(t.frame(86).str(7, a.name).i64(100, room.id));
                    }
                }
            }
            pushPresence(a);
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("chatserver.port", 0);
        ChatServer server = new ChatServer(port);
        server.setUpdate(System.getProperty("chatserver.update"));
        server.start();
        System.out.println("ChatServer listening on 127.0.0.1:" + server.getPort());
        Thread.currentThread().join();
    }
}
