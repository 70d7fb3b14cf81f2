/*
 * Draws a labelled radio-style row: the constructor sizes it from the shared font, callers set the
 * public x, y and selected, and paint draws a ring, a dot when selected, then the label.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * One labelled row of an OptionListPanel: a round mark, filled while the row is the selected one,
 * and its label.
 */
public final class OptionItem {

    public int x;
    public int y;
    public int width;
    public int height;
    public boolean visible = true;
    public boolean selected = false;
    private String label;

    static {
        CalraRel.classLoaded("OptionItem");
    }

    public OptionItem(String label) {
        this.label = label;
        height = Fonts.font.getHeight();
        // One font height for the mark's column, a 5-pixel gap, then the label; height 12 and a
        // 40-pixel label give 57.
        width = height + 5 + Fonts.font.stringWidth(label);
    }

    public final void setSelected(boolean flag) {
        selected = flag;
    }

    public final void paint(Graphics g) {
        g.setColor(0);
        // (height - 9) / 2 centres the 9-pixel ring; height 13 starts it 2 pixels down.
        g.drawArc(x + 3, y + (height - 9) / 2, 9, 9, 0, 360);
        if (selected) {
            g.fillArc(x + 5, y + (height - 9) / 2 + 2, 5, 5, 0, 360);
        }
        Fonts.font.drawString(g, label, x + height + 5, y, 0);
    }

    public final void dispose() {
        label = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
