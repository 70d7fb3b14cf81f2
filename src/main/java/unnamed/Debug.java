package unnamed;

import calrarel.CalraRel;

/**
 * Program A's debug log. The build keeps no log, so entries are dropped.
 */
public final class Debug {

    private Debug() {
    }

    /**
     * Does nothing, but callers still build the text argument before the call.
     */
    public static void log(Class owner, Object text) {
    }

    static {
        CalraRel.classLoaded("Debug");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Debug");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
