/*
 * Once the user confirms, removes the link selected on the prompt owner's list screen from the
 * server's list, showing progress while the request is out.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Yes to the list's question: the selected link goes out of the server's list.
 */
final class ListConfirmAction implements Action {
    private final RemoveLinkPromptAction owner;

    static {
        CalraRel.classLoaded("ListConfirmAction");
    }

    ListConfirmAction(RemoveLinkPromptAction owner) {
        this.owner = owner;
    }

    public final void execute() {
        Page selected = owner.owner.pageList.getSelected();
        // Clears the name that ListEditAction stores on an add or rename before the removal is
        // sent.
        owner.owner.lastKey = null;
        Navigator.showProgress();
        Client.getInstance().removeListEntry(selected.getKey());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
