package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Font drawing interface; lineHeight is stored only through setLineHeight, and no shown code reads
 * it.
 */
public abstract class TextFont {

    protected int lineHeight;

    static {
        CalraRel.classLoaded("rk");
    }

    public abstract int getAscent();

    public abstract int stringWidth(String s);

    public abstract void drawString(Graphics g, String s, int x, int y, int flags);

    public abstract int charWidth(char c);

    public abstract int getHeight();

    public abstract void setUnderlined(boolean flag);

    public abstract void setBold(boolean flag);

    public abstract void setStyle(int i);

    public abstract int getDescent();

    /** The alignment asked for (0 left, 1 centred); reset() returns to 0. drawText draws left. */
    protected int alignment;

    public final void setAlignment(int i) {
        alignment = i;
    }

    /** The colour drawText draws in once set; -1 keeps the colour of the graphics. */
    protected int color = -1;

    public final void setColor(int c) {
        color = c;
    }

    /** The height of a line: the one set, else the font's. */
    public final int getLineHeight() {
        return lineHeight > 0 ? lineHeight : getHeight();
    }

    /** One line of text at (x, y); flags as for drawString. */
    public void drawText(Graphics g, String s, int x, int y, int flags) {
        if (color >= 0) {
            g.setColor(color);
        }
        drawString(g, s, x, y, flags);
    }

    /** Back to the plain style and left alignment. */
    public void reset() {
        alignment = 0;
        setStyle(0);
    }

    public final void setLineHeight(int i) {
        lineHeight = i;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
