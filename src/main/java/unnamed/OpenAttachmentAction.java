package unnamed;

import calrarel.CalraRel;

/**
 * An entry of a message's popup menu (MessageItem2): opens the attachment at its index over the
 * canvas.
 */
final class OpenAttachmentAction implements Action {
    private final Attachment[] attachments;
    private final int index;

    static {
        CalraRel.classLoaded("MenuAction");
    }

    /**
     * The item is not kept; index must lie within the array when chosen, or this throws.
     */
    OpenAttachmentAction(MessageItem2 item, Attachment[] attachments, int index) {
        this.attachments = attachments;
        this.index = index;
    }

    public final void execute() {
        // The display is read when the entry runs.
        AppState.showAttachment(this.attachments[this.index], AppState.getCurrentDisplay());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
