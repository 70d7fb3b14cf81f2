package unnamed;

import calrarel.CalraRel;

/**
 * Fire on the chatting list (bjm): opens the chat window of the chosen buddy.
 */
final class ItemListener implements Action {

    static {
        CalraRel.classLoaded("ItemListener");
    }

    private final bjm panel;

    ItemListener(bjm panel) {
        this.panel = panel;
    }

    public final void execute() {
        Contact buddy = bjm.getModel(panel).getSelected();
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
