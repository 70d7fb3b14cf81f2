package unnamed;

import calrarel.CalraRel;

/**
 * One frame from the server: its type byte and its fields (code, value) in the order they came;
 * a code may repeat. Fields are numbered from 1, so a search after position 0 (or -1) starts at
 * the first field and a search after a found field moves on to the next one.
 */
final class Packet {
    /**
     * Grows by doubling from 8 and holds only the first count entries; codes[i] and values[i]
     * always move together.
     */
    private int type;
    private short[] codes;
    private byte[][] values;
    private int count;

    static {
        CalraRel.classLoaded("Packet");
    }

    /**
     * The payload is a run of fields: a code byte, a 4-byte big-endian length, then the value.
     */
    Packet(int type, byte[] payload) {
        this.type = type;
        this.codes = new short[8];
        this.values = new byte[8][];
        int pos = 0;
        while (pos < payload.length) {
            // Big-endian length from the four bytes after the code: 00 00 01 02 gives 258. The
            // next field then starts at pos + 5 + 258.
            int length = ((payload[pos + 1] & 0xFF) << 24) + ((payload[pos + 2] & 0xFF) << 16)
                    + ((payload[pos + 3] & 0xFF) << 8) + (payload[pos + 4] & 0xFF);
            byte[] value = new byte[length];
            // A length that runs past the end of the payload throws here, and the constructor does
            // not catch it.
            System.arraycopy(payload, pos + 5, value, 0, length);
            // Putting at count appends, so fields keep arrival order. The code byte is read
            // unsigned (0..255), which a short holds.
            put(this.count, (short) (payload[pos] & 0xFF), value);
            pos += 5 + length;
        }
    }

    private void put(int at, short code, byte[] value) {
        // Growth comes before the shift below, so there is always one free slot: 8 becomes 16,
        // then 32.
        if (this.count == this.codes.length) {
            short[] moreCodes = new short[this.count * 2];
            byte[][] moreValues = new byte[this.count * 2][];
            System.arraycopy(this.codes, 0, moreCodes, 0, this.count);
            System.arraycopy(this.values, 0, moreValues, 0, this.count);
            this.codes = moreCodes;
            this.values = moreValues;
        }
        // Moves the fields from at onward up one place. When at == count nothing moves and this is
        // a plain append.
        System.arraycopy(this.codes, at, this.codes, at + 1, this.count - at);
        System.arraycopy(this.values, at, this.values, at + 1, this.count - at);
        this.codes[at] = code;
        this.values[at] = value;
        this.count++;
    }

    /** The type byte read unsigned (0..255). */
    public final int getType() {
        return this.type;
    }

    /** Value of the first field with this code, or null. */
    public final byte[] getField(short code) {
        // A code that is absent gives -1, which getValue turns into null.
        return getValue(findInRange(code, 0, -1));
    }

    public final int countField(short code) {
        return countInRange(code, 0, -1);
    }

    /** Fields with this code whose number lies strictly between from and to (to < 0: the end). */
    public final int countInRange(short code, int from, int to) {
        int n = 0;
        // Each hit becomes the next from, and hits strictly increase, so every field is counted
        // once.
        while ((from = findInRange(code, from, to)) >= 0) {
            n++;
        }
        return n;
    }

    /** Number of the first field with this code after position from, or -1. */
    public final int findField(short code, int from) {
        return findInRange(code, from, -1);
    }

    /** The same search as findField; findNext(code, -1) gives the first field. */
    public final int findNext(short code, int from) {
        return findInRange(code, from, -1);
    }

    /** First field with this code numbered strictly between from and to; to < 0 means the end. */
    public final int findInRange(short code, int from, int to) {
        // Field number i is slot i - 1. Starting at max(from, 0) + 1 skips from itself, and to is
        // exclusive.
        for (int i = (from < 0 ? 0 : from) + 1; i <= this.count && (to < 0 || i < to); i++) {
            if (this.codes[i - 1] == code) {
                return i;
            }
        }
        return -1;
    }

    /** Value of field number index; null for a number that is no field (e.g. -1 from a search). */
    public final byte[] getValue(int index) {
        // Valid numbers run 1..count, so 0 and -1 both give null.
        if (index < 1 || index > this.count) {
            return null;
        }
        return this.values[index - 1];
    }

    /**
     * Puts the field first, ahead of the fields read: the chat-history packet adds its missing
     * sender this way, so the entries that follow are read as that sender's.
     */
    public final void addField(short code, byte[] value) {
        // Every field moves up one number, so numbers taken from earlier searches now point one
        // field too low.
        put(0, code, value);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Packet");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
