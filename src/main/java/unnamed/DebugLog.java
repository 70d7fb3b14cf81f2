package unnamed;

import calrarel.CalraRel;

/**
 * Program B's debug log. The build keeps no log, so entries are dropped (the log screen, AllLogForm, has empty log methods too).
 */
public final class DebugLog {

    static {
        CalraRel.classLoaded("DebugLog");
    }

    private DebugLog() {
    }

    /**
     * Drops the entry; any string building in the call still runs at the caller.
     */
    public static void log(Class owner, String text) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DebugLog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
