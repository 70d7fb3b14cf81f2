package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The fonts program B draws its text with, made once by init().
 */
public final class StringUtil {

    static {
        CalraRel.classLoaded("StringUtil");
    }

    /**
     * All the fonts are null until init() runs, and null again after staticSuperCleaningRoutine.
     */
    public static PhoneFont normalFont;
    public static PhoneFont boldFont;
    public static PhoneFont titleFont;
    public static PhoneFont bodyFont;
    /** The tab bar's font, the normal one. */
    public static PhoneFont font;

    private StringUtil() {
    }

    /** The one object that gives the screens' paddings. */
    public static StringUtil instance = new StringUtil();

    /** The space between a screen's edge or rows and its text. */
    public final int getPadding() {
        return 2;
    }

    public static void init() {
        normalFont = new PhoneFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        boldFont = new PhoneFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        titleFont = new PhoneFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        bodyFont = new PhoneFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        // font is the same object as normalFont, so a change made through one is seen through the
        // other.
        font = normalFont;
        selectedFont = new PhoneFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        highlightFont = new PhoneFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        altFont = new PhoneFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
    }

    /**
     * The text without spaces at either end; null stays null.
     */
    public static String trim(String s) {
        return s == null ? null : s.trim();
    }

    /** The text trimmed (the name the file dialogs use). */
    public static String normalize(String s) {
        return trim(s);
    }

    /** The font of a focused message (MessageItem2) and of its header when the rows are not compact. */
    public static PhoneFont highlightFont;
    public static PhoneFont altFont;

    /** The text trimmed; null stays null (ChatWithNickAction's check of a typed nick). */
    public static String nonEmpty(String s) {
        return trim(s);
    }

    /**
     * The text cut into lines no wider than width in the font: at the newlines, and where a line
     * is too wide at its last space that fits (or inside a word that does not fit alone).
     */
    public static String[] wrap(String s, int width, TextRenderer f) {
        ObjectList lines = new ObjectList();
        String[] paragraphs = TextUtil.split(s == null ? "" : s, "\n");
        for (int p = 0; p < paragraphs.length; p++) {
            String rest = paragraphs[p];
            // A single character is never split, even when it is wider than width, so the loop
            // always ends.
            while (f.stringWidth(rest) > width && rest.length() > 1) {
                int end = rest.length() - 1;
                // The line is shortened one character at a time until it fits, keeping at least
                // one character.
                while (end > 1 && f.stringWidth(rest.substring(0, end)) > width) {
                    end--;
                }
                // lastIndexOf searches back from end, so a space at end counts; a space at index 0
                // does not.
                int space = rest.lastIndexOf(' ', end);
                if (space > 0) {
                    end = space;
                }
                lines.add(rest.substring(0, end));
                // Spaces at the break are trimmed off, along with any at the end of the rest.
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

    public static String[] wrapText(String s, int width, TextRenderer f) {
        return wrap(s, width, f);
    }

    /** One line of text in the font at (x, y). */
    public static void drawText(TextRenderer f, Graphics g, String s, int x, int y, int anchor) {
        f.drawString(g, s, x, y, anchor);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StringUtil");
    }

    public static void staticSuperCleaningRoutine() {
        normalFont = null;
        boldFont = null;
        titleFont = null;
        bodyFont = null;
        font = null;
        selectedFont = null;
        highlightFont = null;
        altFont = null;
    }

    /** The font of the row marked in a menu (OptionsMenu), bold. */
    public static PhoneFont selectedFont;
}
