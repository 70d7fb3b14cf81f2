package unnamed;

import calrarel.CalraRel;

/**
 * OK of the text box ComposeMessageCommand opens: sends the text to the buddy of the chat shown (from
 * the buddy list, to the buddy selected), shows it in that chat and keeps it as the last text.
 */
final class SendTextCommand implements Action {

    private ComposeMessageCommand command;

    static {
        CalraRel.classLoaded("MenuConfirmCommand");
    }

    SendTextCommand(ComposeMessageCommand command) {
        this.command = command;
    }

    public final void execute() {
        String text = Navigator.inputBox.getText();
        // Empty text closes the box and sends nothing; text is not trimmed, so spaces alone are
        // still sent.
        if (text == null || text.length() == 0) {
            Navigator.closeDialog();
            return;
        }
        if (Navigator.current instanceof RoomScreen) {
            Navigator.lastInput = null;
            Client.getInstance().sendRoom(((RoomScreen) Navigator.current).name, text);
            Navigator.showScreen(Navigator.current);
            return;
        }
        // Outside a chat window, the chat is looked up for the buddy selected in the host list.
        ChatScreen chat = Navigator.current instanceof ChatScreen ? (ChatScreen) Navigator.current
                : Navigator.getChat(this.command.host.list.getSelected().getKey(), (PageLink) this.command.host.list.getSelected());
        Navigator.lastInput = null;
        // A nonzero roomId marks a conference; only one-to-one messages are echoed into the chat
        // locally, under Navigator.login.
        if (chat.roomId != 0) {
            Client.getInstance().sendConference(chat.roomId, text);
            Navigator.showScreen(chat);
            return;
        }
        Client.getInstance().sendMessage(chat.link.getKey(), text);
        Entry entry = new Entry();
        entry.setName(Navigator.login);
        entry.setText(text);
        entry.setTime(System.currentTimeMillis());
        chat.addMessage(entry);
        Navigator.showScreen(chat);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuConfirmCommand");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
