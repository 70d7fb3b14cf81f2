package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The 28 smileys of the chat (7 rows of 4 in the smiley panel): their text codes, the size each is
 * drawn at, and the drawing of a smiley and of the small media icons of a message. The phone's
 * smiley art is not in the program, so a smiley is drawn as a face with its code.
 */
public final class Smileys {

    /** The text each smiley is written as in a message. */
    public static final String[] codes = { ":)", ":(", ";)", ":D", ":P", ":O", ":*", "B)", ":|", ":/",
            ":'(", ">:(", ":$", "O:)", "(y)", "(n)", "<3", "</3", ":-?", "=))", "8-|", "I-)", ":-&", "@};-",
            ":^o", "[-(", ":-h", ":-c" };
    /**
     * All four tables hold 28 entries to match codes; changing codes needs these sizes and the
     * loop bound changed too.
     */
    public static int[] widths = new int[28];
    public static int[] heights = new int[28];
    public static int[] xOffsets = new int[28];
    public static int[] yOffsets = new int[28];

    static {
        CalraRel.classLoaded("Smileys");
        for (int i = 0; i < 28; i++) {
            // Text width plus 6 leaves 3 px each side for the +3 text inset in drawSmiley; text 12
            // wide gives 18.
            widths[i] = Fonts.font.stringWidth(codes[i]) + 6;
            heights[i] = Fonts.font.getHeight() + 2;
            xOffsets[i] = 0;
            yOffsets[i] = 1;
        }
    }

    /** Draws smiley i centred at x, from y down. */
    public static void drawSmiley(Graphics g, int i, int x, int y, int anchor) {
        g.setColor(0xFFD800);
        // The box is centred on x; width 18 spans x - 9 to x + 9.
        g.fillRoundRect(x - widths[i] / 2, y + yOffsets[i], widths[i], heights[i], 8, 8);
        g.setColor(0);
        Fonts.font.drawString(g, codes[i], x - widths[i] / 2 + 3, y + yOffsets[i] + 1, 0);
    }

    /**
     * The small icons of a message, anchored at their bottom right corner: -14 photo, -15 video,
     * -16 sound, -17 other media, -18 saved, 0 gone.
     */
    public static void drawIcon(Graphics g, int code, int x, int y, int anchor) {
        // Code 0 is grey, -18 green, and every other code takes Navigator.colors[1].
        g.setColor(code == 0 ? 0x909090 : code == -18 ? 0x20A020 : Navigator.colors[1]);
        // The 8 by 8 square ends at (x, y), covering x - 8 to x - 1 and y - 8 to y - 1.
        g.fillRect(x - 8, y - 8, 8, 8);
    }

    /** The text as shown: the codes stay as they are written. */
    public static String replaceCodes(String text) {
        return text;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Smileys");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
