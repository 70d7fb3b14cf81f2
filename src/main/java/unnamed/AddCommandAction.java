package unnamed;

import calrarel.CalraRel;

/**
 * The list's Add: asks for a name, then adds it to the server's list (ListEditAction).
 */
final class AddCommandAction implements Action {
    private final ListScreen owner;

    static {
        CalraRel.classLoaded("AddCommandAction");
    }

    AddCommandAction(ListScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // Cancel comes last, so the right soft key runs it; type 13 gives the dialog a text field,
        // whose text is kept when it opens.
        Navigator.showInputDialog(Strings2.getInstance().namePrompt, new String[] { Strings2.getInstance().okLabel,
                Strings2.getInstance().cancelLabel }, new Action[] { new ListEditAction(owner, null), Navigator.cancelAction }, 13);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AddCommandAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
