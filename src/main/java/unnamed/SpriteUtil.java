package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Program B's smiley sheet: the 28 smileys of the smiley panel (SmileyPanel2), their text codes
 * and the size each is drawn at. The phone's smiley art is not in the program, so a smiley is
 * drawn as a face with its code.
 */
public final class SpriteUtil {

    /** The text each smiley is written as in a message. */
    public static final String[] codes = { ":)", ":(", ";)", ":D", ":P", ":O", ":*", "B)", ":|", ":/",
            ":'(", ">:(", ":$", "O:)", "(y)", "(n)", "<3", "</3", ":-?", "=))", "8-|", "I-)", ":-&", "@};-",
            ":^o", "[-(", ":-h", ":-c" };
    public static int[] widths = new int[28];
    public static int[] heights = new int[28];
    public static int[] offsetsX = new int[28];
    public static int[] offsetsY = new int[28];

    static {
        CalraRel.classLoaded("SpriteUtil");
        for (int i = 0; i < 28; i++) {
            // Text width plus 6 leaves 3 px each side for the +3 text inset in drawSmiley; text 20
            // wide gives 26.
            widths[i] = StringUtil.normalFont.stringWidth(codes[i]) + 6;
            heights[i] = StringUtil.normalFont.getHeight() + 2;
            // offsetsX stays at its default 0.
            offsetsY[i] = 1;
        }
    }

    /** Draws smiley i centred on x, from y down. */
    public static void drawSmiley(Graphics g, int i, int x, int y, int anchor) {
        g.setColor(0xFFD800);
        g.fillRoundRect(x - widths[i] / 2, y + offsetsY[i], widths[i], heights[i], 8, 8);
        // The font colour is set for the code and reset afterwards, so later text drawn with
        // normalFont keeps its own colour.
        StringUtil.normalFont.setColor(0);
        StringUtil.normalFont.drawString(g, codes[i], x - widths[i] / 2 + 3, y + offsetsY[i] + 1, 0);
        StringUtil.normalFont.resetColor();
    }

    /** A message's text as shown: its smiley codes stay as written. */
    public static String cleanText(String text) {
        return text;
    }

    /**
     * A status icon (-14 photo, -15 voice, -16 video, -17 other media, -18 and 0 the sent and
     * waiting badges): a small square of its colour ending at (x, y).
     */
    public static void drawIcon(Graphics g, int id, int x, int y, int anchor) {
        // Id 0 is grey, -18 green, and every other id takes AppState.colors[1].
        g.setColor(id == 0 ? 0x909090 : id == -18 ? 0x20A020 : AppState.colors[1]);
        // The 8 by 8 square ends just before (x, y), covering x - 8 to x - 1 and y - 8 to y - 1.
        g.fillRect(x - 8, y - 8, 8, 8);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SpriteUtil");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
