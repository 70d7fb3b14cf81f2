package unnamed;

import calrarel.CalraRel;

/**
 * Fire on the room browser (MenuScreen): a room is joined (ConnectWithNameAction), a member's
 * chat window opens.
 */
final class ListListener implements Action {

    static {
        CalraRel.classLoaded("ListListener");
    }

    private MenuScreen screen;

    ListListener(MenuScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        Contact row = screen.list.getSelected();
        if (row instanceof ItemList) {
            new ConnectWithNameAction(Downloader.getInstance().mainScreen, ((ItemList) row).getName()).execute();
        } else {
            AppState.navigator.showContact(row, false);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
