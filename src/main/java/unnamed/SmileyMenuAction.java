package unnamed;

import calrarel.CalraRel;

/**
 * The smileys of a chat window: opens the smiley panel (SmileyPanel2) over it (step 0), puts the
 * chosen smiley's code at the end of the field (step 1) or closes the panel (step 2).
 */
final class SmileyMenuAction implements Action {

    static {
        CalraRel.classLoaded("SmileyMenuAction");
    }

    private final ChatScreen2 chat;
    private final int step;

    SmileyMenuAction(ChatScreen2 chat, int step) {
        this.chat = chat;
        this.step = step;
    }

    public final void execute() {
        if (step == 0) {
            // The panel is built and added once per chat window; later opens reuse chat.overlay
            // and only show it again.
            if (chat.overlay == null) {
                SmileyPanel2 panel = new SmileyPanel2();
                panel.okAction = new SmileyMenuAction(chat, 1);
                panel.cancelAction = new SmileyMenuAction(chat, 2);
                chat.add(panel);
                chat.overlay = panel;
            }
            chat.overlay.setVisible(true);
        } else {
            if (step == 1) {
                String text = chat.inputField.getText();
                // A null field text counts as empty; the code is appended, e.g. "hi" with index 0
                // gives "hi:)".
                chat.inputField.setText((text == null ? "" : text) + SpriteUtil.codes[((SmileyPanel2) chat.overlay).selectedIndex]);
            }
            chat.overlay.setVisible(false);
            // Focus goes back to the input field on both pick and cancel.
            chat.inputField.setFocused(true);
        }
        chat.invalidate();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SmileyMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
