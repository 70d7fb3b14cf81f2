package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import calrarel.CalraRel;

/**
 * Reads the server's frames from the connection: one byte 4, "OLAC", a 4-byte big-endian
 * payload length, one type byte, then the payload (the layout DataPacketWriter.writeFrame writes).
 */
final class StreamReader {
    private DataInputStream in;

    static {
        CalraRel.classLoaded("StreamReader");
    }

    public StreamReader(InputStream inputStream) {
        this.in = new DataInputStream(inputStream);
    }

    /**
     * Blocks until a whole frame has come. Gives null at the end of the stream, after close(), or
     * when the bytes do not start a frame; a stream that ends inside a frame throws.
     */
    public final Packet readPacket() throws IOException {
        DataInputStream input = this.in;
        // A first byte other than 4, or -1 at the end of the stream, gives null without reading
        // any further.
        if (input == null || input.read() != 4) {
            return null;
        }
        byte[] magic = new byte[4];
        input.readFully(magic);
        // The four bytes are decoded with the default encoding; "OLAC" is plain ASCII.
        if (!"OLAC".equals(new String(magic))) {
            return null;
        }
        // The length is used as sent, so a negative one makes the array allocation throw.
        int length = input.readInt();
        // The type byte follows the length and is read as 0 to 255.
        int type = input.readUnsignedByte();
        byte[] payload = new byte[length];
        input.readFully(payload);
        return new Packet(type, payload);
    }

    /** Closing more than once is allowed; a blocked readPacket then ends with an IOException. */
    public final void close() {
        try {
            if (this.in != null) {
                this.in.close();
                // Nulling the field makes a later readPacket give null and a later close do
                // nothing.
                this.in = null;
            }
        } catch (Throwable th) {
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StreamReader");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
