/*
 * Writes frames over one DataOutputStream in two layouts. writeFrame passes failures on to the
 * caller unchecked, while writeEvent drops them silently. Both flush after each frame, and both do
 * nothing once close has nulled the stream.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.OutputStream;

import calrarel.CalraRel;

/**
 * Writes length-prefixed packets to the wrapped stream and keeps the running sent-byte total in
 * FlagsB.bytesSent.
 */
final class DataPacketWriter implements ServerConfig {
    private DataOutputStream out;

    static {
        CalraRel.classLoaded("bgo");
    }

    public DataPacketWriter(OutputStream outputStream) {
        this.out = new DataOutputStream(outputStream);
    }

    public final void close() {
        try {
            if (this.out != null) {
                this.out.close();
                // Nulling the stream makes later writes and a second close do nothing.
                this.out = null;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Layout: byte 4, the four serviceCodeA bytes, the payload length as an int, the low 8 bits of
     * packetType, then the payload. The 10 header bytes plus a 25-byte payload add 35 to
     * bytesSent. A null payload is sent as length 0 with no body.
     */
    final void writeFrame(ByteWriter writer, short packetType) {
        try {
            if (this.out == null) {
                return;
            }
            byte[] payload = writer.toBytes();
            if (payload != null) {
                this.out.writeByte(4);
                this.out.write(ServerConfig.serviceCodeA, 0, 4);
                this.out.writeInt(payload.length);
                this.out.writeByte(packetType);
                this.out.write(payload, 0, payload.length);
                FlagsB.bytesSent += 10 + payload.length;
            } else {
                this.out.writeByte(4);
                this.out.write(ServerConfig.serviceCodeA, 0, 4);
                this.out.writeInt(0);
                this.out.writeByte(packetType);
                FlagsB.bytesSent += 10;
            }
            this.out.flush();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Layout: four serviceCodeB bytes, four flagBytes, then length and eventType as their low 16
     * bits, then first and second as their low 32 bits, then the payload; 20 header bytes are
     * counted.
     */
    final void writeEvent(ByteWriter writer, int eventType, long first, long second) {
        if (this.out == null) {
            return;
        }
        try {
            byte[] payload = writer.toBytes();
            this.out.write(ServerConfig.serviceCodeB, 0, 4);
            this.out.write(ServerConfig.flagBytes, 0, 4);
            // bytesSent grows step by step, so a failure partway through leaves it counting the
            // parts already added.
            FlagsB.bytesSent += 8;
            if (payload != null) {
                this.out.writeShort(65535 & payload.length);
                this.out.writeShort(65535 & eventType);
                this.out.writeInt((int) first);
                this.out.writeInt((int) second);
                FlagsB.bytesSent += 12;
                this.out.write(payload, 0, payload.length);
                FlagsB.bytesSent += payload.length;
            } else {
                this.out.writeShort(0);
                this.out.writeShort(65535 & eventType);
                this.out.writeInt((int) first);
                this.out.writeInt((int) second);
                FlagsB.bytesSent += 12;
            }
            this.out.flush();
        } catch (Throwable unused) {
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgo");
    }

    public static void staticSuperCleaningRoutine() {}

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally; the return type lets callers write "throw rethrowUnchecked(th)"
        // so the compiler sees the method end there.
        throw (T) thrown;
    }
}
