package unnamed;

import calrarel.CalraRel;

/**
 * "Chat to": asks for a nick and opens a chat with it (NameEntryCommand), whether or not the nick
 * is in the buddy list.
 */
final class NameEntryDialog implements Action {

    /** The buddy list's menu: its contacts and the nick signed in (ownerName). */
    final PopupMenuScreen session;

    static {
        CalraRel.classLoaded("NameEntryDialog");
    }

    NameEntryDialog(PopupMenuScreen session) {
        this.session = session;
    }

    public final void execute() {
        // Type 4 gives the dialog a text field for the nick and no group choice. NameEntryCommand
        // is given this action so it can reach the session.
        Navigator.showDialog(Strings2.getInstance().chatWithPrompt, new String[] { Strings2.getInstance().okLabel,
                Strings2.getInstance().cancelLabel }, new Action[] { new NameEntryCommand(this), Navigator.cancelAction }, 4);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NameEntryDialog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
