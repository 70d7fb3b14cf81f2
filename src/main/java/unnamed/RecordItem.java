/*
 * PageLink subclass that holds a record's title, subtitle, size and date. fillDetails copies the
 * current title and size into the inherited display fields, so it must run after setTitle and
 * setSize. It also sets the record caption, kind 2, non-expandable and icon 0xfffffff3.
 */
package unnamed;

import calrarel.CalraRel;

public final class RecordItem extends PageLink {
    private long size;

    private long date;

    private String title;

    private String subtitle;

    static {
        CalraRel.classLoaded("an");
    }

    public final void setTitle(final String t) {
        this.title = t;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(final String s) {
        this.subtitle = s;
    }

    public final void setSize(final long s) {
        this.size = s;
    }

    public final long getDate() {
        return this.date;
    }

    public final void setDate(final long d) {
        this.date = d;
    }

    public final void fillDetails() {
        // The size becomes decimal text, e.g. 2048 gives the description "2048".
        this.setDescription(String.valueOf(this.size));
        this.expandable = false;
        this.caption = Strings2.getInstance().recordLabel;
        this.setText(this.title);
        this.setKind((short) 2);
        this.icon = 0xfffffff3;
    }

    public final int getItemType() {
        // Every record item reports the same type code.
        return 3;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("an");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
