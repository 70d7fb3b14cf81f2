/*
 * Applies a chosen entry. Entries of kind 1 also become the current login id and name. Then the
 * dialog closes, the main screen returns, a refresh is flagged and the client selects the entry by
 * id.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyEntryAction implements Action {
    private final EscapeParser entry;

    static {
        CalraRel.classLoaded("beq");
    }

    ApplyEntryAction(PacketDispatcherB context, EscapeParser escapeParser) {
        entry = escapeParser;
    }

    public final void execute() {
        if (entry.getKind() == 1) {
            LoginState.currentId = entry.getId();
            LoginState.currentName = entry.getName();
        }

        AppState.closeDialog();
        AppState.returnToMain();

        FlagsB.refreshNeeded = true;
        ClientB.getInstance().selectEntry(entry.getId());

        // The entry number is stored as decimal text, so a number of 42 becomes "42".
        CatalogMenuItems.selectedCode = String.
                valueOf(entry.getNumber());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("beq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
