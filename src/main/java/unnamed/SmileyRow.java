package unnamed;

import calrarel.CalraRel;

/**
 * One row of the smiley panel: smileys first to last, at x, y, cellWidth wide and height high,
 * with the gap between them.
 */
final class SmileyRow {

    final SmileyPanel panel;
    final int first;
    final int last;
    final int x;
    int y;
    final int cellWidth;
    final int height;
    final int gap;

    static {
        CalraRel.classLoaded("SmileyRow");
    }

    SmileyRow(SmileyPanel panel, int first, int last, int x, int y, int width, int height) {
        this.panel = panel;
        this.first = first;
        this.last = last;
        this.x = x;
        this.y = y;
        this.cellWidth = width / 4;
        this.height = height;
        int used = 0;
        for (int i = first; i <= last; i++) {
            used += Smileys.widths[i];
        }
        // The leftover width is split into count plus one gaps, one before each smiley and one
        // after the last. Example: width 200, four smileys using 120 give 80 / 5 = 16.
        this.gap = (width - used) / (last - first + 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SmileyRow");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
