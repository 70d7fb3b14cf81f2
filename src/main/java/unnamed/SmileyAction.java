package unnamed;

import calrarel.CalraRel;

/**
 * The chat window's smiley choices: kind 0 opens the smiley panel, kind 1 (the panel's choice)
 * adds the smiley's code to the text being written and opens the text box, kind 2 closes it.
 */
final class SmileyAction implements Action {

    private ChatScreen chat;
    private int kind;

    static {
        CalraRel.classLoaded("SmileyAction");
    }

    SmileyAction(ChatScreen chat, int kind) {
        this.chat = chat;
        this.kind = kind;
    }

    public final void execute() {
        if (kind == 0) {
            SmileyPanel panel = new SmileyPanel();
            panel.onSelect = new SmileyAction(chat, 1);
            panel.onCancel = new SmileyAction(chat, 2);
            panel.setOwner(chat);
            chat.panel = panel;
            Navigator.screen = chat;
        } else {
            // The code is read before closePopup, while chat.panel and its selectedIndex are still
            // in place.
            String code = Smileys.codes[chat.panel.selectedIndex];
            chat.closePopup();
            if (kind == 1) {
                // A null last input counts as empty, so null plus ":)" gives just ":)".
                Navigator.lastInput = (Navigator.lastInput == null ? "" : Navigator.lastInput) + code;
                new ComposeMessageCommand(Navigator.buddyMenu).execute();
            }
        }
        chat.requestRepaint();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SmileyAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
