package unnamed;

import calrarel.CalraRel;

/**
 * Base of an entry the server lists (EscapeParser): the value it stands for, such as the id of a
 * catalog page (HomeScreen).
 */
public class ListEntry {

    static {
        CalraRel.classLoaded("ListEntry");
    }

    /**
     * This is public and set from outside; it is null until assigned.
     */
    public String value;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListEntry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
