package unnamed;

import calrarel.CalraRel;

/**
 * Fire on the room browser (MenuScreen): a room is joined (ConnectWithNameAction); on a member of
 * the room joined, the room's window opens with the member chosen for its member commands
 * (RefreshInfoTask, ExitGameTask, GameScreen).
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
            // a member: the room's window, whose member commands act on it
            ItemList room = MenuScreen.getCurrentList(screen);
            MainScreen2 main = Downloader.getInstance().mainScreen;
            main.showContact(main.room(room.getId(), room.getName()).contact, false);
            ((GameCore) AppState.currentScreen).selectedContact = (AccountEntry) row;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
