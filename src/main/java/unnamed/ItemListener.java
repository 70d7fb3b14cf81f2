package unnamed;

import calrarel.CalraRel;

/**
 * Fire on the chatting list (ChattingListPanel): opens the chat window of the chosen buddy.
 */
final class ItemListener implements Action {

    static {
        CalraRel.classLoaded("ItemListener");
    }

    private final ChattingListPanel panel;

    ItemListener(ChattingListPanel panel) {
        this.panel = panel;
    }

    public final void execute() {
        // Nothing opens when no row is selected.
        Contact buddy = ChattingListPanel.getModel(panel).getSelected();
        if (buddy != null) {
            AppState.navigator.showContact(buddy, false);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
