package unnamed;

import calrarel.CalraRel;

/**
 * Reads the code of a status marker (the text between ESC and '#' in a status message, AccountEntry.parseStatusCodes): the first digit after the '['.
 * It also describes an entry of program B's catalog (HomeScreen): its id, name and type.
 */
public final class EscapeParser extends ListEntry {

    static {
        CalraRel.classLoaded("EscapeParser");
    }

    private int code;
    private String text;

    public EscapeParser() {
    }

    /**
     * code becomes the first decimal digit anywhere in text, or 0 when there is none; only one
     * digit is read, so "x12" gives 1. text must not be null.
     */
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

    /** A received clip's name as the server knows it (the parsed text), or a catalog entry's id. */
    public final String getId() {
        // An id from setEntry wins; parse never clears it, so an entry keeps that id after a later
        // parse.
        return id != null ? id : text;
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
        // A new AccountEntry on each call, named by the text.
        AccountEntry entry = new AccountEntry();
        entry.setIdentifier(text);
        entry.updateDisplay();
        return entry;
    }

    /* As an entry of program B's catalog (HomeScreen): a page or a group the server lists. */

    private String id;
    /**
     * kind and mode stay 0 until set.
     */
    private int kind;
    private int mode;

    /**
     * An entry of the catalog: its id (also its value and number), its name and its type (1 a
     * page, 0 a group).
     */
    public final void setEntry(String id, String name, int type) {
        // Overwrites text and code, so getName, getUrl and getType then give the name and type
        // instead of any parsed values.
        this.id = id;
        this.text = name;
        this.code = type;
        this.value = id;
    }

    /** 1 for an entry walked into from a page's row (ApplyEntryAction), else 0. */
    public final int getKind() {
        return kind;
    }

    public final void setKind(int kind) {
        this.kind = kind;
    }

    /** The entry's sale mode, from the catalog row the server sent: 9 when it can be bought (CheckVersionAction). */
    public final int getMode() {
        return mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    /** The entry's number: its id. */
    public final String getNumber() {
        return getId();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EscapeParser");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
