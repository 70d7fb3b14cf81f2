/*
 * Checked exception that carries a caller-chosen long code, set by the constructor and read back
 * through getCode.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Exception carrying a numeric code
 */
public final class ErrorCodeException extends Exception {
    private long code;

    static {
        CalraRel.classLoaded("ei");
    }

    public ErrorCodeException(long errorCode) {
        code = errorCode;
    }

    public final long getCode() {
        return code;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ei");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
