package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import org.junit.Test;

import chatserver.ChatServer;

/** The stand-in chat server, spoken to in frames and read back through StreamReader/Packet. */
public class ChatServerTest {
    private int port;

    private final class Client {
        final Socket socket;
        final OutputStream out;
        final StreamReader reader;

        Client() throws IOException {
            socket = new Socket("127.0.0.1", port);
            socket.setSoTimeout(5000);
            out = socket.getOutputStream();
            reader = new StreamReader(socket.getInputStream());
        }

        void send(int type, Object... fields) throws IOException {
            out.write(StreamReaderTest.frame(type, fields));
            out.flush();
        }

        /** The next packet of this type; others on the way are skipped. */
        Packet next(int type) throws IOException {
            Packet p;
            while ((p = reader.readPacket()).getType() != type) {
            }
            return p;
        }
    }

    private static String text(Packet p, int code) throws IOException {
        return StreamReaderTest.text(p.getField((short) code));
    }

    @Test
    public void registersLogsInRelaysAndPushesPresence() throws IOException {
        ChatServer server = new ChatServer(0);
        server.start();
        port = server.getPort();
        try {
            Client a = new Client();
            Client b = new Client();
            a.send(60, 7, "Alice", 2, "pw");
            assertEquals(0, a.next(0).getField((short) 0)[0]);
            b.send(60, 7, "bobby", 2, "secret");
            assertEquals(0, b.next(0).getField((short) 0)[0]);

            a.send(61, 7, "alice", 2, "wrong");
            Packet refused = a.next(0);
            assertEquals(7, refused.getField((short) 0)[0]);

            a.send(61, 7, "alice", 2, "pw");
            a.next(96);
            a.next(97);
            a.send(64, 7, "bobby", 21, "Work");
            assertEquals("Work", text(a.next(15), 21));
            assertEquals(0, a.next(21).getField((short) 38)[0]);

            b.send(61, 7, "bobby", 2, "secret");
            b.next(97);
            Packet online = a.next(21);
            assertEquals("bobby", text(online, 7));
            assertEquals(2, online.getField((short) 38)[0]);

            a.send(63, 7, "bobby", 8, "hello");
            Packet message = b.next(14);
            assertEquals("alice", text(message, 7));
            assertEquals("hello", text(message, 8));

            b.send(66);
            b.next(2);
            assertEquals(0, a.next(21).getField((short) 38)[0]);

            a.send(63, 7, "bobby", 8, "later");
            a.send(61, 7, "alice", 2, "pw", 53, 1);
            Packet list = a.next(97);
            assertEquals(1, list.getField((short) 53)[0]);
            int work = list.findNext((short) 21, list.findNext((short) 21, -1));
            assertEquals("Work", StreamReaderTest.text(list.getValue(work)));
            assertEquals("bobby", StreamReaderTest.text(list.getValue(list.findNext((short) 7, work))));
            Client b2 = new Client();
            b2.send(61, 7, "bobby", 2, "secret");
            Packet waiting = b2.next(6);
            assertEquals("alice", text(waiting, 7));
            assertEquals("later", text(waiting, 8));
        } finally {
            server.close();
        }
    }

    @Test
    public void groupsMoveAndBlockFollowTheRules() throws IOException {
        ChatServer server = new ChatServer(0);
        server.start();
        port = server.getPort();
        try {
            Client a = new Client();
            Client b = new Client();
            a.send(60, 7, "alice", 2, "pw");
            b.send(60, 7, "bobby", 2, "pw");
            a.send(61, 7, "alice", 2, "pw");
            b.send(61, 7, "bobby", 2, "pw");
            a.next(97);
            b.next(97);
            a.send(67, 21, "Work");
            assertEquals("Work", text(a.next(18), 21));
            a.send(67, 21, "Work");
            assertEquals(19, a.next(0).getField((short) 0)[0]);
            a.send(64, 7, "bobby");
            a.next(15);
            b.send(64, 7, "alice");
            assertEquals(2, b.next(21).getField((short) 38)[0]);
            a.send(70, 7, "bobby", 21, "Work");
            assertEquals("Work", text(a.next(19), 21));
            a.send(69, 21, "Work");
            assertEquals(36, a.next(0).getField((short) 0)[0]);

            a.send(72, 7, "bobby", 31, 4);
            assertEquals(0, b.next(21).getField((short) 38)[0]);
            a.next(0);
            b.send(63, 7, "alice", 8, "dropped");
            b.send(68);
            b.next(5);
            a.send(72, 7, "bobby", 31, 0);
            assertEquals(2, b.next(21).getField((short) 38)[0]);
            b.send(63, 7, "alice", 8, "kept");
            assertEquals("kept", text(a.next(14), 8));
        } finally {
            server.close();
        }
    }
}
