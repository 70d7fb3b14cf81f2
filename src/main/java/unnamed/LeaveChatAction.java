package unnamed;

import calrarel.CalraRel;

/**
 * Leaves the conference or the room the chat window is of (the window's menu): the server is told
 * (76 or 79), the conversation leaves the chatting list and the window closes on it.
 */
final class LeaveChatAction implements Action {

    static {
        CalraRel.classLoaded("LeaveChatAction");
    }

    private final ChatScreen2 core;

    LeaveChatAction(ChatScreen2 core) {
        this.core = core;
    }

    public final void execute() {
        ChatRoom chat = core.session;
        MainScreen main = ClientB.getInstance().mainScreen;
        // A nonzero groupId means a conference. Zero means a room, which is left by the contact's
        // identifier.
        if (chat.groupId != 0) {
            ClientB.getInstance().leaveConference(chat.groupId);
        } else {
            ClientB.getInstance().leaveRoom(chat.contact.getIdentifier());
        }
        // Matches by identity, not by equals.
        for (int i = 0; i < main.chats.size(); i++) {
            if (main.chats.get(i) == chat) {
                main.chats.removeAt(i);
            }
        }
        main.chatting.removeItem(chat.contact);
        // The chat tab is removed before the chatting tab is selected.
        AppState.tabBar.removeTab("chat");
        AppState.tabBar.selectByName("chatting");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LeaveChatAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
