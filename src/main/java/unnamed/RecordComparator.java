/*
 * Orders LineList objects by their sortKey and places null entries before all others.
 */
package unnamed;

import calrarel.CalraRel;

final class RecordComparator implements ObjectComparator {

    static {
        CalraRel.classLoaded("rl");
    }

    RecordComparator(MessageStoreA store) {
    }

    /**
     * Example: keys 10 and 7 give 3, so the first sorts after the second. Two nulls compare equal.
     * Arguments that are not LineList throw ClassCastException.
     */
    public final int compare(Object obj, Object obj1) {
        LineList first = (LineList) obj;
        LineList second = (LineList) obj1;
        if (first == null) {
            if (second == null) return 0;
            else return -1;
        }
        if (second == null) return 1;
        else return (int) (first.sortKey - second.sortKey);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rl");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
