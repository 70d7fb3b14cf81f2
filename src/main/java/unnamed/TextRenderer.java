/*
 * Abstract text drawer over lcdui Graphics. Subclasses supply measuring (height, string, char and
 * widest-char widths), anchored drawing, underline, bold and style switches, and reset. Only the
 * font height is stored here, set through setFontHeight for subclasses to read.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class TextRenderer
{
    protected int fontHeight;

    static
    {
        CalraRel.classLoaded("bjh");
    }

    public final void setFontHeight(int fontHeight)
    {
        this.fontHeight = fontHeight;
    }

    public abstract int getHeight();

    public abstract int stringWidth(String text);

    public abstract void drawString(Graphics g, String text, int x, int y, int anchor);

    public abstract int charWidth(char ch);

    public abstract int getMaxCharWidth();

    public abstract void setUnderline(boolean underline);

    public abstract void setBold(boolean bold);

    public abstract void setStyle(int style);

    public abstract void reset();

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjh");
    }

    public static void staticSuperCleaningRoutine() {}
}
