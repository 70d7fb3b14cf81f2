package unnamed;

import calrarel.CalraRel;

/**
 * Reads the code of a status marker (the text between ESC and '#' in a status message, AccountEntry.parseStatusCodes): the first digit after the '['.
 */
public final class EscapeParser {

    static {
        CalraRel.classLoaded("EscapeParser");
    }

    private int code;

    public EscapeParser() {
    }

    public final void parse(String text) {
        code = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                code = c - '0';
                return;
            }
        }
    }

    public final int getCode() {
        return code;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EscapeParser");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
