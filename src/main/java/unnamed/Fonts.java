package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The fonts the screens draw with, and text wrapping to a width.
 */
public final class Fonts {

    public static TextFont font = new SystemFont(Font.SIZE_SMALL);
    public static TextFont regularFont = new SystemFont(Font.SIZE_SMALL);
    public static TextFont selectedFont = new SystemFont(Font.SIZE_SMALL);
    public static TextFont titleFont = new SystemFont(Font.SIZE_MEDIUM);
    /** The font of the widgets' labels, in a colour of its own (setColor; reset clears it). */
    public static SystemFont textPainter = new SystemFont(Font.SIZE_SMALL);
    /** The fonts of a text item's title and body lines (MultiLineTextItem). */
    public static TextFont titleText = new SystemFont(Font.SIZE_MEDIUM);
    public static TextFont bodyText = new SystemFont(Font.SIZE_SMALL);

    static {
        CalraRel.classLoaded("Settings");
        // Only the selected and title fonts are bold. The others keep the plain weight they were
        // made with.
        selectedFont.setBold(true);
        titleFont.setBold(true);
    }

    private Fonts() {
    }

    /**
     * Breaks s into lines no wider than width, at spaces where it can and at new lines.
     */
    public static String[] wrapText(String s, int width, TextFont f) {
        EntryList lines = new EntryList();
        // A null text wraps like an empty one, and each piece of the split adds at least one line.
        String[] paragraphs = StringSplitter.split(s == null ? "" : s, "\n");
        for (int p = 0; p < paragraphs.length; p++) {
            String rest = paragraphs[p];
            // Stopping at one character keeps a single character wider than width on a line of its
            // own instead of looping for ever.
            while (f.stringWidth(rest) > width && rest.length() > 1) {
                int end = rest.length() - 1;
                // The end never drops below 1, so each pass takes at least one character and the
                // loop moves on.
                while (end > 1 && f.stringWidth(rest.substring(0, end)) > width) {
                    end--;
                }
                // This breaks at the last space at or before end. A space at index 0 is passed
                // over so that no empty line is added.
                int space = rest.lastIndexOf(' ', end);
                if (space > 0) {
                    end = space;
                }
                lines.add(rest.substring(0, end));
                // Trim drops the space the break landed on. Example: if only "hello wor" fits,
                // "hello world" gives "hello" and then "world".
                rest = rest.substring(end).trim();
            }
            lines.add(rest);
        }
        String[] result = new String[lines.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (String) lines.get(i);
        }
        return result;
    }

    /** The text without the spaces around it; null stays null. */
    public static String normalize(String s) {
        return s == null ? null : s.trim();
    }

    public static void drawText(TextFont f, Graphics g, String s, int x, int y, int anchor) {
        f.drawString(g, s, x, y, anchor);
    }

    /** The same as normalize. */
    public static String clean(String s) {
        return normalize(s);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Settings");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
