package unnamed;

import calrarel.CalraRel;

/**
 * A titled link to a page or server.
 */
public class PageLink extends Page {

    public String url;
    /** The media the link opens, if any. */
    public MediaItem media;
    private String subtitle;
    private String note;
    private String owner;
    private String key;
    private int status;
    private int priority;
    private int kind;
    private int type;
    private byte flag;

    static {
        CalraRel.classLoaded("PageLink");
    }

    public PageLink() {
    }

    public final String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Final: the name is always the title, whatever a subclass does.
     */
    public final String getName() {
        return title;
    }

    /** The name, kept as the title; the first name given is the nick, the key. */
    public final void setName(String name) {
        this.title = name;
        // Only the first name sets the key. Later names change the title, but the nick stays
        // unless setKey replaces it.
        if (key == null) {
            key = name;
        }
    }

    public final String getKey() {
        return key;
    }

    /**
     * Nick and key are one field.
     */
    public final String getNick() {
        return key;
    }

    /** The nick a chat is opened with, the page's key. */
    public final void setKey(String key) {
        this.key = key;
    }

    /**
     * Changes only the title; the key keeps the nick it had.
     */
    public final void setNickname(String nick) {
        this.title = nick;
    }

    /** The account the chat belongs to (the user signed in). */
    public final void setOwner(String owner) {
        this.owner = owner;
    }

    /** The name shown: the display name, else the nick. */
    public final String getLabel() {
        // A null display name falls back to the title.
        return subtitle != null ? subtitle : title;
    }

    /** A new name shows under the nick's own: the display name goes. */
    public final void updateLabel() {
        subtitle = null;
    }

    /** The buddy's status text. */
    public String getText() {
        return note;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getNote() {
        return note;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    /** 2 is online. */
    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Kind and type are fields of their own: getKind still gives 1 and getType 1, whatever is set
     * here.
     */
    public final void setKind(int kind) {
        this.kind = kind;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setFlag(byte flag) {
        this.flag = flag;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /** What the link holds besides its name (a server-side list's entry value). */
    private String value;

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    /** Shows the name as it is now. */
    public final void refresh() {
        // Clears the display name only; the value, note and status are kept.
        updateLabel();
    }

    /** A home page's address: its help page, opened in the news browser. */
    public final String getPath() {
        return url;
    }

    /** Puts a home page's "more" row back at its start: nothing loaded yet. */
    public final void reset() {
        // The value is set to "0".
        setValue("0");
    }

    /* As a row of a list of records or entries (RecordItem, ListItemEntry). */

    /** The caption the row is shown under. */
    public String caption;
    /** Whether the row can be chosen. */
    public boolean enabled = true;
    /** Whether the row opens to rows of its own. */
    public boolean expandable;

    /** What the row holds besides its name, as a description: the value. */
    public final void setDescription(String description) {
        // Description and value are one field, so setting either replaces the other.
        setValue(description);
    }

    /** The row's text, as getText gives it back. */
    public void setText(String text) {
        // Text and note are one field: getText and getNote give back the same string.
        setNote(text);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PageLink");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
