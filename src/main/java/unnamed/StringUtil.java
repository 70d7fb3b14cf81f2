package unnamed;

import javax.microedition.lcdui.Font;

import calrarel.CalraRel;

/**
 * The fonts program B draws its text with, made once by init().
 */
public final class StringUtil {

    static {
        CalraRel.classLoaded("StringUtil");
    }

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
        font = normalFont;
        selectedFont = new PhoneFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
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
    }

    /** The font of the row marked in a menu (OptionsMenu), bold. */
    public static PhoneFont selectedFont;
}
