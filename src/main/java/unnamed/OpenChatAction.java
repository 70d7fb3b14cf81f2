package unnamed;

import calrarel.CalraRel;

/**
 * The "chat" command of a buddy's menu (BuddyListPanel): opens the chat window of the buddy
 * under the cursor.
 */
final class OpenChatAction implements Action {

    static {
        CalraRel.classLoaded("OpenChatAction");
    }

    private final BasePanel panel;

    OpenChatAction(BasePanel panel) {
        this.panel = panel;
    }

    public final void execute() {
        // The selection is read when the command runs, so moving the cursor after the menu opened
        // changes which chat opens.
        BuddyListPanel.showPage(panel.list.getSelected(), true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenChatAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
