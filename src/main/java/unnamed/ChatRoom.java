package unnamed;

import calrarel.CalraRel;

/**
 * One conversation: the buddy it is with, the conference it belongs to (groupId, 0 for a chat
 * with one buddy), its lines (ChatLine) and the time of the last one (sortKey, the order of
 * the chat archive, MessageStore).
 */
public final class ChatRoom {

    static {
        CalraRel.classLoaded("ChatRoom");
    }

    public AccountEntry contact;
    public long groupId;
    public ObjectList records = new ObjectList();
    public long sortKey;
    /** The room or #channel the conversation is in (its id on the server), 0 for none. */
    public long roomId;

    public ChatRoom(AccountEntry contact) {
        this.contact = contact;
        RecordEntryB[] kept = MessageStore.getInstance().loadEntries(contact.getIdentifier());
        for (int i = 0; kept != null && i < kept.length; i++) {
            if (kept[i] != null) {
                // Kept lines of type 0 are shown from "me"; all others are shown from the buddy's
                // display name.
                records.add(new ChatLine(kept[i].getType(), kept[i].getType() == 0 ? "me" : contact.getDisplayName(), kept[i].getText()));
            }
        }
        // The end-of-archive notice (kind 6) is added whenever loadEntries returns an array, even
        // an empty one; null means no archive and no notice.
        if (kept != null) {
            records.add(new ChatLine(6, "", Strings.getInstance().endArchiveText));
        }
    }

    /**
     * Adds a line; kind 0 is one the user sent, 1 one received.
     */
    public final void addMessage(String text, int kind, String sender) {
        records.add(new ChatLine(kind, sender, text));
        // Only added lines set sortKey, so a room holding just archived lines keeps 0.
        sortKey = System.currentTimeMillis();
    }

    public final void refresh() {
        AppState.refresh();
    }

    public final void flush() {
        refresh();
    }

    /** When the buddy's status was last asked for (ShowStatusTask). */
    public long lastTime;

    /** A line in the conversation, as addMessage. */
    public final void addLine(String text, int kind, String sender) {
        // This also sets sortKey, like any added line.
        addMessage(text, kind, sender);
    }

    /** The conversation's id: its buddy's (or room's) nick. */
    public final String getId() {
        return contact.getIdentifier();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatRoom");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
