package unnamed;

import calrarel.CalraRel;

/** The frame of the Navigator's dialog: the height and time-out a screen asks of it. */
public final class DialogFrame {

    /**
     * Plain values with no checks: zero, negative or huge heights and time-outs are stored as
     * given.
     */
    public int height;
    public int timeout;

    static {
        CalraRel.classLoaded("DialogFrame");
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DialogFrame");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
