package unnamed;

import calrarel.CalraRel;

/**
 * An entry of the chat archive (MessageStoreA): in the index, the buddy's name, the owner
 * (the nick signed in with) and the record holding the conversation; as a line read back, the
 * buddy's name, the owner, the line's kind (0 received, 1 sent) and its text.
 */
public final class RecordEntry {
    /**
     * All fields start null or 0. No setter checks its value, so a half-filled entry is accepted.
     */
    private String name;
    private String owner;
    /**
     * Stays 0 until setRecordId is called.
     */
    private int recordId;
    /**
     * Per the class comment, 0 means received and 1 means sent. Other values are stored as given.
     */
    private int type;
    private String text;

    static {
        CalraRel.classLoaded("RecordEntry");
    }

    public RecordEntry() {
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getOwner() {
        return owner;
    }

    public final void setOwner(String owner) {
        this.owner = owner;
    }

    public final int getRecordId() {
        return recordId;
    }

    public final void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RecordEntry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
