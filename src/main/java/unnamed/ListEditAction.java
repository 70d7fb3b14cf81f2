package unnamed;

import calrarel.CalraRel;

/**
 * OK on the name typed for the list: a new link (no key) or the new name of the link of the key,
 * sent to the server, which sends the list again.
 */
final class ListEditAction implements Action {
    private final ListScreen owner;
    private final String key;

    static {
        CalraRel.classLoaded("ListEditAction");
    }

    ListEditAction(ListScreen owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public final void execute() {
        String name = Navigator.inputBox.getText().trim();
        // A name that is empty after trimming sends nothing.
        if (name == null || name.length() == 0) {
            return;
        }
        // This keeps the name just sent; ListConfirmAction clears it.
        owner.lastKey = name;
        Navigator.showProgress();
        // A null key means a new entry; otherwise the entry with that key is renamed.
        if (key == null) {
            Client.getInstance().addListEntry(name);
        } else {
            Client.getInstance().renameListEntry(key, name);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListEditAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
