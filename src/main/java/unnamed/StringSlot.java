/*
 * Holds a label with start and end positions.
 */
package unnamed;

import calrarel.CalraRel;

final class StringSlot
{

    static {
        CalraRel.classLoaded("lc");
    }

    /**
     * Only s is kept, as label; start and end are set to 0 and the other arguments are not stored.
     */
    public StringSlot(BrowserScreen screen, String s, int i, int j){
        label = null;
        start = 0;
        end = 0;
        label = s;
        start = 0;
        end = 0;
    }

    public String label;
    public int start;
    public int end;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lc");
    }

    public static void staticSuperCleaningRoutine() {}
}
