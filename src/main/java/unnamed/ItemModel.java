package unnamed;

import calrarel.CalraRel;

/**
 * A media item: its name, size, data and where it is kept in the media cache.
 */
public class ItemModel {

    private String name;
    private int size;
    private int recordId;
    private boolean cached;
    private byte[] data;

    static {
        CalraRel.classLoaded("ItemModel");
    }

    public ItemModel() {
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

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemModel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
