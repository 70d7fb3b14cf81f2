package unnamed;

import calrarel.CalraRel;

/**
 * One line of a conversation (ChatRoom.records): its kind (0 sent by the user, 1 received), who
 * wrote it, and its words.
 */
public final class ChatLine {

    static {
        CalraRel.classLoaded("ItemRecord");
    }

    /**
     * This is 0 or 1 as above, and 6 for a notice such as the archive's end line in ChatRoom.
     */
    public int type;
    public String sender;
    public String[] words;

    public ChatLine(int type, String sender, String text) {
        this.type = type;
        this.sender = sender;
        // The text is kept only as its words, split at spaces, not as one string.
        this.words = TextUtil.split(text, " ");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemRecord");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
