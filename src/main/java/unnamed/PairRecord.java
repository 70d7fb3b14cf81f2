/*
 * Holds one received record: a type, parallel key and value arrays, a mode byte and a time, each
 * set through its own setter.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * One set of key/value pairs received from the server (packet 116), kept in Flags.pairHistory.
 */
public final class PairRecord {

    static {
        // Reports the class as loaded to CalraRel when the class is initialized;
        // staticClinitSuperClone makes the same call.
        CalraRel.classLoaded("PairRecord");
    }

    private int type;
    private String[] keys;
    private String[] values;
    private byte mode;
    private long time;

    public PairRecord() {
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * The array is stored as given, not copied, and nothing checks that keys and values have the
     * same length.
     */
    public final void setKeys(String[] keys) {
        this.keys = keys;
    }

    public final void setValues(String[] values) {
        this.values = values;
    }

    public final void setMode(byte mode) {
        this.mode = mode;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PairRecord");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
