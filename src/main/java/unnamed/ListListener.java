package unnamed;

import calrarel.CalraRel;

/**
 * Fire on the room browser (RoomListScreen): a room is joined (JoinRoomAction2); on a member of
 * a room still joined, the room's window opens with the member chosen for its member commands
 * (ViewMemberProfileTask, ChatWithMemberTask, ConfirmRemoveMemberAction).
 */
final class ListListener implements Action {

    static {
        CalraRel.classLoaded("ListListener");
    }

    private RoomListScreen screen;

    ListListener(RoomListScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // The row's type decides what happens: a RoomGroup is a room to join, and any other row is
        // taken as a member.
        Contact row = screen.list.getSelected();
        MainScreen main = ClientB.getInstance().mainScreen;
        if (row instanceof RoomGroup) {
            // The join runs at once, not queued.
            new JoinRoomAction2(main, ((RoomGroup) row).getName()).execute();
        } else if (main.room(RoomListScreen.getCurrentList(screen).getId(), null) != null) {
            // a member of the room still joined: the room's window, whose member commands act on it
            main.showContact(main.room(RoomListScreen.getCurrentList(screen).getId(), null).contact, false);
            ((ChatScreen2) AppState.currentScreen).selectedContact = (AccountEntry) row;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListListener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
