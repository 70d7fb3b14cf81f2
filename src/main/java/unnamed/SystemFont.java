/*
 * Draws text in the handset's built-in system face at one fixed size by wrapping a MIDP Font,
 * which is fetched again whenever the style, bold or underline setting changes. Width, ascent,
 * descent and height are all read from that current Font, so a style change also changes the line
 * height kept in TextFont.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The "System Font" choice: draws text with the handset's own fonts.
 */
public final class SystemFont extends TextFont {

    private int size;
    private int style;
    private boolean bold;
    private boolean underlined;
    private Font font;

    static {
        CalraRel.classLoaded("SystemFont");
    }

    public SystemFont(int size) {
        this.size = size;
        update();
    }

    /**
     * The base style is OR-ed with the bold and underline flags, so setStyle(Font.STYLE_ITALIC)
     * with bold on asks for STYLE_ITALIC | STYLE_BOLD; the line height then follows the new Font.
     */
    private void update() {
        int s = style;
        if (bold) {
            s |= Font.STYLE_BOLD;
        }
        if (underlined) {
            s |= Font.STYLE_UNDERLINED;
        }
        font = Font.getFont(Font.FACE_SYSTEM, s, size);
        setLineHeight(font.getHeight());
    }

    public int getAscent() {
        return font.getBaselinePosition();
    }

    public int stringWidth(String s) {
        return font.stringWidth(s);
    }

    public void drawString(Graphics g, String s, int x, int y, int flags) {
        g.setFont(font);
        // A colour of -1 keeps whatever colour the Graphics already has.
        if (color != -1) {
            g.setColor(color);
        }
        // MIDP needs a vertical anchor beside a horizontal one, so HCENTER alone becomes HCENTER |
        // TOP, and 0 is drawn as TOP | LEFT.
        if (flags != 0 && (flags & (Graphics.TOP | Graphics.BOTTOM | Graphics.BASELINE)) == 0) {
            flags |= Graphics.TOP;
        }
        g.drawString(s, x, y, flags == 0 ? Graphics.TOP | Graphics.LEFT : flags);
    }

    public int charWidth(char c) {
        return font.charWidth(c);
    }

    public int getHeight() {
        return font.getHeight();
    }

    public void setUnderlined(boolean flag) {
        underlined = flag;
        update();
    }

    public void setBold(boolean flag) {
        bold = flag;
        update();
    }

    public void setStyle(int i) {
        style = i;
        update();
    }

    /** Back to plain (not bold, not underlined), left-aligned text in the Graphics' colour. */
    public void reset() {
        bold = false;
        underlined = false;
        color = -1;
        super.reset();
    }

    public int getDescent() {
        return font.getHeight() - font.getBaselinePosition();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SystemFont");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
