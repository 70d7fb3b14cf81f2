package unnamed;

import calrarel.CalraRel;

/**
 * A titled link to a page or server.
 */
public class PageLink extends Page {

    public String url;
    /** The media the link opens, if any. */
    public ItemModel media;
    private String subtitle;
    private String note;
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

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getName() {
        return title;
    }

    /** The nick (the key), kept as the title. */
    public final void setName(String name) {
        this.title = name;
    }

    /** The name shown: the display name, else the nick. */
    public final String getText() {
        return subtitle != null ? subtitle : title;
    }

    public final void setSubtitle(String subtitle) {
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

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PageLink");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
