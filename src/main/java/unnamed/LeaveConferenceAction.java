package unnamed;

import calrarel.CalraRel;

/**
 * The conference window's Close: leaves the conference (the other members get 28), drops the
 * window and returns to the buddy list.
 */
final class LeaveConferenceAction implements Action {

    private final ChatScreen chat;

    static {
        CalraRel.classLoaded("LeaveConferenceAction");
    }

    LeaveConferenceAction(ChatScreen chat) {
        this.chat = chat;
    }

    public final void execute() {
        // The leave is sent before closeChat drops the same window.
        Client.getInstance().leaveConference(chat.roomId);
        Navigator.closeChat(chat);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LeaveConferenceAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
