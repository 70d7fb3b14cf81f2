package unnamed;

import calrarel.CalraRel;

/**
 * An entry of the account submenu (MenuBuilderAction): the account chosen is the one the
 * settings menu's account item names from then on (FlagsB.accountName).
 */
final class ItemSelectAction implements Action {

    static {
        CalraRel.classLoaded("ItemSelectAction");
    }

    private final int index;

    /**
     * The builder is not kept. The index must stay within FlagsB.items.
     */
    ItemSelectAction(MenuBuilderAction builder, int index) {
        this.index = index;
    }

    public final void execute() {
        // The refresh that follows redraws the menu so it shows the new account name.
        FlagsB.accountName = FlagsB.items[index].getLabel();
        AppState.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemSelectAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
