package unnamed;

import java.util.Random;

import calrarel.CalraRel;

/**
 * Keeps the two private settings slots unreadable in the record store: a random key, and a
 * transform that turns text into bytes with the key and back.
 */
public final class Crypto {

    static {
        CalraRel.classLoaded("Crypto");
    }

    private Crypto() {
    }

    /**
     * A fresh 16-byte key on each call, each byte anywhere from 0 to 255; nothing here stores it.
     */
    public static byte[] generateKey() {
        byte[] key = new byte[16];
        Random random = new Random();
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) random.nextInt(256);
        }
        return key;
    }

    /**
     * Text to bytes; null for a null or empty text.
     */
    public static byte[] transform(byte[] key, String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        try {
            // Any exception from the encoding or the mix comes back as null, the same as an empty
            // text.
            return mix(key, text.getBytes("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Bytes back to text.
     */
    public static String transform(byte[] key, byte[] data) {
        try {
            // A null or failing input gives an empty string, not null.
            byte[] plain = mix(key, data);
            return new String(plain, 0, plain.length, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * XOR with the key repeated, so mixing twice with one key restores the data; with 16 key
     * bytes, data byte 16 reuses key byte 0.
     */
    private static byte[] mix(byte[] key, byte[] data) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Crypto");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
