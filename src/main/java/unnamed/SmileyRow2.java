package unnamed;

import calrarel.CalraRel;

/**
 * One row of program B's smiley panel (SmileyPanel2): smileys startIndex to endIndex, at x, y,
 * cellWidth each and height high, with the gap between them.
 */
final class SmileyRow2 {

    static {
        CalraRel.classLoaded("SmileyRow2");
    }

    final SmileyPanel2 panel;
    final int startIndex;
    final int endIndex;
    final int x;
    int y;
    final int cellWidth;
    final int height;
    final int gap;

    SmileyRow2(SmileyPanel2 panel, int startIndex, int endIndex, int x, int y, int width, int height) {
        this.panel = panel;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.x = x;
        this.y = y;
        this.cellWidth = width / 4;
        this.height = height;
        int used = 0;
        for (int i = startIndex; i <= endIndex; i++) {
            used += SpriteUtil.widths[i];
        }
        // Count plus one gaps put a gap at both ends. Example: width 176, three smileys using 80
        // give 96 / 4 = 24; integer division drops any remainder.
        this.gap = (width - used) / (endIndex - startIndex + 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SmileyRow2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
