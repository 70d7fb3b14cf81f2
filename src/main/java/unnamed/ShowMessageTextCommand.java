package unnamed;

import calrarel.CalraRel;

/**
 * Shows the text of the selected item in a popup
 */
final class ShowMessageTextCommand implements Action {

    private PopupMenuScreen owner;

    static {
        // Registers this class under the key "ky" with CalraRel.
        CalraRel.classLoaded("ky");
    }

    ShowMessageTextCommand(PopupMenuScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // A group row (not a PageLink) has no text to show.
        if (!(owner.model.getSelectedItem() instanceof PageLink)) {
            return;
        }
        PageLink current = (PageLink) owner.model.getSelectedItem();
        // An item with null or empty text shows no popup. The output looks like: Bob: "hi".
        if (current.getText() != null && current.getText().length() > 0) {
            Navigator.showMessage(new StringBuffer(String.valueOf(current.getNick())).append(": \"").append(current.getText()).append("\"").toString());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ky");
    }

    public static void staticSuperCleaningRoutine() {}
}
