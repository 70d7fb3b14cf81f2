package unnamed;

import calrarel.CalraRel;

/**
 * Fire on a row of the saved chatting list: opens the conversation the chat archive keeps for the
 * name, in a chat window with that buddy.
 */
final class ItemListHandler implements Action {
    private final ChattingListScreen screen;

    static {
        CalraRel.classLoaded("ItemListHandler");
    }

    ItemListHandler(ChattingListScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // The cast assumes every row is a PageLink. With no selection nothing opens.
        PageLink row = (PageLink) screen.getSelected();
        if (row == null) {
            return;
        }
        String name = row.getText();
        // A fresh link keyed and titled with the row's name ties the chat window to that buddy.
        PageLink link = new PageLink();
        link.setKey(name);
        link.setTitle(name);
        ChatScreen chat = new ChatScreen(link);
        RecordEntry[] lines = MessageStoreA.getInstance().findEntries(name);
        // A null result and null slots are both skipped.
        for (int i = 0; lines != null && i < lines.length; i++) {
            if (lines[i] != null) {
                Entry entry = new Entry();
                // Type 1 lines show the owner as speaker, and all other lines show the name.
                entry.setName(lines[i].getType() == 1 ? lines[i].getOwner() : lines[i].getName());
                entry.setText(lines[i].getText());
                chat.addMessage(entry);
            }
        }
        Navigator.showScreen(chat);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemListHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
