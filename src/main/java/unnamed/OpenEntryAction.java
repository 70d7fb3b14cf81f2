/*
 * Opens the Flags.entries element at the index fixed when ProviderMenuBuilder created this action,
 * over the current screen.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenEntryAction implements Action {
    private final int index;

    static {
        CalraRel.classLoaded("ag");
    }

    OpenEntryAction(ProviderMenuBuilder builder, int index) {
        this.index = index;
    }

    public final void execute() {
        // The array is read when run, not when built, so this opens whatever entry occupies that
        // slot at that moment.
        Navigator.open(Flags.entries[this.index], Navigator.getCurrentScreen(), true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ag");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
