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

    public final void setLineHeight(int i) {
        lineHeight = i;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
