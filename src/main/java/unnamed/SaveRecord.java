/*
 * A bare holder for a name and a long time value, read and written directly through public fields.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveRecord {
    public String name;
    public long time;

    static {
        CalraRel.classLoaded("bem");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
