package unnamed;

import calrarel.CalraRel;

/**
 * One entry of the media cache index: the media name, its size, the record that holds its data, and the data while it is in memory.
 */
public final class CacheEntry {

    static {
        CalraRel.classLoaded("CacheEntry");
    }

    private String name;
    private int size;
    private int recordId;
    private byte[] data;
    private boolean cached;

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

    /**
     * Returns the array itself, so a caller's changes show in the entry. No setter here, so it
     * stays null unless assigned elsewhere in the class.
     */
    public final byte[] getData() {
        return data;
    }

    /**
     * Only records the flag; this class neither loads nor drops data by it.
     */
    public final void setCached(boolean cached) {
        this.cached = cached;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CacheEntry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
