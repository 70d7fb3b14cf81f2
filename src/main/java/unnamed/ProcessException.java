/*
 * Checked exception with no fields or message of its own; it signals a failure by its type alone.
 */
package unnamed;

import calrarel.CalraRel;

public final class ProcessException extends Exception {

    static {
        CalraRel.classLoaded("ef");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ef");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
