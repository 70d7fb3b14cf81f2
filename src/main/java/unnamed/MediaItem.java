package unnamed;

import calrarel.CalraRel;

/**
 * A media item: its name, size, data and where it is kept in the media cache.
 */
public class MediaItem {

    private String name;
    private int size;
    private int recordId;
    private boolean cached;
    private byte[] data;
    private String label;
    private String path;
    private long owner;
    private long time;
    private Long ref;

    static {
        CalraRel.classLoaded("ItemModel");
    }

    public MediaItem() {
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getSize() {
        return size;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final int getRecordId() {
        return recordId;
    }

    public final void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public final void setCached(boolean cached) {
        this.cached = cached;
    }

    public final byte[] getData() {
        return data;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setOwner(long owner) {
        this.owner = owner;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setRef(Long ref) {
        this.ref = ref;
    }

    /** The server's id of the media: its reference. */
    public final Long getId() {
        // Null until setRef is called with a value.
        return ref;
    }

    /** From the label's second letter: 1 photo, 2 sound, 3 video, 0 other. */
    /** Whether the media has been opened. */
    public final boolean isRead() {
        // Reads the same flag that setCached writes and getStatus tests.
        return cached;
    }

    /** '1' while the media is kept on the server, '0' when it is gone and '2' when it is saved. */
    public final char getStatus() {
        // Only '1' or '2' come from here: '2' when cached is set, '1' otherwise.
        return cached ? '2' : '1';
    }

    public final int getKind() {
        // A null label, or one shorter than two characters, counts as kind 0.
        char c = label == null || label.length() < 2 ? ' ' : label.charAt(1);
        // The match is case-sensitive: a second character 'V' gives 3, a lower-case 'v' gives 0.
        return c == 'P' ? 1 : c == 'S' ? 2 : c == 'V' ? 3 : 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemModel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
