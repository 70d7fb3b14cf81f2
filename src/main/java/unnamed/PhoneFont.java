package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Program B's TextRenderer drawn with one of the phone's own fonts, in an optional colour of its own (setColor; resetColor goes back to the colour the Graphics holds). The colour a message row sets through setFontHeight (MessageItem2) is drawn in too, until reset.
 */
public final class PhoneFont extends TextRenderer {

    static {
        CalraRel.classLoaded("PhoneFont");
    }

    private Font font;
    private int face;
    private int style;
    private int size;
    /**
     * -1 means no colour of its own: the colour set before, or the one the Graphics holds, is
     * kept.
     */
    private int color = -1;
    /** The style the font was made with, which reset returns to. */
    private int baseStyle;

    public PhoneFont(int face, int style, int size) {
        this.face = face;
        this.style = style;
        this.baseStyle = style;
        this.size = size;
        this.font = Font.getFont(face, style, size);
        // fontHeight holds a row's colour here, not a height; -1 means none.
        this.fontHeight = -1;
    }

    public final int getHeight() {
        return font.getHeight();
    }

    public final int stringWidth(String text) {
        return font.stringWidth(text);
    }

    public final void drawString(Graphics g, String text, int x, int y, int anchor) {
        if (text == null) {
            return;
        }
        // The font's own colour wins over the row's colour. With neither, the text is drawn in
        // whatever colour the Graphics holds.
        if (color != -1) {
            g.setColor(color);
        } else if (fontHeight != -1) {
            g.setColor(fontHeight);
        }
        g.setFont(font);
        // An anchor of 0 is drawn as TOP | LEFT.
        g.drawString(text, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
    }

    public final int charWidth(char ch) {
        return font.charWidth(ch);
    }

    public final int getMaxCharWidth() {
        // The width of 'W' stands in for the widest character.
        return font.charWidth('W');
    }

    public final void setUnderline(boolean underline) {
        // Sets or clears only the underline bit, so bold and italic are kept.
        setStyle(underline ? style | Font.STYLE_UNDERLINED : style & ~Font.STYLE_UNDERLINED);
    }

    public final void setBold(boolean bold) {
        setStyle(bold ? style | Font.STYLE_BOLD : style & ~Font.STYLE_BOLD);
    }

    public final void setStyle(int style) {
        this.style = style;
        // Each style change fetches a new Font from Font.getFont.
        this.font = Font.getFont(face, style, size);
    }

    public final void reset() {
        color = -1;
        fontHeight = -1;
        // The font is fetched again only when the style has changed.
        if (style != baseStyle) {
            setStyle(baseStyle);
        }
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void resetColor() {
        color = -1;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PhoneFont");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /* The names the option list (OptionList) and the options menu (OptionsMenu) draw with. */

    /** The text's width in pixels. */
    public final int width(String text) {
        return stringWidth(text);
    }

    public final int height() {
        return getHeight();
    }

    /** The style the text is drawn in (0 plain). */
    public final void setMode(int mode) {
        setStyle(mode);
    }

    /** The alignment asked for (0 left, 1 centred); the text is drawn from the x given, as A's TextFont draws it. */
    public final void setAlign(int align) {
        this.align = align;
    }

    private int align;

    public final void drawText(Graphics g, String text, int x, int y, int anchor) {
        drawString(g, text, x, y, anchor);
    }

    /** Before a list of rows is drawn: the colour of the graphics, until one is set. */
    public final void prepare() {
        resetColor();
    }
}
