/*
 * Reloads a RoomListScreen's model from RoomListScreen.getEntries and refreshes its panel.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadMenuEntriesTask implements Action {
    private RoomListScreen screen;

    static {
        CalraRel.classLoaded("bav");
    }

    ReloadMenuEntriesTask(RoomListScreen menuScreen) {
        this.screen = menuScreen;
    }

    @Override // unnamed.Action
    public final void execute() {
        this.screen.model.setItems(RoomListScreen.getEntries(this.screen));
        // Runs after the model update, so the refresh sees the new items.
        this.screen.panel.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bav");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
