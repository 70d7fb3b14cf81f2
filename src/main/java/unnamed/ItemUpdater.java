package unnamed;

import calrarel.CalraRel;

/**
 * Posted when a member came into the room the browser shows (MenuScreen.updateItem): the
 * room's member page is shown again with the newcomer.
 */
final class ItemUpdater implements Action {

    static {
        CalraRel.classLoaded("ItemUpdater");
    }

    private MenuScreen screen;

    ItemUpdater(MenuScreen screen, AccountEntry entry) {
        this.screen = screen;
    }

    public final void execute() {
        screen.model.setItems(MenuScreen.getEntries(screen));
        screen.panel.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemUpdater");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
