package unnamed;

import calrarel.CalraRel;

/**
 * Posted when a member came into the room the browser shows (RoomListScreen.updateItem): the
 * room's member page is shown again with the newcomer.
 */
final class ItemUpdater implements Action {

    static {
        CalraRel.classLoaded("ItemUpdater");
    }

    private RoomListScreen screen;

    /**
     * The entry is not kept, because the member list is reread in full.
     */
    ItemUpdater(RoomListScreen screen, AccountEntry entry) {
        this.screen = screen;
    }

    public final void execute() {
        // The model gets the full list before the panel redraws.
        screen.model.setItems(RoomListScreen.getEntries(screen));
        screen.panel.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemUpdater");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
