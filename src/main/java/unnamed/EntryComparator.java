/*
 * Compares two Entry objects by getOrder, giving -1, 0 or 1, and negates the result when built
 * reversed.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Orders chat history entries by their order number, oldest first (newest first when reversed).
 */
public final class EntryComparator implements ObjectComparator {

    static {
        CalraRel.classLoaded("EntryComparator");
    }

    private boolean reversed;

    public EntryComparator(boolean reversed) {
        this.reversed = reversed;
    }

    public int compare(Object o1, Object o2) {
        long a = ((Entry) o1).getOrder();
        long b = ((Entry) o2).getOrder();
        // Compares directly because a long difference cast to int could overflow. For example,
        // orders 5 and 9 give -1, or 1 when reversed.
        int c = a < b ? -1 : (a > b ? 1 : 0);
        return reversed ? -c : c;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EntryComparator");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
