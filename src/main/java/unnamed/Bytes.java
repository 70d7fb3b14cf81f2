package unnamed;

import calrarel.CalraRel;

/**
 * Big-endian byte helpers for records and packets, and the handset's IMEI from the system
 * properties.
 */
public final class Bytes {

    static {
        CalraRel.classLoaded("Bytes");
    }

    private Bytes() {
    }

    /**
     * Maps a signed byte to 0..255.
     */
    public static int unsigned(byte b) {
        return b & 0xff;
    }

    /**
     * Big-endian unsigned 16-bit value in 0..65535.
     */
    public static int unsignedPair(byte b1, byte b2) {
        // Example: 0x12, 0xFF gives 0x12FF = 4863.
        return ((b1 & 0xFF) << 8) + (b2 & 0xFF);
    }

    public static int toInt(byte b1, byte b2, byte b3, byte b4) {
        // The masks stop sign extension. The result is negative when b1 is 0x80 or more.
        return ((b1 & 0xFF) << 24) + ((b2 & 0xFF) << 16) + ((b3 & 0xFF) << 8) + (b4 & 0xFF);
    }

    public static byte[] fromInt(int i) {
        byte[] b = new byte[4];
        // Reversed by toInt: toInt of these four bytes gives i back.
        b[0] = (byte) (i >>> 24);
        b[1] = (byte) (i >>> 16);
        b[2] = (byte) (i >>> 8);
        b[3] = (byte) i;
        return b;
    }

    /**
     * Reads the first four bytes.
     */
    public static int readInt(byte[] buffer) {
        // buffer needs at least four bytes, or this throws.
        return toInt(buffer[0], buffer[1], buffer[2], buffer[3]);
    }

    /**
     * Reads the first two bytes, as an unsigned value.
     */
    public static int readShort(byte[] buffer) {
        return unsignedPair(buffer[0], buffer[1]);
    }

    /**
     * Reads up to eight bytes, most significant first; a shorter array is read as the high bytes.
     */
    public static long readLong(byte[] b) {
        long l = 0;
        for (int i = 0; i < 8; i++) {
            // Missing bytes read as zero low bytes: {1, 2} gives 0x0102000000000000. Bytes past
            // the eighth are ignored.
            l <<= 8;
            if (i < b.length) {
                l |= b[i] & 0xFF;
            }
        }
        return l;
    }

    /**
     * Tries the vendors' property names in turn; null when none gives a value.
     */
    public static String getImei() {
        String[] keys = { "phone.imei", "com.nokia.IMEI", "com.nokia.imei", "com.sonyericsson.imei",
                "IMEI", "com.motorola.IMEI", "com.samsung.imei", "com.siemens.imei" };
        try {
            for (int i = 0; i < keys.length; i++) {
                String imei = System.getProperty(keys[i]);
                // The literal text "null" and an empty value count as no value.
                if (imei != null && !imei.equals("null") && !imei.equals("")) {
                    return imei;
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Bytes");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
