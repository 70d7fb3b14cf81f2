package unnamed;

import calrarel.CalraRel;

final class RecordComparator implements ObjectComparator {

    static {
        CalraRel.classLoaded("rl");
    }

    RecordComparator(MessageStoreA recordstorecache) {
    }

    public final int compare(Object obj, Object obj1) {
        LineList musicrecord = (LineList) obj;
        LineList musicrecord1 = (LineList) obj1;
        // Null sorts before any non-null record, and two nulls count as equal.
        if (musicrecord == null) {
            if (musicrecord1 == null) return 0;
            else return -1;
        }
        if (musicrecord1 == null) return 1;
        else return (int) (musicrecord.sortKey - musicrecord1.sortKey);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rl");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
