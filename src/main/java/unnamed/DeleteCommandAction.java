package unnamed;

import calrarel.CalraRel;

/**
 * The list's Delete: asks, then takes the selected link out of the server's list (RemoveLinkPromptAction).
 */
final class DeleteCommandAction implements Action {
    private final ListScreen owner;

    static {
        CalraRel.classLoaded("DeleteCommandAction");
    }

    DeleteCommandAction(ListScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        // With nothing selected the key does nothing, so RemoveLinkPromptAction is only opened
        // while a selection exists.
        if (owner.pageList.getSelected() != null) {
            new RemoveLinkPromptAction(owner).execute();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DeleteCommandAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
