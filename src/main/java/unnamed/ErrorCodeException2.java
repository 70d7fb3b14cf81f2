/*
 * Checked exception without message text. It carries a long code, set once by the constructor and
 * read back through getCode.
 */
package unnamed;

import calrarel.CalraRel;

public final class ErrorCodeException2 extends Exception {
    private long code;

    static {
        CalraRel.classLoaded("vs");
    }

    public ErrorCodeException2(long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("vs");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
