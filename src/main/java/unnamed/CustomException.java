/*
 * Checked exception with no message and no extra fields. Its static initializer and
 * staticClinitSuperClone both make the same CalraRel call.
 */
package unnamed;

import calrarel.CalraRel;

public final class CustomException extends Exception {
    static {
        CalraRel.classLoaded("vp");
    }

    public CustomException() {
        super();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("vp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
