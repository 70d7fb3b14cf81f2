package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import calrarel.CalraRel;

/**
 * Program A's frame writer (after program B's DataPacketWriter and ByteWriter): collects the
 * fields of one request, each "code byte, int length, value", and sends them as one frame:
 * byte 4, "OLAC", int payload length, type byte, payload.
 */
final class FrameWriter {

    private DataOutputStream out;
    private ByteArrayOutputStream payload = new ByteArrayOutputStream();

    static {
        CalraRel.classLoaded("FrameWriter");
    }

    FrameWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    final FrameWriter writeBytes(int code, byte[] value) {
        // The code byte is written first, and only its low 8 bits are kept.
        payload.write(code);
        // The length goes big-endian in four bytes. Example: 300 gives 00 00 01 2C.
        payload.write(value.length >>> 24);
        payload.write(value.length >>> 16);
        payload.write(value.length >>> 8);
        payload.write(value.length);
        payload.write(value, 0, value.length);
        return this;
    }

    /** UTF-8 text; nothing for a null text. */
    final FrameWriter writeString(int code, String value) {
        // A null text adds no field at all, not an empty one.
        if (value == null) {
            return this;
        }
        try {
            return writeBytes(code, value.getBytes("UTF-8"));
        } catch (Throwable t) {
            // This falls back to the platform's default encoding where UTF-8 is not supported.
            return writeBytes(code, value.getBytes());
        }
    }

    final FrameWriter writeByte(int code, int value) {
        return writeBytes(code, new byte[] { (byte) value });
    }

    final FrameWriter writeLong(int code, long value) {
        byte[] b = new byte[8];
        // The most significant byte goes first, in b[0].
        for (int i = 7; i >= 0; i--) {
            b[i] = (byte) value;
            value >>= 8;
        }
        return writeBytes(code, b);
    }

    /** Sends the fields written since the last frame as one frame of this type. */
    final synchronized void writeFrame(int type) throws IOException {
        byte[] p = payload.toByteArray();
        // The fields are taken and cleared before sending, so a failed send drops them instead of
        // carrying them into the next frame.
        payload.reset();
        out.writeByte(4);
        out.write(ServerConfig.serviceCodeA, 0, 4);
        // The length counts the payload only, not the type byte after it.
        out.writeInt(p.length);
        out.writeByte(type);
        out.write(p, 0, p.length);
        out.flush();
    }

    final void close() {
        // Errors from closing are ignored.
        try {
            out.close();
        } catch (Throwable t) {
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FrameWriter");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
