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
    private String text;

    public EscapeParser() {
    }

    public final void parse(String text) {
        code = 0;
        this.text = text;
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

    /** The kind of page the entry opens (3 news, 2 WAP, else a profile): its code. */
    public final int getType() {
        return code;
    }

    /** The parsed text, the address the entry opens. */
    public final String getUrl() {
        return text;
    }

    /** A received clip's name as the server knows it (the parsed text). */
    public final String getId() {
        return text;
    }

    public final String getName() {
        return text;
    }

    /** Set once the item is opened (AppState.showAttachment); until then it is marked new. */
    public boolean done;

    public final boolean isDone() {
        return done;
    }

    /** The buddy the entry names (its text as the nick). */
    public final Contact getEntry() {
        AccountEntry entry = new AccountEntry();
        entry.setIdentifier(text);
        entry.updateDisplay();
        return entry;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EscapeParser");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
